/*
 * Drives the shell through its views and back button: settings opens preferences, a serverUri
 * saved in its dialog decides where the next sync goes, and back ends an open action mode, leaves
 * settings, or finishes the shell. The first test starts a second server before its steps and
 * stops it after, and that server's single user proves where the sync went.
 */
package com.galrifen.duvanska.rs;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.DialogFragment;
import androidx.preference.EditTextPreference;

import com.galrifen.duvanska.rs.fragment.LoginFragment;
import com.galrifen.duvanska.rs.fragment.PreferencesFragment;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Issue 6: the shell, the preferences screen and back. */
public class ShellTest extends AppTestBase {

    /**
     * Settings opens the preferences screen over the value MainActivity reads; a serverUri typed
     * there re-points the repositories the login screen already holds, so the next sync reaches
     * the new server (whose only user exists nowhere else); back returns to login.
     */
    @Test
    public void serverUriTypedInPreferencesRepointsSync() throws Exception {
        // A second server on a fresh temporary directory, whose users file holds one user, so the
        // later login as ana can only pass if the sync reached this server.
        StandInServer other = new StandInServer(0, Files.createTempDirectory("standin-other"));
        Files.write(other.getDataDir().resolve("users.json"),
                "[{\"id\": 9, \"name\": \"Ana Novak\", \"userName\": \"ana\", \"passwrod\": \"ana123\"}]"
                        .getBytes(StandardCharsets.UTF_8));
        other.start();
        try {
            view(R.id.settings).performClick();
            idle();
            assertTrue(current() instanceof PreferencesFragment);

            EditTextPreference serverUri = ((PreferencesFragment) current()).findPreference("serverUri");
            // Before the edit, the preference shows the first server's URI.
            assertEquals(server.getUri(), serverUri.getText());
            serverUri.performClick();
            idle();
            // The editor is a dialog fragment, found by the preference library's dialog tag in the
            // parent fragment manager.
            DialogFragment editor = (DialogFragment) current().getParentFragmentManager()
                    .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
            ((EditText) editor.getDialog().findViewById(android.R.id.edit)).setText(other.getUri());
            ((AlertDialog) editor.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(other.getUri(), serverUri.getText());

            shell.onBackPressed();
            idle();
            assertTrue(current() instanceof LoginFragment);

            syncAndLoginAs("ana", "ana123");
            assertEquals("Ana Novak", app.getUser_2().getName());
        } finally {
            // Stopping in finally frees the second server even when an assertion above fails.
            other.stop();
        }
    }

    /** Back on the first screen (login) finishes the shell. */
    @Test
    public void backOnFirstScreenFinishesShell() {
        shell.onBackPressed();
        assertTrue(shell.isFinishing());
    }

    /** The navigation's callback opens an action mode; back finishes whichever action mode the shell shows. */
    @Test
    public void backFinishesTheOpenActionMode() {
        // A non-null mode shows that the navigation's callback accepted creation; it is finished
        // so that only the next mode is open when back is pressed.
        ActionMode own = shell.startSupportActionMode(app.getNavigationService().getActionModeCallback());
        assertNotNull(own);
        own.finish();

        boolean[] destroyed = new boolean[1];
        shell.startSupportActionMode(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning true lets the mode start; false would cancel it, and the destroy flag
                // could never be set.
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                destroyed[0] = true;
            }
        });
        // Settings is opened so that back is pressed on a screen other than the first, and it must
        // still both end the mode and return to login.
        view(R.id.settings).performClick();
        idle();
        shell.onBackPressed();
        idle();
        assertTrue(destroyed[0]);
        assertTrue(current() instanceof LoginFragment);
    }

    private void syncAndLoginAs(String userName, String password) {
        syncData();
        typeLogin(userName, password);
        // Returns once any screen other than login is shown; which screen that is goes unchecked.
        idleUntil(() -> !(current() instanceof LoginFragment));
    }
}
