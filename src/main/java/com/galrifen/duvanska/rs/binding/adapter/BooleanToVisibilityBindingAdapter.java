package com.galrifen.duvanska.rs.binding.adapter;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;

import com.galrifen.duvanska.rs.ObjectsHelper;

public class BooleanToVisibilityBindingAdapter
{
    /**
     * Visibility of a view.
     *
     * @param view    View which visibility is set.
     * @param visible True to make view visible, otherwise the view is gone.
     */
    @BindingAdapter(value = "visible")
    public static void setVisibility(View view, Boolean visible)
    {
        // ObjectsHelper.equals tolerates a null Boolean, so null and false both hide the view and
        // take no layout space.
        if (ObjectsHelper.equals(visible, true))
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }

    /**
     * Return true if View visibility is Visible.
     *
     * @param view View from which a boolean is taken.
     * @return True if View visibility is Visible, otherwise false.
     */
    @InverseBindingAdapter(attribute = "visible")
    public static Boolean getBoolean(View view)
    {
        // INVISIBLE and GONE both read back as false, so an INVISIBLE view becomes GONE on the
        // next bind.
        if (view.getVisibility() == View.VISIBLE)
            return true;
        else
            return false;
    }
}
