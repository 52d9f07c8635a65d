/*
 * Builds and shows alert dialogs on the activity stored in shell, which must be set through
 * setShell before any dialog is created. OK dialogs have a single neutral button, while
 * confirmation dialogs have yes and no buttons and cannot be cancelled. Each button dismisses the
 * dialog and then calls the listener, if one was given. The okDialog and confirmationDialog
 * overloads cover each mix of string resource id and literal string for title and message, with or
 * without a listener or custom button text, and all of them funnel into the two create methods.
 */
package com.galrifen.duvanska.rs.fragment;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.galrifen.duvanska.rs.R;

public class DialogService {

    /**
     * Called once after an OK dialog's button has dismissed it.
     */
    public interface OkDialogResultListener {
        void onResult();
    }

    /**
     * Receives true for the positive button and false for the negative one.
     */
    public interface ConfirmationDialogResultListener {
        void onResult(boolean yes);
    }

    /**
     * Context for every builder; it stays null until setShell is called.
     */
    protected AppCompatActivity shell;

    /**
     * Returns a builder that has not been shown, so callers can add a title, message or other
     * settings before calling show. buttonText is a string resource id. A null listener is
     * allowed, and the button then only dismisses.
     */
    public AlertDialog.Builder createOkDialog(int buttonText, OkDialogResultListener onResult) {
        return new AlertDialog.Builder(shell)
                .setNeutralButton(buttonText, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    if(onResult != null) {
                        onResult.onResult();
                    }
                });
    }
    public AlertDialog.Builder createOkDialog(OkDialogResultListener onResult) {
        // Uses dialog_ok_button as the default label.
        return createOkDialog(R.string.dialog_ok_button, onResult);
    }
    public AlertDialog.Builder createOkDialog() {
        // Builds a dialog whose button only dismisses.
        return createOkDialog(null);
    }

    /**
     * An int title or message is a string resource id, and a String one is shown as given; the
     * next three overloads differ only in which argument is which kind.
     */
    public void okDialog(int title, int message, OkDialogResultListener onResult) {
        createOkDialog(onResult)
                .setTitle(title)
                .setMessage(message)
                .show();
    }
    public void okDialog(String title, int message, OkDialogResultListener onResult) {
        createOkDialog(onResult)
                .setTitle(title)
                .setMessage(message)
                .show();
    }
    public void okDialog(int title, String message, OkDialogResultListener onResult) {
        createOkDialog(onResult)
                .setTitle(title)
                .setMessage(message)
                .show();
    }
    public void okDialog(String title, String message, OkDialogResultListener onResult) {
        createOkDialog(onResult)
                .setTitle(title)
                .setMessage(message)
                .show();
    }
    /**
     * Overloads without a listener pass null, so the button just dismisses.
     */
    public void okDialog(int title, int message) {
        okDialog(title, message, null);
    }
    public void okDialog(String title, String message) {
        okDialog(title, message, null);
    }
    public void okDialog(String title, int message) {
        okDialog(title, message, null);
    }
    public void okDialog(int title, String message) {
        okDialog(title, message, null);
    }
    /**
     * Same as the okDialog overloads above, but with buttonText as the button label instead of
     * dialog_ok_button.
     */
    public void okDialog(int title, int message, int buttonText, OkDialogResultListener onResult) {
        createOkDialog(buttonText, onResult)
                .setTitle(title)
                .setMessage(message)
                .show();
    }
    public void okDialog(String title, int message, int buttonText, OkDialogResultListener onResult) {
        createOkDialog(buttonText, onResult)
                .setTitle(title)
                .setMessage(message)
                .show();
    }
    public void okDialog(int title, String message, int buttonText, OkDialogResultListener onResult) {
        createOkDialog(buttonText, onResult)
                .setTitle(title)
                .setMessage(message)
                .show();
    }
    public void okDialog(String title, String message, int buttonText, OkDialogResultListener onResult) {
        createOkDialog(buttonText, onResult)
                .setTitle(title)
                .setMessage(message)
                .show();
    }
    public void okDialog(int title, int message, int buttonText) {
        okDialog(title, message, buttonText, null);
    }
    public void okDialog(String title, String message, int buttonText) {
        okDialog(title, message, buttonText, null);
    }
    public void okDialog(String title, int message, int buttonText) {
        okDialog(title, message, buttonText, null);
    }
    public void okDialog(int title, String message, int buttonText) {
        okDialog(title, message, buttonText, null);
    }

    /**
     * Each button dismisses before it calls the listener. setCancelable(false) blocks the back
     * press and outside taps, so the dialog closes only through one of the two buttons.
     */
    public AlertDialog.Builder createConfirmationDialogBuilder(int positiveButtonText, int negativeButtonText, ConfirmationDialogResultListener result) {
        return new AlertDialog.Builder(shell)
                .setPositiveButton(positiveButtonText, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    if(result != null) {
                        result.onResult(true);
                    }
                })
                .setNegativeButton(negativeButtonText, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    if(result != null) {
                        result.onResult(false);
                    }
                }).setCancelable(false);
    }
    public AlertDialog.Builder createConfirmationDialogBuilder(ConfirmationDialogResultListener result) {
        // Defaults the labels to dialog_yes_button and dialog_no_button.
        return createConfirmationDialogBuilder(R.string.dialog_yes_button, R.string.dialog_no_button, result);
    }
    /**
     * The resource-id and String variants for title and message follow the same pattern as
     * okDialog.
     */
    public void confirmationDialog(int title, int message, ConfirmationDialogResultListener result) {
        createConfirmationDialogBuilder(result)
                .setTitle(title)
                .setMessage(message)
                .show();
    }
    public void confirmationDialog(String title, int message, ConfirmationDialogResultListener result) {
        createConfirmationDialogBuilder(result)
                .setTitle(title)
                .setMessage(message)
                .show();
    }
    public void confirmationDialog(int title, String message, ConfirmationDialogResultListener result) {
        createConfirmationDialogBuilder(result)
                .setTitle(title)
                .setMessage(message)
                .show();
    }
    public void confirmationDialog(String title, String message, ConfirmationDialogResultListener result) {
        createConfirmationDialogBuilder(result)
                .setTitle(title)
                .setMessage(message)
                .show();
    }
    /**
     * Variants that take two ints before the listener use them as the positive and negative button
     * labels.
     */
    public void confirmationDialog(int title, int message, int positiveButtonText, int negativeButtonText, ConfirmationDialogResultListener result) {
        createConfirmationDialogBuilder(positiveButtonText, negativeButtonText, result)
                .setTitle(title)
                .setMessage(message)
                .show();
    }
    public void confirmationDialog(String title, int message, int positiveButtonText, int negativeButtonText, ConfirmationDialogResultListener result) {
        createConfirmationDialogBuilder(positiveButtonText, negativeButtonText, result)
                .setTitle(title)
                .setMessage(message)
                .show();
    }
    public void confirmationDialog(int title, String message, int positiveButtonText, int negativeButtonText, ConfirmationDialogResultListener result) {
        createConfirmationDialogBuilder(positiveButtonText, negativeButtonText, result)
                .setTitle(title)
                .setMessage(message)
                .show();
    }
    public void confirmationDialog(String title, String message, int positiveButtonText, int negativeButtonText, ConfirmationDialogResultListener result) {
        createConfirmationDialogBuilder(positiveButtonText, negativeButtonText, result)
                .setTitle(title)
                .setMessage(message)
                .show();
    }

    /**
     * Must be set before any dialog method is called; replacing it affects only dialogs built
     * afterwards.
     */
    public void setShell(AppCompatActivity shell) {
        this.shell = shell;
    }

    public AppCompatActivity getShell() {
        return shell;
    }
}
