/*
 * Shows the specs of one camera: the layout comes from FragmentCamDetailBinding, the list is
 * filled from MainMenu.databaseAccess.getCamSpec for the model in the "CAMERA" argument, and the
 * shared action bar gets a back arrow and the model as its title. The host is cast to MainMenu,
 * and MainMenu's static databaseAccess and mMenuItem are read, so both must be set before this
 * view is created.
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
import com.garrovel.Adapter.CameraSpecRvAdapter;
import com.garrovel.databinding.FragmentCamDetailBinding;

/**
 * Lists the specs of the camera whose model is in "CAMERA".
 */
public class CamDetail extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCamDetailBinding binding = FragmentCamDetailBinding.inflate(inflater, container, false);
        MainMenu activity = (MainMenu) getActivity();
        // The one string is both the lookup key and the action bar title.
        String camera = getArguments().getString("CAMERA");
        binding.rvCamSpec.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvCamSpec.setAdapter(new CameraSpecRvAdapter(activity, MainMenu.databaseAccess.getCamSpec(camera)));

        // MainMenu.onBackPressed undoes these when the home screen comes back.
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle(camera);
        MainMenu.mMenuItem.setVisible(false);
        return binding.getRoot();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
