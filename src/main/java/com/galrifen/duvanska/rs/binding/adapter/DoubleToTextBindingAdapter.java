package com.galrifen.duvanska.rs.binding.adapter;

import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DoubleToTextBindingAdapter
{
    /**
     * Presents a double value to a view as a string.
     *
     * @param view  views which text is set.
     * @param value Double value which must be converted to string and set.
     */
    @BindingAdapter(value = "double")
    public static void setDouble(TextView view, Double value)
    {
        //If the double value is null or NaN then set the string representation as an empty string.
        if (value == null || Double.isNaN(value))
        {
            // Null and NaN both show as an empty string. The check avoids setText when the text is
            // already empty or not yet a number, such as a lone minus sign being typed.
            if (!Double.isNaN(getDouble(view)))
                view.setText("");
        }
        else
        {
            //If the text already shows the same value in string format, or is being typed as it
            //(such as "12."), skip rebinding. The format always uses the point that getDouble reads.
            String doubleAsString = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value);
            // setText with identical text would fire text-change listeners again and loop back
            // through the inverse adapter.
            if (!view.getText().toString().equals(doubleAsString) && !value.equals(getDouble(view)))
                view.setText(doubleAsString);
        }

        // The cursor moves to the end of the text, even when no new text was set.
        if (view instanceof EditText)
            ((EditText) view).setSelection(view.getText().length());
    }

    /**
     * Presents double value from view to the view model.
     *
     * @param view View where the value is located.
     * @return Double value of the text.
     */
    @InverseBindingAdapter(attribute = "double")
    public static Double getDouble(TextView view)
    {
        String value = view.getText().toString();

        if (value.isEmpty())
        {
            // Empty text becomes NaN, not null, so the model always gets a Double. setDouble turns
            // NaN back into empty text.
            return Double.NaN;
        }

        try
        {
            return Double.parseDouble(value);
        }
        catch (NumberFormatException e)
        {
            // Text that cannot be parsed also becomes NaN.
            return Double.NaN;
        }
    }
}
