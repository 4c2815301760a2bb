/*
 * Shows one camera's specification as a RecyclerView of title and value rows. Each row is a
 * CamSpecDataBinding whose camSpec variable is set to one CamSpecData, and rows have no click
 * handling.
 */
package com.garrovel.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrovel.Data.CamSpecData;
import com.garrovel.databinding.CamSpecDataBinding;

import java.util.List;

public class CameraSpecRvAdapter extends RecyclerView.Adapter<CameraSpecRvAdapter.BindingHolder> {

    private List<CamSpecData> data;
    private Context context;
    private LayoutInflater inflater;

    public CameraSpecRvAdapter(Context mContext, List<CamSpecData> mData) {

        this.context = mContext;
        // The list is kept as given and must be non-null, as getItemCount reads its size.
        this.data = mData;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The inflater is built from the first parent's context and reused for later rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        CamSpecDataBinding dataBinding = CamSpecDataBinding.inflate(inflater, parent, false);
        return new BindingHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        final CamSpecData mCamSpecData = data.get(position);
        // here we bind data using data binding's base class viewdatabinding.
        holder.bind(mCamSpecData);
    }

    @Override
    public int getItemCount() {

        return data.size();
    }

    /**
     * Holds a row's binding. bind swaps in the new item when the row is reused for another
     * position.
     */
    public class BindingHolder extends RecyclerView.ViewHolder {
        private CamSpecDataBinding mDataBinding;

        public BindingHolder(CamSpecDataBinding dataBinding) {
            super(dataBinding.getRoot());
            mDataBinding = dataBinding;
        }

        public void bind(CamSpecData dataModel) {
            mDataBinding.setCamSpec(dataModel);
        }

        CamSpecDataBinding getBinding() {
            return mDataBinding;
        }
    }
}
