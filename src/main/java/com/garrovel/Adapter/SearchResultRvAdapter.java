/*
 * Lists search results in a RecyclerView, with one SearchResultDataBinding row per
 * SearchResultData, bound through the result variable. Each row gets a click handler that opens
 * CamDetail for the clicked camera name in fragment_container of the hosting MainMenu activity.
 * The handler then collapses and hides the static MainMenu.mMenuItem.
 */
package com.garrovel.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrovel.Activites.MainMenu;
import com.garrovel.Data.SearchResultData;
import com.garrovel.Fragment.CamDetail;
import com.garrovel.Helper.Handler;
import com.garrovel.R;
import com.garrovel.databinding.SearchResultDataBinding;

import java.util.List;

public class SearchResultRvAdapter extends RecyclerView.Adapter<SearchResultRvAdapter.BindingHolder> {
    private List<SearchResultData> data;
    private Context context;
    private LayoutInflater inflater;
    private MainMenu activity;

    public SearchResultRvAdapter(Context mContext, List<SearchResultData> mData, MainMenu mActivity) {
        this.context = mContext;
        // The list is stored as given and must be non-null, because getItemCount calls size on it.
        this.data = mData;
        this.activity = mActivity;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created once from the parent's context and reused for later rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        SearchResultDataBinding dataBinding = SearchResultDataBinding.inflate(inflater, parent, false);
        return new BindingHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        final SearchResultData searchResultData = data.get(position);
        holder.bind(searchResultData);
        SearchResultDataBinding dataBinding = holder.getBinding();
        // Uses the name given to camClicked, not the bound item, as the "CAMERA" argument for
        // CamDetail. Unlike the camera list, this click leaves MainMenu.ActivityFragmentInView
        // unchanged.
        dataBinding.setClickHandler(new Handler() {
            @Override
            public void camClicked(String camName) {
                CamDetail camDetail = new CamDetail();
                Bundle bundle = new Bundle();
                bundle.putString("CAMERA", camName);
                camDetail.setArguments(bundle);
                // add keeps the screen below in fragment_container, and addToBackStack lets back
                // return to it.
                activity.getSupportFragmentManager().beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .add(R.id.fragment_container, camDetail).addToBackStack(null).commit();
                // MainMenu.mMenuItem must be set before any click arrives, since it is used
                // without a null check. The commit above is only scheduled, so these two calls
                // take effect before the fragment is shown.
                MainMenu.mMenuItem.collapseActionView();
                MainMenu.mMenuItem.setVisible(false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Wraps one row's binding; bind sets the result variable.
     */
    class BindingHolder extends RecyclerView.ViewHolder {
        private SearchResultDataBinding mSearchResultDataBinding;

        BindingHolder(SearchResultDataBinding dataBinding) {
            super(dataBinding.getRoot());
            mSearchResultDataBinding = dataBinding;
        }

        public void bind(SearchResultData dataModel) {
            mSearchResultDataBinding.setResult(dataModel);
        }

        SearchResultDataBinding getBinding() {
            return mSearchResultDataBinding;
        }
    }
}
