package com.galrifen.duvanska.rs.binding.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.databinding.BindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galrifen.duvanska.rs.command.Command;

/**
 * Each view type has its own overloads so data binding can pick the most specific one. The View
 * overloads cover every other view type.
 */
public class ButtonBindingAdapter
{
    /**
     * Click handler that executes a command.
     *
     * @param view    View where click handler is set.
     * @param command Command that should be executed on click.
     */
    @BindingAdapter(value = "onClick")
    public static <T> void setClickHandler(Button view, Command<T> command)
    {
        // Clicks call the no-argument execute, which passes null as the parameter.
        view.setOnClickListener(v -> command.execute());
    }

    /**
     * This method has the same attribute and view type as the one above, so both match "onClick"
     * on a Button.
     */
    @BindingAdapter(value = "onClick")
    public static <T> void setOnClickHandler(Button view, Command<T> command)
    {
        view.setOnClickListener(v -> command.execute());
    }

    /**
     * requireAll is true, so this overload applies only when both attributes are set. The
     * parameter value is captured at bind time, not read at click time.
     */
    @BindingAdapter(value = {"onClick", "onClickParameter"}, requireAll = true)
    public static <T> void setClickHandler(Button view, Command<T> command, T commandParameter)
    {
        view.setOnClickListener(v -> command.execute(commandParameter));
    }


    /**
     * Click handler that executes a command.
     *
     * @param view    View where click handler is set.
     * @param command Command that should be executed on click.
     */
    @BindingAdapter(value = "onClick")
    public static <T> void setClickHandler(ImageButton view, Command<T> command)
    {
        view.setOnClickListener(v -> command.execute());
    }

    @BindingAdapter(value = {"onClick", "onClickParameter"}, requireAll = true)
    public static <T> void setClickHandler(ImageButton view, Command<T> command, T commandParameter)
    {
        view.setOnClickListener(v -> command.execute(commandParameter));
    }

    @BindingAdapter(value = "onClick")
    public static <T> void setOnClickHandler(ImageButton view, Command<T> command)
    {
        view.setOnClickListener(v -> command.execute());
    }


    /**
     * Click handler that executes a command.
     *
     * @param view    View where click handler is set.
     * @param command Command that should be executed on click.
     */
    @BindingAdapter(value = "onClick")
    public static <T> void setClickHandler(FloatingActionButton view, Command<T> command)
    {
        view.setOnClickListener(v -> command.execute());
    }

    @BindingAdapter(value = {"onClick", "onClickParameter"}, requireAll = true)
    public static <T> void setClickHandler(FloatingActionButton view, Command<T> command, T commandParameter)
    {
        view.setOnClickListener(v -> command.execute(commandParameter));
    }

    @BindingAdapter(value = "onClick")
    public static <T> void setOnClickHandler(FloatingActionButton view, Command<T> command)
    {
        view.setOnClickListener(v -> command.execute());
    }


    /**
     * Click handler that executes a command.
     *
     * @param view    View where click handler is set.
     * @param command Command that should be executed on click.
     */
    @BindingAdapter(value = "onClick")
    public static <T> void setClickHandler(View view, Command<T> command)
    {
        // A null command is not checked here; the NullPointerException is thrown only when the
        // view is clicked.
        view.setOnClickListener(v -> command.execute());
    }

    /**
     * This is the fallback for views with no typed overload above, e.g. a LinearLayout that also
     * needs onClickParameter.
     */
    @BindingAdapter(value = {"onClick", "onClickParameter"}, requireAll = true)
    public static <T> void setClickHandler(View view, Command<T> command, T commandParameter)
    {
        view.setOnClickListener(v -> command.execute(commandParameter));
    }
}
