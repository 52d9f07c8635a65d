package com.galrifen.duvanska.rs.binding.adapter;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import com.galrifen.duvanska.rs.command.Command;

public class EditTextBindingAdapter
{
    /**
     * Sets a command on IME action.
     *
     * @param view    Edit text view to which the event listener is set.
     * @param command Command that will be executed on the view's IME action.
     */
    @BindingAdapter(value = "onImeOptions")
    public static <T> void setImeActionCommand(EditText view, Command<T> command)
    {
        view.setOnEditorActionListener((v, actionId, event) -> {
            // Only the action id or the IME action option configured on this view runs the
            // command.
            if (actionId == view.getImeActionId() || actionId == (view.getImeOptions() & EditorInfo.IME_MASK_ACTION))
            {
                command.execute();
                // Returning true consumes the action. Other actions return false and keep the
                // default IME handling.
                return true;
            }
            else
                return false;
        });
    }
}
