/*
 * Gives the fragment_camera_list layout, a FrameLayout root with one RecyclerView, a typed field
 * for each view. inflate hands the layout id to DataBindingUtil and casts the result. The
 * constructor picks the views out of the slot array from mapBindings, ties the binding to the root
 * view and marks a pass as due. With no variables or observed fields, that pass only clears the
 * dirty flag. CameraList sets its layout manager and adapter on rvCameraList.
 */
package com.garrovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrovel.R;

/**
 * Has no variables; it only exposes the camera list of fragment_camera_list.
 */
public class FragmentCameraListBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rv_camera_list takes slot 1 after the root's slot 0; the size 2 passed to mapBindings
        // must count both.
        sViewsWithIds.put(R.id.rv_camera_list, 1);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView rvCameraList;
    /**
     * Starts with every bit set, so a pass is due before invalidateAll runs; after that, 0x1 is
     * the only flag used.
     */
    private long mDirtyFlags = -1L;

    public FragmentCameraListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCameraList = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because 0x1 is the layout's only flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap happens under the same lock that hasPendingBindings takes, so it reports false
        // once this pass begins.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCameraListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCameraListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCameraListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_camera_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCameraListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws RuntimeException with the tag found.
        if (!"layout/fragment_camera_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCameraListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
