/*
 * Builds AlertDialog builders for list, OK and yes/no dialogs, and leaves title, message and
 * showing to the caller; the network-error dialog is the one it builds and shows itself. Each
 * button or row click dismisses the dialog before calling the listener, and a null listener means
 * the click only closes the dialog. List dialogs show one string per value, read by reflection
 * from a named field. The clicked row's position in that same list gives the value returned.
 */
package com.galrifen.duvanska.rs.ui;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.galrifen.duvanska.rs.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DialogManager {

    public String FIND_ARTICLES_DIALOG_FRAGMENT = "findArticlesDialogFragment";
    public String FIND_CUSTOMERS_DIALOG_FRAGMENT = "findCustomersDialogFragment";
    public String FIND_WAREHOUSE_DIALOG_FRAGMENT = "findWarehouseDialogFragment";
    public String SCAN_LOCATION_DIALOG_FRAGMENT = "scanLocationDialogFragment";

    private final Resources resources;

    public DialogManager(Resources resources) {
        this.resources = resources;
    }

    public <T> AlertDialog.Builder createListDialogBuilder(Context context, List<T> values, String displayFieldName, ListDialogResultListener<T> listener) {
        final ArrayAdapter<String> adapter = createValuesArrayAdapter(context, values, displayFieldName);
        // -1 starts with no row checked. Rows are built from values in the same order, so which is
        // also the index into values: tapping row 2 returns values.get(2).
        return new AlertDialog.Builder(context).setSingleChoiceItems(adapter, -1, (dialog, which) -> {
            dialog.dismiss();

            if (listener != null) {
                listener.onResult(values.get(which));
            }
        });
    }

    public AlertDialog.Builder createOkDialogBuilder(Context context, OkDialogResultListener listener) {
        return new AlertDialog.Builder(context).setNeutralButton(R.string.dialog_ok_button, (dialog, which) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onResult();
            }
        });
    }

    /**
     * Same OK dialog with no listener, so pressing OK only dismisses it.
     */
    public AlertDialog.Builder createOkDialogBuilder(Context context) {
        return createOkDialogBuilder(context, null);
    }

    public AlertDialog.Builder createConfirmationDialogBuilder(Context context, ConfirmationDialogResultListener listener) {
        // With cancelable off, back press or an outside touch does not close it, so the listener
        // hears only from Yes (true) or No (false).
        return new AlertDialog.Builder(context)
                .setPositiveButton(R.string.dialog_yes_button, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null)
                        listener.onResult(true);
                })
                .setNegativeButton(R.string.dialog_no_button, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null)
                        listener.onResult(false);
                })
                .setCancelable(false);
    }

    /**
     * Shows at once. t must not be null, since its localized message becomes the dialog body.
     */
    public void showDefaultNetworkErrorDialog(Context context, Throwable t) {
        createOkDialogBuilder(context)
                .setTitle(R.string.error_network_error)
                .setMessage(t.getLocalizedMessage())
                .show();
    }


    public AlertDialog.Builder createBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }


    private <T> ArrayAdapter<String> createValuesArrayAdapter(Context context, List<T> values, String displayFieldName) {
        List<String> displayValues = generateDisplayValues(values, displayFieldName);
        // Rows use the platform's one-line text item layout.
        return new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, displayValues);
    }

    // Reads the named field of each value via reflection; falls back to blank entries if it can't be read.
    private <T> List<String> generateDisplayValues(List<T> values, String displayFieldName) {
        // Returns early because the field lookup below needs a first element.
        if (values.isEmpty()) {
            return new ArrayList<>();
        }
        try {
            List<String> result = new ArrayList<>();
            // The field is looked up once, on the first element's runtime class. getDeclaredField
            // sees only that class's own fields and not inherited ones, so a field declared in a
            // superclass ends in the fallback.
            Field displayField = values.get(0).getClass().getDeclaredField(displayFieldName);
            // Allows private fields to be read.
            displayField.setAccessible(true);
            for (T nextValue : values) {
                // A null field value shows as a blank entry.
                result.add(Objects.toString(displayField.get(nextValue), ""));
            }
            return result;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Keeps the same size as values, so row positions still map back to values in the
            // click handler.
            return generateEmptyDisplayValuesList(values.size());
        }
    }

    private List<String> generateEmptyDisplayValuesList(int size) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            result.add("");
        }
        return result;
    }

    /**
     * Receives the value behind the tapped row.
     */
    public interface ListDialogResultListener<T> {
        void onResult(T result);
    }

    public interface OkDialogResultListener {
        void onResult();
    }

    /**
     * Receives true for the Yes button and false for No.
     */
    public interface ConfirmationDialogResultListener {
        void onResult(boolean clickResult);
    }

    public interface ScanLocationResultCallback {
        void onResult(boolean isLocationFound, String location);
    }
}
