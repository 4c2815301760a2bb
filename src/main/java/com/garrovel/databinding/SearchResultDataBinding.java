/*
 * Binds one search-result row, a LinearLayout holding a TextView, to two variables: a
 * SearchResultData whose resultString fills the text, and a Handler that gets the row's clicks.
 * Each setter stores its value, sets its dirty bit and asks for a rebind; executeBindings then
 * takes the flags under the lock and updates only what they cover. The click listener is attached
 * once, on a full invalidate, and routes through OnClickListener with source id 1 into
 * _internalCallbackOnClick. That method reads both variables at click time, so a handler or result
 * set later still applies without touching the listener.
 */
package com.garrovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrovel.BR;
import com.garrovel.Data.SearchResultData;
import com.garrovel.Helper.Handler;
import com.garrovel.R;

/**
 * Binds one SearchResultData to a row and forwards row clicks to a Handler with the model name.
 */
public class SearchResultDataBinding extends ViewDataBinding implements OnClickListener.Listener {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private SearchResultData mResult;
    @Nullable
    private Handler mClickHandler;
    /**
     * Starts all-set. 0x1 is result, 0x2 handler, 0x4 full invalidate.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public SearchResultDataBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, yet executeBindings treats it as covering both the text and the
            // listener.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Other ids return false.
            case BR.result:
                // A value of another type under BR.result makes this cast throw
                // ClassCastException.
                setResult((SearchResultData) variable);
                break;
            case BR.clickHandler:
                setClickHandler((Handler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setResult(@Nullable SearchResultData Result) {
        // The field is written before the flag, so the pass that requestRebind schedules reads the
        // new value.
        this.mResult = Result;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable Handler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // The click callback reads mClickHandler directly, so no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        // requestRebind schedules a pass rather than running one, so both setters called in a row
        // share a single executeBindings.
        super.requestRebind();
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
            // A setter that runs during this pass sets a fresh bit after the clear and so gets a
            // pass of its own.
            mDirtyFlags = 0;
        }
        java.lang.String resultResultString = null;
        // mResult is read once, so both checks below use the same object.
        com.garrovel.Data.SearchResultData result = mResult;

        // 0x5 covers result (0x1) and full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            // A null result leaves the string null, which setText passes on and so empties the
            // row.
            if (result != null) {
                // read result.resultString
                resultResultString = result.resultString;
            }
        }
        // After construction the flags are 0x4, so the first pass sets both the listener and the
        // text. A later setResult leaves 0x1, which passes the 0x5 test but not this one.
        // setClickHandler alone leaves 0x2, which passes neither test, so that pass changes no
        // view.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, resultResultString);
        }
    }

    /**
     * Calls camClicked only when both handler and result are non-null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        com.garrovel.Data.SearchResultData result = mResult;
        // Both fields are copied into locals first, so a setter running meanwhile cannot change
        // them between the null checks and the call.
        com.garrovel.Helper.Handler clickHandler = mClickHandler;

        if ((clickHandler) != (null)) {
            if ((result) != (null)) {
                // clickHandler.camClicked(result.resultString)
                clickHandler.camClicked(result.resultString);
            }
        }
    }

    @NonNull
    public static SearchResultDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchResultDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is rv_view_search_result, matching the tag that bind checks.
        return (SearchResultDataBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rv_view_search_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchResultDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/rv_view_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchResultDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
