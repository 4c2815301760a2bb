/*
 * Gives the main_menu layout a typed field for each view: a RelativeLayout root with a toolbar, an
 * ad banner, four buttons, the advanced-search button and image, and a frame holding the
 * search-result list, plus the layout_advance_search panel as its own nested
 * LayoutAdvanceSearchBinding. mapBindings fills a 12-slot array from sIncludes and sViewsWithIds,
 * and the constructor casts each slot to its field. The nested binding follows this one at each
 * step: invalidateAll invalidates it, hasPendingBindings asks it and executeBindings runs its
 * pass. The layout has no variables of its own, so only the panel's pass can change views.
 */
package com.garrovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garrovel.R;
import com.google.android.gms.ads.AdView;

/**
 * Has no variables; it exposes the views of main_menu and the included filter panel as fields.
 */
public class MainMenuBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;

    static {
        // The panel is included under the root (slot 0) and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The three arrays run in parallel, with one entry for each included layout: its name, its
        // slot and its layout id.
        sIncludes.setIncludes(0,
                new String[]{"layout_advance_search"},
                new int[]{1},
                new int[]{R.layout.layout_advance_search});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 follow the root and the panel, which is why the size is 12 both here and
        // in the constructor's mapBindings call; a new view needs both raised.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.button2, 4);
        sViewsWithIds.put(R.id.button3, 5);
        sViewsWithIds.put(R.id.button4, 6);
        sViewsWithIds.put(R.id.button5, 7);
        sViewsWithIds.put(R.id.btn_advance_search, 8);
        sViewsWithIds.put(R.id.btn_advance_search_image, 9);
        sViewsWithIds.put(R.id.search_result_view, 10);
        sViewsWithIds.put(R.id.rv_search_result, 11);
    }

    // views
    @NonNull
    public final AdView adView;
    @NonNull
    public final LinearLayout btnAdvanceSearch;
    @NonNull
    public final ImageView btnAdvanceSearchImage;
    @NonNull
    public final Button button2;
    @NonNull
    public final Button button3;
    @NonNull
    public final Button button4;
    @NonNull
    public final Button button5;
    /**
     * The methods below use it without a null check, so main_menu must keep the include.
     */
    @Nullable
    public final LayoutAdvanceSearchBinding layoutAs;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rvSearchResult;
    @NonNull
    public final FrameLayout searchResultView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * With all bits set, a pass is due from construction; invalidateAll then leaves only 0x1.
     */
    private long mDirtyFlags = -1L;

    public MainMenuBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[3];
        this.btnAdvanceSearch = (LinearLayout) bindings[8];
        this.btnAdvanceSearchImage = (ImageView) bindings[9];
        this.button2 = (Button) bindings[4];
        this.button3 = (Button) bindings[5];
        this.button4 = (Button) bindings[6];
        this.button5 = (Button) bindings[7];
        // Slot 1 holds the panel's binding rather than a view, and setContainedBinding registers
        // it as a child of this binding.
        this.layoutAs = (LayoutAdvanceSearchBinding) bindings[1];
        setContainedBinding(this.layoutAs);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSearchResult = (RecyclerView) bindings[11];
        this.searchResultView = (FrameLayout) bindings[10];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The panel is marked too, so one full invalidate reaches both layouts.
        layoutAs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included panel counts as pending until its own pass has run.
        if (layoutAs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the panel's pass here means executePendingBindings on this binding also brings
        // the panel up to date.
        executeBindingsOn(layoutAs);
    }

    @NonNull
    public static MainMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for main_menu is accepted; anything else throws RuntimeException.
        if (!"layout/main_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainMenuBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
