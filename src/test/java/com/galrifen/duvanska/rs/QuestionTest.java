/*
 * Drives the app under Robolectric from the plots screen into the question screen. It checks that
 * a new entry is stored only when finishing is confirmed, that saved entries open read-only, and
 * that the shell's send item uploads unsent entries to the test server just once. Each test logs
 * in, then moves between screens with choose and openRow, which wait until the expected fragment
 * is current and its list rows are laid out. Rows are found by forcing a layout pass on the decor
 * view. DAO calls go through db so they run off the main thread. Entries are seeded with
 * saveEntry, and uploads are read back from the server's data directory.
 */
package com.galrifen.duvanska.rs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlot;
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlotHeader;
import com.galrifen.duvanska.rs.database.localhost.entity.Questionnaire2;
import com.galrifen.duvanska.rs.fragment.AgreementFragment;
import com.galrifen.duvanska.rs.fragment.PreviewDateFragment;
import com.galrifen.duvanska.rs.fragment.RelationshipFragment;
import com.galrifen.duvanska.rs.fragment.RelationshipQuestionFragment;
import com.galrifen.duvanska.rs.modules.user.RelationshipModel;
import com.galrifen.duvanska.rs.modules.user.RelationshipQuestionViewModel;
import com.galrifen.duvanska.rs.modules.user.ShellViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 8: the question screen (new entry), saved entries, and the shell's send item.
 * A tall screen, so every question row of the question screen is laid out.
 */
@Config(qualifiers = "h1000dp")
public class QuestionTest extends AppTestBase {

    /** New entry: ticks, comment, photo and location are stored on "yes"; "no" stores nothing. */
    @Test
    public void newEntryIsStoredOnFinish() throws Exception {
        syncAndLogin();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(44.2711);
        location.setLongitude(19.8869);
        location.setTime(System.currentTimeMillis());
        // The fix is simulated before the question screen opens, so it is already the last known
        // location when the screen reads it. The stored header must later carry these coordinates
        // as text.
        shadowOf((LocationManager) shell.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        openPlots();
        // Read while still on the plots screen; every stored answer must carry this first plot's
        // id.
        int plotId = viewModel(RelationshipModel.class).getRelationship().get(0).getPlotId();
        // The chooser's negative button starts a new entry rather than the saved-entries preview.
        choose(0, DialogInterface.BUTTON_NEGATIVE);
        RelationshipQuestionViewModel vm = viewModel(RelationshipQuestionViewModel.class);

        EditText comment = this.<TextInputLayout>view(R.id.customer).getEditText();
        List<CheckBox> boxes = checkBoxes();
        // Five questions are loaded, and the tall screen lays out one row per item, so the boxes
        // line up with the items by index.
        assertEquals(5, vm.getItems().size());
        assertEquals(5, boxes.size());
        assertTrue(comment.isEnabled());
        for (CheckBox box : boxes) {
            assertTrue(box.isEnabled());
            assertFalse(box.isChecked());
        }
        List<FloatingActionButton> buttons = buttons();
        // Buttons come in layout order: take-photo first, finish second.
        FloatingActionButton takePhoto = buttons.get(0);
        FloatingActionButton finish = buttons.get(1);
        assertEquals(View.VISIBLE, takePhoto.getVisibility());
        assertEquals(View.VISIBLE, finish.getVisibility());
        assertTrue(takePhoto.isEnabled() && finish.isEnabled());

        boxes.get(0).performClick();
        boxes.get(2).performClick();
        comment.setText("Korov uz severnu ivicu");
        // The returned Uri is later compared with the header's stored picture.
        Uri photo = playCamera(takePhoto);
        assertNotNull(bitmapOf(view(R.id.iamge)));

        finish.performClick();
        idle();
        // Declining the confirmation keeps the question screen open and writes no header.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(current() instanceof RelationshipQuestionFragment);
        assertTrue(db(() -> app.getQuestionPlotHeaderDao().getAll()).isEmpty());

        finish.performClick();
        idle();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Two answers, one per tick, show that the save finished; the screen then returns to the
        // plots list.
        idleUntil(() -> db(() -> app.getQuestionPlotDao().getAll()).size() == 2);
        assertTrue(current() instanceof RelationshipFragment);
        assertNotNull(findText(shell.getWindow().getDecorView(), "Završena parcela"));

        List<QuestionPlotHeader> headers = db(() -> app.getQuestionPlotHeaderDao().getAll());
        assertEquals(1, headers.size());
        QuestionPlotHeader header = headers.get(0);
        assertEquals("Korov uz severnu ivicu", header.getComment());
        assertEquals(photo.toString(), header.getPicture());
        assertEquals("44.2711", header.getLatituda());
        assertEquals("19.8869", header.getLongituda());
        assertEquals(1, header.getUser_id());
        // A fresh header is unsent (0) until the send item uploads it.
        assertEquals(0, header.getSent());
        List<QuestionPlot> answers = db(() -> app.getQuestionPlotDao().getAllByHeaderId(header.getId()));
        // Answer order is not relied on, so the ids are sorted; items 0 and 2 are the two ticked
        // boxes.
        assertEquals(List.of(vm.getItems().get(0).getId(), vm.getItems().get(2).getId()),
                answers.stream().map(QuestionPlot::getQuestionId).sorted().collect(Collectors.toList()));
        for (QuestionPlot answer : answers) {
            assertEquals(plotId, answer.getPlotId());
        }
    }

    /** No last known fix: the question screen asks for one fresh update and keeps its coordinates. */
    @Test
    public void newEntryWithoutLastFixTakesOneFreshUpdate() {
        syncAndLogin();
        openPlots();
        choose(0, DialogInterface.BUTTON_NEGATIVE);
        RelationshipQuestionViewModel vm = viewModel(RelationshipQuestionViewModel.class);
        // No fix was simulated before opening, so the header starts without coordinates.
        assertNull(vm.getQuestionPlotHeader2().getLatituda());

        Location fresh = new Location(LocationManager.GPS_PROVIDER);
        fresh.setLatitude(45.2671);
        fresh.setLongitude(19.8335);
        fresh.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) shell.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fresh);
        // The update arrives only after the screen has asked for one, and its coordinates must
        // then fill the header.
        idle();
        assertEquals("45.2671", vm.getQuestionPlotHeader2().getLatituda());
        assertEquals("19.8335", vm.getQuestionPlotHeader2().getLongituda());
    }

    /** Take-photo where the pictures folder can't be made: a short message, no camera, the screen stays. */
    @Test
    public void takePhotoWithoutPicturesFolderStaysOnScreen() throws Exception {
        syncAndLogin();
        openPlots();
        choose(0, DialogInterface.BUTTON_NEGATIVE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // the photo folder links to a place inside a plain file, so it can't be made
        File blocker = new File(pictures, "blocker");
        assertTrue(blocker.createNewFile());
        // Creating the folder has to go through a regular file, so creating the directory fails on
        // the file system itself.
        Files.createSymbolicLink(new File(pictures, "CameraDemo").toPath(), blocker.toPath().resolve("CameraDemo"));

        buttons().get(0).performClick();
        idle();
        // No camera activity was started, so the failure stops the capture before the intent is
        // sent.
        assertNull(shadowOf(shell).getNextStartedActivityForResult());
        assertEquals("Failed to create the picture file", ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof RelationshipQuestionFragment);
    }

    /** Saved entries: the plot's entries by date; each opens read-only with its comment, photo and ticks. */
    @Test
    public void savedEntriesOpenReadOnly() throws Exception {
        syncAndLogin();
        openPlots();
        List<Integer> plotIds = viewModel(RelationshipModel.class).getRelationship().stream()
                .map(r -> r.getPlotId()).collect(Collectors.toList());
        // The photo lives in the cache directory, so the saved entry points at an image that can
        // be decoded.
        String photo = Uri.fromFile(writeImage("saved.jpg")).toString();
        saveEntry(plotIds.get(0), "Sa slikom", photo, null, "01.06.2024. 10:00:00", 1, 3);
        saveEntry(plotIds.get(0), "Bez slike", null, null, "02.06.2024. 11:00:00", 2);
        // An entry on the second plot must not appear in the first plot's list.
        saveEntry(plotIds.get(1), "Druga parcela", null, null, "03.06.2024. 12:00:00", 4);

        // The positive button opens the preview of saved entries for the first plot.
        choose(0, DialogInterface.BUTTON_POSITIVE);
        assertTrue(current() instanceof PreviewDateFragment);
        // Each row shows one entry's created_on text, in date order; the other plot's entry is
        // absent.
        assertEquals(List.of("01.06.2024. 10:00:00", "02.06.2024. 11:00:00"), rowTexts());

        openRow(0);
        assertReadOnly("Sa slikom", 1, 3);
        // An entry with a picture shows a bitmap; the one without a picture shows none.
        assertNotNull(bitmapOf(view(R.id.iamge)));

        // Back returns from the read-only screen to the preview list.
        shell.onBackPressed();
        idleUntil(() -> current() instanceof PreviewDateFragment);
        openRow(1);
        assertReadOnly("Bez slike", 2);
        assertNull(bitmapOf(view(R.id.iamge)));
    }

    /** Send: every unsent header goes to the server with its answers and photo, then is marked sent. */
    @Test
    public void sendUploadsUnsentEntriesOnce() throws Exception {
        syncAndLogin();
        File photo = writeImage("send.jpg");
        String picture = Uri.fromFile(photo).toString();
        // Entries are seeded directly with fixed plot ids, which the upload must carry unchanged.
        int withPhoto = saveEntry(101, "Sa slikom", picture, new String[]{"44.2711", "19.8869"}, "01.06.2024. 10:00:00", 1, 3);
        int withoutPhoto = saveEntry(102, "Bez slike", null, null, "02.06.2024. 11:00:00", 2);

        shadowOf(shell).clickMenuItem(R.id.send);
        Path uploaded = server.getDataDir().resolve("pictures").resolve("send.jpg");
        // Waits until both headers are marked sent and the photo file has landed under pictures in
        // the server's data directory.
        idleUntil(() -> db(() -> app.getQuestionPlotHeaderDao().getAllUnsend()).isEmpty() && Files.exists(uploaded));
        ShellViewModel shellModel = ViewModelProviders.of(shell).get(ShellViewModel.class);
        // Then waits for the shell's work flag to clear, so no request is still running when the
        // results are read.
        idleUntil(() -> !shellModel.isWorking());
        // The uploaded photo must be byte-identical to the local file.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(uploaded));
        assertEquals(1, db(() -> app.getQuestionPlotHeaderDao().getById(withPhoto)).getSent());
        assertEquals(1, db(() -> app.getQuestionPlotHeaderDao().getById(withoutPhoto)).getSent());

        Map<String, JsonObject> sent = uploads();
        assertEquals(2, sent.size());
        JsonObject first = sent.get("Sa slikom");
        assertEquals("44.2711", first.get("latituda").getAsString());
        assertEquals("19.8869", first.get("longituda").getAsString());
        assertEquals("1", first.get("user_id").getAsString());
        // The picture field holds the local Uri text, while the file bytes are uploaded
        // separately.
        assertEquals(picture, first.get("picture").getAsString());
        assertEquals(2, first.getAsJsonArray("answers").size());
        assertEquals(101, first.getAsJsonArray("answers").get(0).getAsJsonObject().get("plotId").getAsInt());
        JsonObject second = sent.get("Bez slike");
        // A missing picture is sent as an empty string, and missing coordinates as fixed error
        // texts.
        assertEquals("", second.get("picture").getAsString());
        assertEquals("error gps for latituda", second.get("latituda").getAsString());
        assertEquals("error gps for longituda", second.get("longituda").getAsString());
        assertEquals(2, second.getAsJsonArray("answers").get(0).getAsJsonObject().get("questionId").getAsInt());

        // A second send finds no unsent header, so the server still holds exactly two stored
        // requests after settle.
        shadowOf(shell).clickMenuItem(R.id.send);
        settle();
        assertEquals(2, uploads().size());
    }

    /** Send with the server unreachable: the error dialog shows and the header stays unsent. */
    @Test
    public void sendToUnreachableServerShowsErrorAndKeepsEntryUnsent() throws Exception {
        syncAndLogin();
        int header = saveEntry(101, "Bez slike", null, null, "02.06.2024. 11:00:00", 2);
        setServerUriToClosedPort();

        shadowOf(shell).clickMenuItem(R.id.send);
        // The error dialog appears asynchronously, so the test waits until it is showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle);
        assertEquals(shell.getString(R.string.error_dialog_unknown_error_title), title.getText().toString());
        // Lets any late work finish before checking that the header was not marked sent.
        settle();
        assertEquals(0, db(() -> app.getQuestionPlotHeaderDao().getById(header)).getSent());
    }

    // --- helpers ---

    /** Places -> first place -> its first agreement: the plots screen with its rows shown. */
    private void openPlots() {
        openRow(0);
        // Each step waits for both the fragment and its rows, because the lists fill only after
        // loading.
        idleUntil(() -> current() instanceof AgreementFragment && !rows().isEmpty());
        openRow(0);
        idleUntil(() -> current() instanceof RelationshipFragment && !rows().isEmpty());
    }

    /** Plots screen: taps the row, then the chooser's button (positive: preview, negative: new). */
    private void choose(int row, int button) {
        openRow(row);
        idle();
        latestDialog().getButton(button).performClick();
        // Also waits until the question screen's model stops working, so its items and rows are
        // ready.
        idleUntil(() -> (current() instanceof RelationshipQuestionFragment || current() instanceof PreviewDateFragment)
                && !viewModelOfCurrentWorking() && !rows().isEmpty());
    }

    /** Taps a row of the current screen's list; on the preview screen waits for the question screen. */
    private void openRow(int position) {
        idleUntil(() -> rows().size() > position);
        // Read before the click, because the click replaces the current fragment.
        boolean preview = current() instanceof PreviewDateFragment;
        rows().get(position).performClick();
        if (preview) {
            idleUntil(() -> current() instanceof RelationshipQuestionFragment && !viewModelOfCurrentWorking()
                    && !rows().isEmpty());
        }
    }

    private boolean viewModelOfCurrentWorking() {
        return current() instanceof RelationshipQuestionFragment && viewModel(RelationshipQuestionViewModel.class).isWorking();
    }

    /** The laid-out rows of the current screen's list, in adapter order. */
    private List<View> rows() {
        View decor = shell.getWindow().getDecorView();
        // A forced measure and layout pass makes the RecyclerView bind view holders for the
        // current items before they are looked up.
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        // On each of these screens the list carries the id logo; it is looked up only when the
        // fragment has a view.
        RecyclerView list = current().getView() == null ? null : view(R.id.logo);
        List<View> rows = new ArrayList<>();
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A row that is not laid out has no holder, and the loop stops at the first such row;
            // this is why the class asks for a tall screen.
            if (holder == null) {
                break;
            }
            rows.add(holder.itemView);
        }
        return rows;
    }

    private List<String> rowTexts() {
        return rows().stream().map(row -> findTextView(row).getText().toString()).collect(Collectors.toList());
    }

    private List<CheckBox> checkBoxes() {
        // Each question row's checkbox has the id textView.
        return rows().stream().map(row -> (CheckBox) row.findViewById(R.id.textView)).collect(Collectors.toList());
    }

    /** The question screen's take-photo and finish buttons, in layout order. */
    private List<FloatingActionButton> buttons() {
        List<FloatingActionButton> found = new ArrayList<>();
        collect(current().getView(), FloatingActionButton.class, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // Walks the view tree depth-first, parents before children, so matches come back in layout
        // order.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    private static TextView findTextView(View root) {
        List<TextView> found = new ArrayList<>();
        collect(root, TextView.class, found);
        // Returns the first text view found under the row.
        return found.get(0);
    }

    private static TextView findText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, TextView.class, found);
        // Only shown views match, so text in hidden views is ignored.
        return found.stream().filter(v -> v.isShown() && text.contentEquals(v.getText())).findFirst().orElse(null);
    }

    private static Bitmap bitmapOf(ImageView image) {
        Drawable drawable = image.getDrawable();
        // Anything other than a BitmapDrawable, including no drawable at all, counts as no image.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    /** Taps take-photo and plays the camera app: writes an image at EXTRA_OUTPUT and returns RESULT_OK. */
    private Uri playCamera(View takePhoto) throws IOException {
        takePhoto.performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(shell).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        // The app supplies the output Uri; the test writes the file there as a camera app would.
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writeImage(new File(output.getPath()));
        // Returns RESULT_OK with no data, so the photo has to be read from the Uri the app
        // supplied.
        shadowOf(shell).receiveResult(started.intent, Activity.RESULT_OK, null);
        idle();
        return output;
    }

    private File writeImage(String name) throws IOException {
        return writeImage(new File(shell.getCacheDir(), name));
    }

    private static File writeImage(File file) throws IOException {
        // An 8x8 solid green JPEG is enough for decoding and for the byte comparison.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Stores an entry as finishCart does: the header, then one answer per question with its id. */
    private int saveEntry(int plotId, String comment, String picture, String[] latLong, String createdOn, int... questionIds) {
        return db(() -> {
            QuestionPlotHeader header = new QuestionPlotHeader();
            header.setComment(comment);
            header.setPicture(picture);
            // Without latLong the header keeps null coordinates, which the send test expects to be
            // reported as error texts.
            if (latLong != null) {
                header.setLatituda(latLong[0]);
                header.setLongituda(latLong[1]);
            }
            header.setUser_id(1);
            // The generated header id links each answer to its header.
            int id = (int) app.getQuestionPlotHeaderDao().insertOne(header);
            for (int questionId : questionIds) {
                QuestionPlot answer = new QuestionPlot();
                answer.setHeaderId(id);
                answer.setPlotId(plotId);
                answer.setQuestionId(questionId);
                answer.setCreated_on(createdOn);
                app.getQuestionPlotDao().insertOne(answer);
            }
            return id;
        });
    }

    /** Question screen of a saved entry: read-only, its comment, exactly these questions ticked. */
    private void assertReadOnly(String comment, Integer... ticked) {
        RelationshipQuestionViewModel vm = viewModel(RelationshipQuestionViewModel.class);
        EditText text = this.<TextInputLayout>view(R.id.customer).getEditText();
        assertEquals(comment, text.getText().toString());
        assertFalse(text.isEnabled());
        for (FloatingActionButton button : buttons()) {
            assertEquals(View.GONE, button.getVisibility());
        }
        List<Integer> tickedIds = vm.getItems().stream().filter(Questionnaire2::isAnsware)
                .map(Questionnaire2::getId).collect(Collectors.toList());
        // The ticked items must equal exactly the given ids, in item order.
        assertEquals(List.of(ticked), tickedIds);
        List<CheckBox> boxes = checkBoxes();
        assertEquals(vm.getItems().size(), boxes.size());
        for (int i = 0; i < boxes.size(); i++) {
            assertFalse(boxes.get(i).isEnabled());
            // Each box mirrors its item's answer flag and cannot be changed.
            assertEquals(vm.getItems().get(i).isAnsware(), boxes.get(i).isChecked());
        }
    }

    /** The stand-in's stored questionplots requests, by comment. */
    private Map<String, JsonObject> uploads() throws IOException {
        Map<String, JsonObject> byComment = new HashMap<>();
        try (Stream<Path> files = Files.list(server.getDataDir())) {
            // Only files whose names start with questionplots- count as requests. They are keyed
            // by comment, so the seeded comments must be distinct.
            for (Path file : files.filter(f -> f.getFileName().toString().startsWith("questionplots-")).collect(Collectors.toList())) {
                JsonObject stored = new Gson().fromJson(new String(Files.readAllBytes(file), "UTF-8"), JsonObject.class);
                byComment.put(stored.get("comment").getAsString(), stored);
            }
        }
        return byComment;
    }

    /** Runs a DAO call off the main thread, as Room requires. */
    private static <T> T db(Supplier<T> query) {
        // join blocks until the query finishes and rethrows any failure wrapped in a
        // CompletionException.
        return CompletableFuture.supplyAsync(query).join();
    }

    /** Lets started background work and requests finish, for checks that nothing more happens. */
    private static void settle() {
        // Runs about one second of idle passes with 20 ms sleeps, giving background requests time
        // to finish, or to show that none were started.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
