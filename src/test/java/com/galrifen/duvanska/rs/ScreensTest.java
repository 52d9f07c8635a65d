package com.galrifen.duvanska.rs;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.duvanska.rs.fragment.AgreementFragment;
import com.galrifen.duvanska.rs.fragment.LoginFragment;
import com.galrifen.duvanska.rs.fragment.PlacesFragment;
import com.galrifen.duvanska.rs.fragment.PreviewDateFragment;
import com.galrifen.duvanska.rs.fragment.RelationshipFragment;
import com.galrifen.duvanska.rs.fragment.RelationshipQuestionFragment;
import com.galrifen.duvanska.rs.modules.user.LoginViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Issue 7: every screen shows the synced data and reacts, driven through its views. */
public class ScreensTest extends AppTestBase {

    /** The login screen takes user name and password: a wrong password stays, the right one opens places. */
    @Test
    public void loginTakesUserNameAndPassword() throws Exception {
        syncData();
        typeLogin("nenad", "wrong");
        awaitDatabase();
        assertTrue(current() instanceof LoginFragment);
        assertNull(app.getUser_2().getUserName());

        typeLogin("nenad", "nenad123");
        idleUntil(() -> current() instanceof PlacesFragment);
        assertEquals("nenad", app.getUser_2().getUserName());
    }

    /** Places lists the synced places; search narrows by name, case-insensitively; empty search restores. */
    @Test
    public void placesListAndSearch() {
        syncAndLogin();
        idleUntil(() -> rows().size() == 3);
        assertEquals(Arrays.asList("Gornje Livade", "Donji Brestovac", "Vranjevo Polje"), rows());

        search("BREST");
        assertEquals(Collections.singletonList("Donji Brestovac"), rows());

        search("");
        assertEquals(3, rows().size());
    }

    /** A place lists only its agreements, searchable by customer name; an agreement lists its plots. */
    @Test
    public void placeShowsItsAgreementsAndAgreementItsPlots() {
        syncAndLogin();
        idleUntil(() -> rows().size() == 3);

        // a search typed before the agreements have loaded
        List<Runnable> loading = holdDatabase();
        tapRow("Gornje Livade");
        search("MARIĆ");
        release(loading);
        idleUntil(() -> current() instanceof AgreementFragment && rows().size() == 2);
        assertEquals(Arrays.asList("Dragoljub Stanković Kukuruz", "Vesna Marić Pšenica"), rows());

        search("MARIĆ");
        assertEquals(Collections.singletonList("Vesna Marić Pšenica"), rows());

        tapRow("Vesna Marić Pšenica");
        idleUntil(() -> current() instanceof RelationshipFragment && rows().size() == 1);
        assertEquals(Collections.singletonList("877/1 Ševarica Gornje Livade"), rows());
    }

    /** Tapping a plot asks preview or new: preview opens the saved entries, new the question screen. */
    @Test
    public void plotAsksPreviewOrNew() {
        syncAndLogin();
        idleUntil(() -> rows().size() == 3);
        tapRow("Gornje Livade");
        idleUntil(() -> rows().size() == 2);
        tapRow("Dragoljub Stanković Kukuruz");
        idleUntil(() -> current() instanceof RelationshipFragment && rows().size() == 2);

        tapRow("1245/2 Velika Bara Gornje Livade");
        AlertDialog choice = latestDialog();
        assertEquals(app.getString(R.string.choose_dialog_preview), choice.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(app.getString(R.string.choose_dialog_new), choice.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(current() instanceof PreviewDateFragment);

        shell.onBackPressed();
        idle();
        tapRow("1245/2 Velika Bara Gornje Livade");
        latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(current() instanceof RelationshipQuestionFragment);
    }

    /** The overlay shows while a screen works (login's sync, the places and agreements loads) and hides after. */
    @Test
    public void overlayShowsWhileScreenWorks() {
        LoginViewModel login = viewModel(LoginViewModel.class);
        List<Runnable> syncing = holdDatabase();
        view(R.id.sync).performClick();
        idleUntil(() -> !syncing.isEmpty());
        assertEquals(View.VISIBLE, overlay().getVisibility());
        release(syncing);
        idleUntil(() -> !login.isWorking());
        idle();
        assertEquals(View.GONE, overlay().getVisibility());

        typeLogin("nenad", "nenad123");
        idleUntil(() -> current() instanceof PlacesFragment && rows().size() == 3);

        List<Runnable> loading = holdDatabase();
        tapRow("Gornje Livade");
        idle();
        assertTrue(current() instanceof AgreementFragment);
        assertEquals(View.VISIBLE, overlay().getVisibility());
        release(loading);
        idleUntil(() -> rows().size() == 2);
        assertEquals(View.GONE, overlay().getVisibility());

        loading = holdDatabase();
        shell.onBackPressed();
        idle();
        assertTrue(current() instanceof PlacesFragment);
        assertEquals(View.VISIBLE, overlay().getVisibility());
        release(loading);
        idleUntil(() -> overlay().getVisibility() == View.GONE);
    }

    /** Holds every database task that starts from now on, so the screen stays working. */
    private static List<Runnable> holdDatabase() {
        List<Runnable> held = Collections.synchronizedList(new ArrayList<>());
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        return held;
    }

    /** Lets the held tasks and all later ones run on the ordinary executor. */
    private static void release(List<Runnable> held) {
        ShadowPausedAsyncTask.overrideExecutor(null);
        for (Runnable task : new ArrayList<>(held)) {
            AsyncTask.SERIAL_EXECUTOR.execute(task);
        }
    }

    /** Waits until the database tasks started so far have finished and their results reached the screen. */
    private static void awaitDatabase() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await();
        idle();
    }

    private View overlay() {
        return (View) find(current().getView(), ProgressBar.class).getParent();
    }

    private void search(String text) {
        this.<EditText>view(R.id.search).setText(text);
        idle();
    }

    private RecyclerView list() {
        RecyclerView list = view(R.id.logo);
        layOut(list);
        return list;
    }

    /** The texts of the current screen's list rows, in order. */
    private List<String> rows() {
        RecyclerView list = list();
        List<String> texts = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            texts.add(find(list.findViewHolderForAdapterPosition(i).itemView, TextView.class).getText().toString());
        }
        return texts;
    }

    private void tapRow(String text) {
        RecyclerView list = list();
        int position = rows().indexOf(text);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
