package com.galrifen.duvanska.rs.binding.adapter;

import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.BindingAdapter;

public class ImageViewBindingAdapter
{
    /**
     * Sets an image to an ImageView.
     *
     * @param imageView     ImageView where the image will be set.
     * @param imageResource Image resource of the image that has to be set. The drawable will be loaded.
     */
    @BindingAdapter("imageResource")
    public static void setImageSrc(ImageView imageView, int imageResource)
    {
        // AppCompatResources also loads vector drawables on platform versions that cannot inflate
        // them directly.
        imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.getContext(), imageResource));
    }
}
