package com.galrifen.duvanska.rs;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galrifen.duvanska.rs.database.localhost.dao.BaseInterface;
import com.galrifen.duvanska.rs.database.localhost.entity.Agreement;
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlot;
import com.galrifen.duvanska.rs.database.remote.RetrofitRepository;
import com.galrifen.duvanska.rs.database.remote.model.ModelCallback;
import com.galrifen.duvanska.rs.database.remote.repository.QuestionPlotRepsitory;
import com.galrifen.duvanska.rs.fragment.Error;
import com.galrifen.duvanska.rs.modules.user.LoginViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * Issue 5: the login screen's sync against the stand-in server, its failure, and the send calls.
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
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        setServerUri("http://127.0.0.1:" + closedPort + "/");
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

    @Test
    public void insertItemsAndUploadPictureStoreWhatTheySend() throws Exception {
        Field field = MainActivity.class.getDeclaredField("repositories");
        field.setAccessible(true);
        QuestionPlotRepsitory repository = (QuestionPlotRepsitory)
                ((Map<?, RetrofitRepository>) field.get(app)).get(QuestionPlotRepsitory.class);
        QuestionPlot answer = new QuestionPlot();
        answer.setHeaderId(4);
        answer.setPlotId(101);
        answer.setQuestionId(2);
        answer.setInsertDate(Date.from(LocalDateTime.of(2024, 5, 6, 7, 8, 9).atZone(ZoneId.systemDefault()).toInstant()));
        byte[] picture = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        List<String> done = new java.util.ArrayList<>();
        ModelCallback<Void> callback = new ModelCallback<Void>() {
            @Override
            public void onResult(Void result) {
                done.add("ok");
            }

            @Override
            public void onError(Error error) {
                done.add(error.getMessage());
            }
        };

        repository.insertItems(Collections.singletonList(answer), "Suvo zemljište", "20.45", "44.81", 1, "parcela.jpg", callback);
        repository.uploadPicture(MultipartBody.Part.createFormData("file", "parcela.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), picture)), callback);
        idleUntil(() -> done.size() == 2);

        assertEquals(Collections.nCopies(2, "ok"), done);
        Path data = server.getDataDir();
        JsonObject sent = gson.fromJson(new String(Files.readAllBytes(data.resolve("questionplots-1.json")),
                StandardCharsets.UTF_8), JsonObject.class);
        assertEquals("Suvo zemljište", sent.get("comment").getAsString());
        assertEquals("20.45", sent.get("longituda").getAsString());
        assertEquals("44.81", sent.get("latituda").getAsString());
        assertEquals("1", sent.get("user_id").getAsString());
        assertEquals("parcela.jpg", sent.get("picture").getAsString());
        JsonObject sentAnswer = sent.getAsJsonArray("answers").get(0).getAsJsonObject();
        assertEquals(2, sentAnswer.get("questionId").getAsInt());
        assertEquals(101, sentAnswer.get("plotId").getAsInt());
        assertEquals("2024-05-06T07:08:09", sentAnswer.get("insertDate").getAsString());
        assertArrayEquals(picture, Files.readAllBytes(data.resolve("pictures").resolve("parcela.jpg")));
    }
}
