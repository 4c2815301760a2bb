/*
 * Binds one CamSpecData to the cam_detail_view layout. Its title and object strings fill two
 * TextViews, and the title also decides, through RvSpecListLayoutMod, whether a header TextView
 * shows. setCamSpec and invalidateAll mark bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes the values into the
 * views. Static inflate and bind helpers build an instance from a new or an existing view.
 */
package com.garrovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrovel.BR;
import com.garrovel.Data.CamSpecData;
import com.garrovel.R;
import com.garrovel.Utils.RvSpecListLayoutMod;

public class CamSpecDataBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView camSpecObject;
    @NonNull
    public final TextView camSpecTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    private CamSpecData mCamSpec;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CamSpecDataBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The four tagged views come back by index: 0 the root, 1 the header text, 2 the title, 3
        // the object. Each tag is cleared once its view is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.camSpecObject = (TextView) bindings[3];
        this.camSpecObject.setTag(null);
        this.camSpecTitle = (TextView) bindings[2];
        this.camSpecTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit. It lies inside the 0x3 mask in executeBindings, so the
            // next pass rewrites all three bound TextViews.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work, whether it is 0x1 from setCamSpec
            // or 0x2 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false so the caller knows nothing was set.
            case BR.camSpec:
                setCamSpec((CamSpecData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCamSpec(@Nullable CamSpecData CamSpec) {
        this.mCamSpec = CamSpec;
        synchronized (this) {
            // OR-ing keeps any bit already pending, so an earlier invalidate is not lost. The lock
            // is the one executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.camSpec);
        super.requestRebind();
    }

    @Nullable
    public CamSpecData getCamSpec() {
        return mCamSpec;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means changes made during this pass
            // set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String camSpecObject = null;
        java.lang.String camSpecTitle = null;
        com.garrovel.Data.CamSpecData camSpec = mCamSpec;

        // Either bit reloads both strings. With a null camSpec both stay null and the TextViews
        // get null text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (camSpec != null) {
                // read camSpec.object
                camSpecObject = camSpec.object;
                // read camSpec.title
                camSpecTitle = camSpec.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.camSpecObject, camSpecObject);
            TextViewBindingAdapter.setText(this.camSpecTitle, camSpecTitle);
            // The header follows the title. For example, "WEIGHT" shows it with
            // cam_spec_category4, while any other non-matching title hides it.
            RvSpecListLayoutMod.setVisibility(this.mboundView1, camSpecTitle);
        }
    }

    @NonNull
    public static CamSpecDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CamSpecDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for cam_detail_view and returns the base type, hence
        // the cast.
        return (CamSpecDataBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cam_detail_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CamSpecDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CamSpecDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then binds that view.
        return bind(inflater.inflate(R.layout.cam_detail_view, null, false), bindingComponent);
    }

    @NonNull
    public static CamSpecDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CamSpecDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the cam_detail_view tag. Any other view, including one with no tag,
        // raises a RuntimeException.
        if (!"layout/cam_detail_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CamSpecDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): camSpec
        flag 1 (0x2L): null
    flag mapping end*/
}
