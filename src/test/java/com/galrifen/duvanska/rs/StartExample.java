/*
 * Starts the shell activity under Robolectric, with serverUri taken from a system property and
 * written to the default shared preferences before the activity is built. After the main looper
 * idles, it prints the server and the shown fragment's class name, then draws the window into a
 * bitmap and saves it as target/start.png. Native graphics mode makes that drawing produce real
 * pixels.
 */
package com.galrifen.duvanska.rs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.galrifen.duvanska.rs.fragment.ShellActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the host's part of starting the app (README). Run with
 * mvn -q test -Dtest=StartExample -DserverUri=http://127.0.0.1:PORT/
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        String serverUri = System.getProperty("serverUri", "");
        // commit, unlike apply, writes at once, so the value is stored before the activity is set
        // up and reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("serverUri", serverUri).commit();
        ShellActivity shell = Robolectric.buildActivity(ShellActivity.class).setup().get();
        // Idling runs the posted main-thread work, so the first screen is in place before it is
        // named and drawn.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity app = (MainActivity) shell.getApplication();
        System.out.println("Server: " + serverUri);
        System.out.println("Screen shown: " + app.getNavigationService().getCurrentFragment().getClass().getSimpleName());

        View window = shell.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }
}
