/*
 * Launches the app the way a phone's launcher does and records its home screen. The launch intent
 * is resolved through the package manager, so the test runs whichever activity the manifest marks
 * as launcher. It then reads the title, the four button labels and the ten brand box tags. It
 * prints the title and labels and draws the window into a bitmap saved as home.png. Only then does
 * it assert, so the output and picture are produced even if an assertion fails.
 */
package com.garrovel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import com.garrovel.Activites.MainMenu;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * The start job, and the README's start command: launches the app as a phone's launcher does,
 * prints what the home screen shows and saves a picture of it to target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void launcherOpensHomeScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.garrovel");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // The cast fails if the launcher activity is not MainMenu; setup takes the activity
        // through its lifecycle until it is visible.
        MainMenu home = (MainMenu) Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

        String title = home.getSupportActionBar().getTitle().toString();
        String[] buttons = new String[4];
        Button[] views = {home.binding.button2, home.binding.button3, home.binding.button4, home.binding.button5};
        for (int i = 0; i < 4; i++) {
            buttons[i] = views[i].getText().toString();
        }
        Object[] tags = new Object[10];
        for (int i = 0; i < 10; i++) {
            tags[i] = boxes(home)[i].getTag();
        }
        System.out.println("Home screen: title \"" + title + "\", buttons " + Arrays.toString(buttons));

        // Native graphics mode lets the decor view draw real pixels into an ARGB_8888 bitmap of
        // its own size.
        View screen = home.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The folder comes from the screenshot.dir system property and defaults to target; it must
        // already exist for the stream to open.
        File file = new File(System.getProperty("screenshot.dir", "target"), "home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file);

        assertEquals("Digital Cameras", title);
        assertEquals("[All Cameras, Compact, SLR, Mirrorless]", Arrays.toString(buttons));
        assertEquals(Arrays.asList("Any Brand", "Canon", "Nikon", "Olympus", "Panasonic", "Pentax", "Ricoh",
                "Samsung", "Sony", "FujiFlim"), Arrays.asList(tags));
    }
}
