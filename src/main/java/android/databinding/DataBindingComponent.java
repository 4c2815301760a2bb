package android.databinding;

/**
 * Every binding adapter of this app is static, so the component has no getters.
 */
public interface DataBindingComponent {
}
