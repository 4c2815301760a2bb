/*
 * Binding adapter for the imgSrc attribute that sets an ImageView's background from an int
 * resource id.
 */
package com.garrovel.Utils;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

public class RV_listImageSetter {
    @BindingAdapter("imgSrc")
    public static void setImageSrc(ImageView imageView, int img) {
        // Per the Android docs, a resource id of 0 removes the background instead of setting one.
        imageView.setBackgroundResource(img);
    }
}
