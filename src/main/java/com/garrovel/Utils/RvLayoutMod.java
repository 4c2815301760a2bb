package com.garrovel.Utils;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.RelativeLayout;

public class RvLayoutMod {
    @BindingAdapter("visibility")
    public static void setVisibility(RelativeLayout relativeLayout, int visible) {
        // Only 0 changes anything; nonzero values never set VISIBLE, so a hidden layout stays
        // hidden.
        if (visible == 0)
            relativeLayout.setVisibility(View.GONE);
    }
}
