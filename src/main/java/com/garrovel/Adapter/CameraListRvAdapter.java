/*
 * Shows a list of cameras in a RecyclerView, with one CamsListDataBinding row per CamListData
 * item. onCreateViewHolder inflates a row, and onBindViewHolder sets its cam variable and attaches
 * a click handler. A click opens a CamDetail fragment for the clicked camera name, using the
 * hosting MainMenu activity's fragment manager, and sets MainMenu's static ActivityFragmentInView
 * field.
 */
package com.garrovel.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrovel.Activites.MainMenu;
import com.garrovel.Data.CamListData;
import com.garrovel.Fragment.CamDetail;
import com.garrovel.Helper.Handler;
import com.garrovel.R;
import com.garrovel.databinding.CamsListDataBinding;

import java.util.List;

public class CameraListRvAdapter extends RecyclerView.Adapter<CameraListRvAdapter.BindingHolder> {
    private List<CamListData> data;
    private Context context;
    private LayoutInflater inflater;
    private MainMenu activity;

    public CameraListRvAdapter(Context mContext, List<CamListData> mData, MainMenu mActivity) {
        this.context = mContext;
        // The list is kept as given, not copied. It must be non-null because getItemCount reads
        // its size, and later changes to it show only after a notify call on this adapter.
        this.data = mData;
        this.activity = mActivity;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is made once from the parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        CamsListDataBinding dataBinding = CamsListDataBinding.inflate(inflater, parent, false);
        return new BindingHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        final CamListData mCamListData = data.get(position);
        // here we bind data using data binding's base class viewdatabinding.
        holder.bind(mCamListData);

        CamsListDataBinding dataBinding = holder.getBinding();
        // The handler ignores the bound item and uses the name passed to camClicked. It puts that
        // name under the "CAMERA" key in the arguments of a new CamDetail.
        dataBinding.setClickHandler(new Handler() {
            @Override
            public void camClicked(String camName) {
                Log.d("TAG","View Clicked: " + camName);
                CamDetail camDetail = new CamDetail();
                Bundle bundle = new Bundle();
                bundle.putString("CAMERA", camName);
                camDetail.setArguments(bundle);
                // Records through MainMenu's static field that the spec screen is in view, before
                // the transaction is committed.
                MainMenu.ActivityFragmentInView = "CameraSpec";
                // add stacks CamDetail over the current content of fragment_container instead of
                // replacing it, and addToBackStack lets the back button pop it off again.
                activity.getSupportFragmentManager().beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .add(R.id.fragment_container, camDetail).addToBackStack(null).commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds one row's binding, whose root view is the row itself. bind sets the cam variable so
     * the layout reads from the new item when a row is reused.
     */
    class BindingHolder extends RecyclerView.ViewHolder {
        private CamsListDataBinding mDataBinding;

        BindingHolder(CamsListDataBinding dataBinding) {
            super(dataBinding.getRoot());
            mDataBinding = dataBinding;
        }

        public void bind(CamListData dataModel) {
            mDataBinding.setCam(dataModel);
        }

        CamsListDataBinding getBinding() {
            return mDataBinding;
        }
    }
}
