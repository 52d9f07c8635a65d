package com.galrifen.duvanska.rs;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galrifen.duvanska.rs.database.localhost.dao.BaseInterface;
import com.galrifen.duvanska.rs.database.localhost.entity.Agreement;
import com.galrifen.duvanska.rs.modules.user.LoginViewModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * Issue 5: the login screen's sync against the stand-in server, and its failures. The send calls
 * are proved through the app's own send (QuestionTest) and ShellViewModel.insert (HelpersAppTest).
 */
public class SyncTest extends AppTestBase {

    private final Gson gson = new Gson();

    /** Every row of the DAO's table, read as the app reads it (AsyncDatabase's fall-through getAll). */
    private static int rows(BaseInterface dao) {
        String[] result = new String[1];
        new AsyncDatabase(r -> result[0] = (String) r, dao).execute("");
        idleUntil(() -> result[0] != null);
        return new Gson().fromJson(result[0], Object[].class).length;
    }

    /** Taps sync and returns the dialog it ends with, having checked that working is cleared. */
    private Dialog syncFails() {
        syncData();
        assertFalse(viewModel(LoginViewModel.class).isWorking());
        return ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void syncFillsAllFiveTablesFromTheServer() {
        syncData();

        assertFalse(viewModel(LoginViewModel.class).isWorking());
        assertEquals(3, rows(app.getUserDao()));
        assertEquals(4, rows(app.getAgreementDao()));
        assertEquals(3, rows(app.getPlaceDao()));
        assertEquals(5, rows(app.getRelationshipDao()));
        assertEquals(5, rows(app.getQuestionnaireDao()));
        // The served "2024-03-11T08:30:00" goes through Retrofit's Gson, new Gson() text, Jackson and the
        // DateConverter; the stored agreement must still hold that local time.
        String[] ofPlace = new String[1];
        new AsyncDatabase(r -> ofPlace[0] = (String) r, app.getAgreementDao()).execute("get_all_customer_by_place", "1");
        idleUntil(() -> ofPlace[0] != null);
        Agreement first = gson.fromJson(ofPlace[0], Agreement[].class)[0];
        assertEquals(Date.from(LocalDateTime.of(2024, 3, 11, 8, 30).atZone(ZoneId.systemDefault()).toInstant()),
                first.getDate());
    }

    @Test
    public void syncShowsTheFailureAndClearsWorking() throws Exception {
        int closedPort = setServerUriToClosedPort();
        Dialog refused = syncFails();
        assertEquals(shell.getString(R.string.error_dialog_unknown_error_title), title(refused));
        assertTrue(message(refused), message(refused).contains(String.valueOf(closedPort)));
        ((AlertDialog) refused).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();

        // Empty serverUri: the dummy URI, whose host does not resolve.
        setServerUri("");
        Dialog dummy = syncFails();
        assertNotSame(refused, dummy);
        assertEquals(shell.getString(R.string.error_dialog_unknown_error_title), title(dummy));
        assertTrue(message(dummy), message(dummy).contains("dummy-uri.dummy"));
        ((AlertDialog) dummy).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();

        // An error answer ({"code": 404, ...}) goes to onError with its code, which has its own dialog.
        setServerUri(server.getUri() + "missing/");
        Dialog notFound = syncFails();
        assertEquals(shell.getString(R.string.error_dialog_cart_item_not_found_title), title(notFound));
        assertEquals(0, rows(app.getUserDao()));
    }
}
