/*
 * Binds a CamListData row and a click Handler to the cam_list_rv_view layout. setCam,
 * invalidateAll and changes to the observed cam.imgSrcId each set a bit in mDirtyFlags and request
 * a rebind. setClickHandler also sets a bit, but that bit matches no mask in executeBindings.
 * executeBindings reads and clears the bits under the lock and updates only the views whose inputs
 * changed. The image id drives both the body-type ImageView background and whether its
 * RelativeLayout shows. The three strings fill TextViews, and a click on the card passes the
 * camera name to the handler.
 */
package com.garrovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrovel.BR;
import com.garrovel.Data.CamListData;
import com.garrovel.Helper.Handler;
import com.garrovel.R;
import com.garrovel.Utils.RV_listImageSetter;
import com.garrovel.Utils.RvLayoutMod;

public class CamsListDataBinding extends ViewDataBinding implements OnClickListener.Listener {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView bodyTypeImageView;
    @NonNull
    public final TextView bodyTypeTextView;
    @NonNull
    public final RelativeLayout bodyTypeView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    public final TextView tvCamMP;
    @NonNull
    public final TextView tvCamName;
    // variables
    @Nullable
    private Handler mClickHandler;
    private CamListData mCam;
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public CamsListDataBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot; local field 0 is used for cam.imgSrcId.
        super(bindingComponent, root, 1);
        // The seven tagged views come back by index, and each tag is cleared once its view is
        // taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bodyTypeImageView = (ImageView) bindings[3];
        this.bodyTypeImageView.setTag(null);
        this.bodyTypeTextView = (TextView) bindings[4];
        this.bodyTypeTextView.setTag(null);
        this.bodyTypeView = (RelativeLayout) bindings[2];
        this.bodyTypeView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCamMP = (TextView) bindings[6];
        this.tvCamMP.setTag(null);
        this.tvCamName = (TextView) bindings[5];
        this.tvCamName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in every mask executeBindings tests (0xd, 0xc, 0x8), so the next pass
            // rewrites every view and attaches the click listener.
            mDirtyFlags = 0x8L;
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
            case BR.cam:
                setCam((CamListData) variable);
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

    public void setClickHandler(@Nullable Handler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // 0x2 is in none of executeBindings' masks, so this only stores the handler; the click
            // callback reads mClickHandler when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public Handler getClickHandler() {
        return mClickHandler;
    }

    public void setCam(@Nullable CamListData Cam) {
        this.mCam = Cam;
        synchronized (this) {
            // 0x4 is in both 0xd and 0xc. The next pass reloads the strings and the image id, and
            // registers on the new cam's imgSrcId.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cam);
        super.requestRebind();
    }

    @Nullable
    public CamListData getCam() {
        return mCam;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made in executeBindings for cam.imgSrcId.
        switch (localFieldId) {
            case 0:
                return onChangeCamImgSrcId((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCamImgSrcId(ObservableInt CamImgSrcId, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole value changed, which is what a set on ObservableInt reports.
            case BR._all:
                synchronized (this) {
                    // 0x1 lies in 0xd but not in 0xc, so only the image and the layout visibility
                    // are redone and the strings are left alone.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step lets changes during this pass set
            // bits for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String camCamName = null;
        java.lang.String camMegaPixel = null;
        com.garrovel.Helper.Handler clickHandler = mClickHandler;
        ObservableInt camImgSrcId = null;
        java.lang.String camBodyType = null;
        int camImgSrcIdGet = 0;
        com.garrovel.Data.CamListData cam = mCam;

        if ((dirtyFlags & 0xdL) != 0) {


            // Only a new cam or an invalidate (0x4 or 0x8) reloads the three strings; a change to
            // imgSrcId alone skips them.
            if ((dirtyFlags & 0xcL) != 0) {

                if (cam != null) {
                    // read cam.camName
                    camCamName = cam.camName;
                    // read cam.megaPixel
                    camMegaPixel = cam.megaPixel;
                    // read cam.bodyType
                    camBodyType = cam.bodyType;
                }
            }


            // The image id is re-read for any bit in 0xd, including 0x1 when the observable itself
            // changed.
            if (cam != null) {
                // read cam.imgSrcId
                camImgSrcId = cam.imgSrcId;
            }
            // Moves slot 0 onto the current cam's imgSrcId, so later set calls on it reach
            // onFieldChange for this binding.
            updateRegistration(0, camImgSrcId);


            // With no cam or no observable, the id stays 0.
            if (camImgSrcId != null) {
                // read cam.imgSrcId.get()
                camImgSrcIdGet = camImgSrcId.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With id 0, the background is removed and RvLayoutMod hides the layout. A nonzero
            // resource id sets the background and shows the layout.
            RV_listImageSetter.setImageSrc(this.bodyTypeImageView, camImgSrcIdGet);
            RvLayoutMod.setVisibility(this.bodyTypeView, camImgSrcIdGet);
        }
        // Strings are pushed only on the 0xc bits; a null cam writes null text into all three.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.bodyTypeTextView, camBodyType);
            TextViewBindingAdapter.setText(this.tvCamMP, camMegaPixel);
            TextViewBindingAdapter.setText(this.tvCamName, camCamName);
        }
        // Only the invalidate bit attaches the listener, which happens once after construction or
        // on a later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {

        // localize variables for thread safety
        // cam != null
        com.garrovel.Data.CamListData cam = mCam;
        // clickHandler != null
        com.garrovel.Helper.Handler clickHandler = mClickHandler;
        // clickHandler.camClicked(cam.camName)
        java.lang.String camCamName = null;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // cam.camName
        java.lang.String camCamName1 = null;
        // cam != null
        boolean camJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            camJavaLangObjectNull = (cam) != (null);
            if (camJavaLangObjectNull) {


                camCamName1 = cam.camName;

                camCamName = camCamName1;
                clickHandler.camClicked(camCamName);
            }
        }
    }

    @NonNull
    public static CamsListDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CamsListDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for cam_list_rv_view and returns the base type, hence
        // the cast.
        return (CamsListDataBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cam_list_rv_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CamsListDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CamsListDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then binds that view.
        return bind(inflater.inflate(R.layout.cam_list_rv_view, null, false), bindingComponent);
    }

    @NonNull
    public static CamsListDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CamsListDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the cam_list_rv_view tag, otherwise a RuntimeException is thrown.
        if (!"layout/cam_list_rv_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CamsListDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): cam.imgSrcId
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): cam
        flag 3 (0x8L): null
    flag mapping end*/
}
