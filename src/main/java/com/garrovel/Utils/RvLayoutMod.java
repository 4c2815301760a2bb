package com.garrovel.Utils;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.RelativeLayout;

public class RvLayoutMod {
    @BindingAdapter("visibility")
    public static void setVisibility(RelativeLayout relativeLayout, int visible) {
        // 0 hides the layout and any other value shows it, so a recycled row shows it again.
        if (visible == 0)
            relativeLayout.setVisibility(View.GONE);
        else
            relativeLayout.setVisibility(View.VISIBLE);
    }
}
