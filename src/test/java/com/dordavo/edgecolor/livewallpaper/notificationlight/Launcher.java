/*
 * Renders the splash screen and then the home screen under Robolectric's native graphics on a
 * 360×640dp xhdpi device, and saves each window's decor view as a PNG under target/screens. start
 * moves the main looper's virtual clock by hand and captures the splash. It then reads the
 * activity the splash started and builds HomeActivity from that same intent, capturing it once the
 * templates list has items.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.HomeActivity;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.Splash;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** Starts the app as the launcher does and writes a PNG of each screen: mvn -q test -Dtest=Launcher */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher extends AppTest {

    @Test
    public void start() throws IOException {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Runs the tasks due in the first half second of virtual time, so the capture shows what
        // the splash posted by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        screenshot(splash, "splash");
        // Three more seconds give the splash time to start its next activity, whose intent is read
        // below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        RecyclerView templates = home.findViewById(R.id.defaultThemeRecyclerView);
        // Waits for a filled adapter, so the home screenshot shows templates rather than an empty
        // list.
        waitFor(() -> templates.getAdapter() != null && templates.getAdapter().getItemCount() > 0);
        screenshot(home, "home");
    }

    private static void screenshot(Activity activity, String name) throws IOException {
        View view = activity.getWindow().getDecorView();
        // The bitmap takes the laid-out decor view's size, 720×1280 px on this 360×640dp screen at
        // xhdpi (2 px per dp).
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file.getAbsolutePath());
    }
}
