package com.galrifen.duvanska.rs;

import android.app.Dialog;
import android.os.Looper;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.PreferenceManager;

import com.galrifen.duvanska.rs.database.localhost.AppDatabase;
import com.galrifen.duvanska.rs.fragment.PlacesFragment;
import com.galrifen.duvanska.rs.fragment.ShellActivity;
import com.galrifen.duvanska.rs.modules.user.LoginViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server, points serverUri at it and opens the shell, as a person would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StandInServer server;
    protected MainActivity app;
    protected ActivityController<ShellActivity> controller;
    protected ShellActivity shell;

    @Before
    public void startApp() throws Exception {
        server = new StandInServer(0, Files.createTempDirectory("standin"));
        server.start();
        app = (MainActivity) RuntimeEnvironment.getApplication();
        setServerUri(server.getUri());
        controller = Robolectric.buildActivity(ShellActivity.class).setup();
        shell = controller.get();
        idle();
    }

    @After
    public void stopApp() throws Exception {
        server.stop();
        // The database is one per process; each test's application gets a fresh one.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        ((AppDatabase) instance.get(null)).close();
        instance.set(null, null);
    }

    protected void setServerUri(String uri) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("serverUri", uri).commit();
    }

    /** Points serverUri at a free 127.0.0.1 port where nothing listens, and returns that port. */
    protected int setServerUriToClosedPort() throws IOException {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        setServerUri("http://127.0.0.1:" + closedPort + "/");
        return closedPort;
    }

    /** The dialog shown last, once the main looper has run. */
    protected static AlertDialog latestDialog() {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return (AlertDialog) dialog;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; background work runs on real threads. */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached in 10 s");
    }

    protected Fragment current() {
        return app.getNavigationService().getCurrentFragment();
    }

    /** The view model of the current screen, as the screen holds it. */
    protected <T extends ViewModel> T viewModel(Class<T> modelClass) {
        return ViewModelProviders.of(current()).get(modelClass);
    }

    /** Measures and lays out a detached or not yet drawn view at phone size, so a list makes its rows. */
    protected static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    protected <T extends View> T view(int id) {
        return current().getView().findViewById(id);
    }

    /** Login screen: the sync button, until the chain ends. */
    protected void syncData() {
        LoginViewModel login = viewModel(LoginViewModel.class);
        view(R.id.sync).performClick();
        idleUntil(() -> !login.isWorking());
    }

    /** Login screen: types the user name and password and taps login. */
    protected void typeLogin(String userName, String password) {
        this.<EditText>view(R.id.username).setText(userName);
        this.<EditText>view(R.id.password).setText(password);
        idle();
        view(R.id.login).performClick();
    }

    /** Syncs, then logs in as the stand-in server's first user and waits for the places screen. */
    protected void syncAndLogin() {
        syncData();
        typeLogin("nenad", "nenad123");
        idleUntil(() -> current() instanceof PlacesFragment);
    }
}
