/*
 * Both methods let an onClick attribute on a TextView replace its click listener with one that
 * calls the command's no-argument execute, which passes null as the command's parameter.
 */
package com.galrifen.duvanska.rs.binding.adapter;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.galrifen.duvanska.rs.command.Command;

public class TextViewBindingAdapter
{
    @BindingAdapter(value = "onClick")
    public static <T> void setClickHandler(TextView view, Command<T> command)
    {
        view.setOnClickListener(v -> command.execute());
    }

    @BindingAdapter(value = "onClick")
    public static <T> void setOnClickHandler(TextView view, Command<T> command)
    {
        view.setOnClickListener(v -> command.execute());
    }
}
