/*
 * Shows a list of cameras: the arguments pick one of three DatabaseAccess queries,
 * CameraListRvAdapter shows the result on the binding's RecyclerView, and the shared action bar
 * gets a back arrow and a title that names the choice. "Filter" is checked first, so a filtered
 * list ignores "Selection". The host is cast to MainMenu, and MainMenu's static databaseAccess and
 * mMenuItem must already be set.
 */
package com.garrovel.Fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrovel.Activites.MainMenu;
import com.garrovel.Adapter.CameraListRvAdapter;
import com.garrovel.Data.CamListData;
import com.garrovel.databinding.FragmentCameraListBinding;

import java.util.List;

/**
 * Lists the cameras of one body type ("Selection"), all of them ("allCams"), or, when "Filter" is
 * true, those that match the condition in "FilterString".
 */
public class CameraList extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCameraListBinding binding = FragmentCameraListBinding.inflate(inflater, container, false);
        MainMenu activity = (MainMenu) getActivity();
        // With "Filter" false, "Selection" must be non-null, or the equals call below throws
        // NullPointerException.
        String selection = getArguments().getString("Selection");
        List<CamListData> cams;
        String title;
        // getBoolean gives false for a missing "Filter", so plain lists need no flag; for example,
        // "Selection" = "SLR" alone runs getCam("SLR") and titles the bar "SLR Cameras".
        if (getArguments().getBoolean("Filter")) {
            cams = MainMenu.databaseAccess.getSortFilterCams(getArguments().getString("FilterString"));
            title = "Filter Results";
        } else if (selection.equals("allCams")) {
            cams = MainMenu.databaseAccess.getAllCams();
            title = "All Cameras";
        } else {
            cams = MainMenu.databaseAccess.getCam(selection);
            title = selection + " Cameras";
        }
        binding.rvCameraList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvCameraList.setAdapter(new CameraListRvAdapter(activity, cams, activity));

        // MainMenu.onBackPressed undoes these when the home screen comes back.
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle(title);
        MainMenu.mMenuItem.setVisible(false);
        return binding.getRoot();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
