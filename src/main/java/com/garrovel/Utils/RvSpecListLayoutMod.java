/*
 * Binding adapter for the show attribute on a TextView. Four exact spec titles make the header
 * visible with its own category string. Any other title hides the header and clears its text, so a
 * reused row drops an earlier header.
 */
package com.garrovel.Utils;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.garrovel.R;

public class RvSpecListLayoutMod {
    @BindingAdapter("show")
    public static void setVisibility(TextView textView, String title) {
        // contentEquals compares exact characters, so "Body Type" or "BODY TYPE " falls through to
        // the hidden branch.
        if (title.contentEquals("BODY TYPE")) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(R.string.cam_spec_category1);
        } else if (title.contentEquals("OPTICAL VIEWFINDER")) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(R.string.cam_spec_category2);
        } else if (title.contentEquals("USB SUPPORT")) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(R.string.cam_spec_category3);
        } else if (title.contentEquals("WEIGHT")) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(R.string.cam_spec_category4);
        } else {
            textView.setVisibility(View.GONE);
            textView.setText("");
        }
    }
}
