/*
 * Shows snackbars on the activity in shell, anchored to the view whose id is containerId, which
 * defaults to the content root android.R.id.content. Each public method picks a duration (short,
 * long or indefinite) and a message, given either as a string resource id or as a literal. It then
 * delegates to one of two showSnackbar variants that differ only in message type. An action button
 * is added only when actionLabel is not NO_ACTION.
 */
package com.galrifen.duvanska.rs.fragment;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class FeedbackService {

    /**
     * Used when an action label is given without a listener, so the button still appears; clicking
     * a snackbar action also dismisses the snackbar.
     */
    private static final View.OnClickListener EMPTY_CLICK_LISTENER = v -> {};

    // Action label value meaning the snackbar has no action button
    private static final int NO_ACTION = -1;

    protected Activity shell;
    /**
     * Id of the view inside shell that Snackbar.make starts from when it looks for a parent.
     */
    protected int containerId;

    public FeedbackService() {
        // Defaults to the activity's content root, so snackbars work without calling
        // setContainerId.
        containerId = android.R.id.content;
    }

    public Activity getShell() {
        return shell;
    }

    public void setShell(Activity shell) {
        this.shell = shell;
    }

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    private void showSnackbar(int messageId, int duration, int actionLabel, View.OnClickListener listener) {
        // shell must be set, and its layout must contain containerId. The lookup happens on each
        // call, so a container changed through setContainerId takes effect at once.
        Snackbar snackbar = Snackbar.make(shell.findViewById(containerId), messageId, duration);
        if(actionLabel != NO_ACTION) {
            snackbar.setAction(actionLabel, listener != null ? listener : EMPTY_CLICK_LISTENER);
        }
        snackbar.show();
    }
    private void showSnackbar(String message, int duration, int actionLabel, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(shell.findViewById(containerId), message, duration);
        if(actionLabel != NO_ACTION) {
            snackbar.setAction(actionLabel, listener != null ? listener : EMPTY_CLICK_LISTENER);
        }
        snackbar.show();
    }

    /**
     * Overloads without an action pass NO_ACTION; those with a label but no callback show a button
     * that only dismisses.
     */
    public void snackbarShort(int messageId) {
        showSnackbar(messageId, Snackbar.LENGTH_SHORT, NO_ACTION, null);
    }

    public void snackbarShort(String message) {
        showSnackbar(message, Snackbar.LENGTH_SHORT, NO_ACTION, null);
    }

    public void snackbarShort(int messageId, int actionLabel) {
        showSnackbar(messageId, Snackbar.LENGTH_SHORT, actionLabel, null);
    }

    public void snackbarShort(String message, int actionLabel) {
        showSnackbar(message, Snackbar.LENGTH_SHORT, actionLabel, null);
    }

    public void snackbarShort(int messageId, int actionLabel, SnackbarActionCallback callback) {
        // The click listener ignores the view and calls callback.onAction; a null callback throws
        // NullPointerException only when the action is clicked.
        showSnackbar(messageId, Snackbar.LENGTH_SHORT, actionLabel,  o -> callback.onAction());
    }

    public void snackbarShort(String message, int actionLabel, SnackbarActionCallback callback) {
        showSnackbar(message, Snackbar.LENGTH_SHORT, actionLabel, o -> callback.onAction());
    }

    public void snackbarLong(int messageId) {
        showSnackbar(messageId, Snackbar.LENGTH_LONG, NO_ACTION, null);
    }

    public void snackbarLong(String message) {
        showSnackbar(message, Snackbar.LENGTH_LONG, NO_ACTION, null);
    }

    public void snackbarLong(int messageId, int actionLabel) {
        showSnackbar(messageId, Snackbar.LENGTH_LONG, actionLabel, null);
    }

    public void snackbarLong(String message, int actionLabel) {
        showSnackbar(message, Snackbar.LENGTH_LONG, actionLabel, null);
    }

    public void snackbarLong(int messageId, int actionLabel, SnackbarActionCallback callback) {
        showSnackbar(messageId, Snackbar.LENGTH_LONG, actionLabel,  o -> callback.onAction());
    }

    public void snackbarLong(String message, int actionLabel, SnackbarActionCallback callback) {
        showSnackbar(message, Snackbar.LENGTH_LONG, actionLabel, o -> callback.onAction());
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or replaced, so
     * variants without an action give the user no button to close it.
     */
    public void snackbarIndefinite(int messageId) {
        showSnackbar(messageId, Snackbar.LENGTH_INDEFINITE, NO_ACTION, null);
    }

    public void snackbarIndefinite(String message) {
        showSnackbar(message, Snackbar.LENGTH_INDEFINITE, NO_ACTION, null);
    }

    public void snackbarIndefinite(int messageId, int actionLabel) {
        showSnackbar(messageId, Snackbar.LENGTH_INDEFINITE, actionLabel, null);
    }

    public void snackbarIndefinite(String message, int actionLabel) {
        showSnackbar(message, Snackbar.LENGTH_INDEFINITE, actionLabel, null);
    }

    public void snackbarIndefinite(int messageId, int actionLabel, SnackbarActionCallback callback) {
        showSnackbar(messageId, Snackbar.LENGTH_INDEFINITE, actionLabel,  o -> callback.onAction());
    }

    public void snackbarIndefinite(String message, int actionLabel, SnackbarActionCallback callback) {
        showSnackbar(message, Snackbar.LENGTH_INDEFINITE, actionLabel, o -> callback.onAction());
    }

    /**
     * Callback fired when the snackbar's action button is clicked.
     */
    @FunctionalInterface
    public interface SnackbarActionCallback {
        void onAction();
    }
}
