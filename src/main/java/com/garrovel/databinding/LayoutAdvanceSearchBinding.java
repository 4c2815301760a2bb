/*
 * Maps the views of the layout_advance_search layout to public fields inside a LinearLayout root.
 * They are a stabilization toggle, a megapixel label and seek bar, ten brand check boxes and two
 * buttons. The binding has no variables and no observed fields, so setVariable and onFieldChange
 * always return false. executeBindings only clears the dirty flags. Callers get an instance from
 * the static inflate or bind helpers and then work with the views through the fields.
 */
package com.garrovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.garrovel.R;

public class LayoutAdvanceSearchBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root, and these numbers must match the indexes the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.as_stabilization_toggle, 1);
        sViewsWithIds.put(R.id.as_tv_megapixel, 2);
        sViewsWithIds.put(R.id.as_seekbar_megapixel, 3);
        sViewsWithIds.put(R.id.as_checkbox_anyBrand, 4);
        sViewsWithIds.put(R.id.as_checkbox_olympus, 5);
        sViewsWithIds.put(R.id.as_checkbox_ricoh, 6);
        sViewsWithIds.put(R.id.as_checkbox_fujiflim, 7);
        sViewsWithIds.put(R.id.as_checkbox_canon, 8);
        sViewsWithIds.put(R.id.as_checkbox_panasonic, 9);
        sViewsWithIds.put(R.id.as_checkbox_Samsung, 10);
        sViewsWithIds.put(R.id.as_checkbox_nikon, 11);
        sViewsWithIds.put(R.id.as_checkbox_pentax, 12);
        sViewsWithIds.put(R.id.as_checkbox_sony, 13);
        sViewsWithIds.put(R.id.as_showSortResult, 14);
        sViewsWithIds.put(R.id.as_reset, 15);
    }

    // views
    @NonNull
    public final CheckBox asCheckboxAnyBrand;
    @NonNull
    public final CheckBox asCheckboxCanon;
    @NonNull
    public final CheckBox asCheckboxFujiflim;
    @NonNull
    public final CheckBox asCheckboxNikon;
    @NonNull
    public final CheckBox asCheckboxOlympus;
    @NonNull
    public final CheckBox asCheckboxPanasonic;
    @NonNull
    public final CheckBox asCheckboxPentax;
    @NonNull
    public final CheckBox asCheckboxRicoh;
    @NonNull
    public final CheckBox asCheckboxSamsung;
    @NonNull
    public final CheckBox asCheckboxSony;
    @NonNull
    public final Button asReset;
    @NonNull
    public final SeekBar asSeekbarMegapixel;
    @NonNull
    public final Button asShowSortResult;
    @NonNull
    public final ToggleButton asStabilizationToggle;
    @NonNull
    public final TextView asTvMegapixel;
    @NonNull
    public final LinearLayout viewAdvanceSearch;
    private long mDirtyFlags = -1L;

    public LayoutAdvanceSearchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 slots: the root at 0 and the fifteen id-mapped views at 1 through 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Each cast must match the view type at that id in the layout, or it throws a
        // ClassCastException.
        this.asCheckboxAnyBrand = (CheckBox) bindings[4];
        this.asCheckboxCanon = (CheckBox) bindings[8];
        this.asCheckboxFujiflim = (CheckBox) bindings[7];
        this.asCheckboxNikon = (CheckBox) bindings[11];
        this.asCheckboxOlympus = (CheckBox) bindings[5];
        this.asCheckboxPanasonic = (CheckBox) bindings[9];
        this.asCheckboxPentax = (CheckBox) bindings[12];
        this.asCheckboxRicoh = (CheckBox) bindings[6];
        this.asCheckboxSamsung = (CheckBox) bindings[10];
        this.asCheckboxSony = (CheckBox) bindings[13];
        this.asReset = (Button) bindings[15];
        this.asSeekbarMegapixel = (SeekBar) bindings[3];
        this.asShowSortResult = (Button) bindings[14];
        this.asStabilizationToggle = (ToggleButton) bindings[1];
        this.asTvMegapixel = (TextView) bindings[2];
        this.viewAdvanceSearch = (LinearLayout) bindings[0];
        this.viewAdvanceSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, 0x1 is the only flag; it marks a pass that has nothing to write.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again only after another
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass; it makes hasPendingBindings return
        // false, and there are no bound values to push.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for layout_advance_search and returns the base type,
        // hence the cast.
        return (LayoutAdvanceSearchBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_advance_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then binds that view.
        return bind(inflater.inflate(R.layout.layout_advance_search, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutAdvanceSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAdvanceSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout_advance_search tag, otherwise a RuntimeException is
        // thrown before any view is cast.
        if (!"layout/layout_advance_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAdvanceSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
