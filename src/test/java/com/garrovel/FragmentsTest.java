/*
 * Drives MainMenu through its camera lists and spec screens and checks what each screen shows. The
 * body-type buttons open a list whose rows read as type|name|megapixels. A row tap opens that
 * camera's specs, and back presses unwind the screens in order until the home title, the search
 * item and an empty fragment container return. While a list or spec screen is up, the up arrow
 * shows and the search item is hidden. The last test binds the row adapter by hand to check that a
 * reused row does not keep the previous camera's body-type state.
 */
package com.garrovel;

import android.databinding.DataBindingUtil;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.garrovel.Activites.MainMenu;
import com.garrovel.Adapter.CameraListRvAdapter;
import com.garrovel.Data.CamListData;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * CameraList and CamDetail, opened from MainMenu's buttons and rows.
 */
public class FragmentsTest extends AppTest {

    /**
     * Masks the action bar's display options with DISPLAY_HOME_AS_UP; any nonzero result means the
     * up arrow is on.
     */
    static boolean upArrow(MainMenu home) {
        return (home.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Test
    public void eachButtonListsItsBodyType() {
        MainMenu home = start();
        // The three arrays run in parallel: index i pairs a button with the body type its rows
        // must start with and the row count it must show. A null type stands for All Cameras,
        // whose 25 rows are the 9 Compact, 6 SLR and 10 Mirrorless together.
        Button[] buttons = {home.binding.button2, home.binding.button3, home.binding.button4, home.binding.button5};
        String[] types = {null, "Compact", "SLR", "Mirrorless"};
        int[] counts = {25, 9, 6, 10};
        for (int i = 0; i < 4; i++) {
            click(buttons[i]);
            List<String> rows = rows(shownList(home));
            assertEquals(counts[i], rows.size());
            for (String row : rows) {
                // The trailing bar makes the whole first field match the type, and passing the row
                // as the message names the row that failed.
                assertTrue(row, types[i] == null || row.startsWith(types[i] + "|"));
            }
            assertTrue(upArrow(home));
            assertFalse(MainMenu.mMenuItem.isVisible());
            // Back returns to home before the next button, so each list is opened from the home
            // screen rather than on top of the previous one.
            home.onBackPressed();
            idle();
        }
    }

    @Test
    public void rowOpensSpecsAndBackReturnsHome() {
        MainMenu home = start();
        click(home.binding.button4);
        assertEquals("SLR Cameras", home.getSupportActionBar().getTitle());
        assertEquals("SLR|Canon EOS 5D Mark IV|30.4", rows(shownList(home)).get(0));
        ViewGroup firstRow = (ViewGroup) shownList(home).getChildAt(0);
        View image = firstRow.findViewById(R.id.body_type_image_view);
        assertEquals(R.drawable.dslr, shadowOf(image.getBackground()).getCreatedFromResId());
        click(firstRow.getChildAt(0));

        assertEquals("Canon EOS 5D Mark IV", home.getSupportActionBar().getTitle());
        // Only the first spec of each group carries the group name as an extra leading field, so
        // General, Viewfinder and Screen, Connectivity and Body each appear once.
        assertEquals(Arrays.asList("General|BODY TYPE|SLR", "MEGAPIXELS|30.4", "SENSOR SIZE|Full frame (36 x 24 mm)",
                "Viewfinder and Screen|OPTICAL VIEWFINDER|Yes", "LCD SIZE|3.2\"", "Connectivity|USB SUPPORT|USB 3.0",
                "HDMI|Yes (mini HDMI)", "Body|WEIGHT|890 g", "DIMENSIONS|151 x 116 x 76 mm"), rows(shownList(home)));

        // Two back presses are needed: the first returns to the 6-row SLR list, the second to
        // home.
        home.onBackPressed();
        idle();
        assertEquals(6, rows(shownList(home)).size());
        home.onBackPressed();
        idle();
        assertEquals("Digital Cameras", home.getSupportActionBar().getTitle());
        assertFalse(upArrow(home));
        assertTrue(MainMenu.mMenuItem.isVisible());
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.fragment_container)).getChildCount());
    }

    @Test
    public void twoQuickTapsStackTwoLists() {
        MainMenu home = start();
        // The first tap uses performClick and the second uses click, with no idle() between them;
        // the test expects both lists to stack, so one back press uncovers the 25-row list beneath
        // the 9-row one.
        home.binding.button2.performClick();
        click(home.binding.button3);
        assertEquals(9, rows(shownList(home)).size());
        home.onBackPressed();
        idle();
        assertEquals(25, rows(shownList(home)).size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void recycledRowShowsItsBodyTypeAgain() {
        MainMenu home = start();
        CamListData unknown = new CamListData();
        CamListData slr = new CamListData();
        slr.imgSrcId.set(R.drawable.dslr);
        // One holder is bound twice, first to a camera with no image set and then to one with the
        // SLR image, as happens when a RecyclerView reuses a row.
        RecyclerView.Adapter adapter = new CameraListRvAdapter(home, Arrays.asList(unknown, slr), home);
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(home), 0);
        for (int position = 0; position < 2; position++) {
            adapter.bindViewHolder(row, position);
            // executePendingBindings applies the data binding at once, so the visibility can be
            // read straight after binding.
            DataBindingUtil.getBinding(row.itemView).executePendingBindings();
            // The body-type view must be GONE for the camera without an image and turn VISIBLE
            // again for the SLR one in the same reused view.
            assertEquals(position == 0 ? View.GONE : View.VISIBLE,
                    row.itemView.findViewById(R.id.body_type_view).getVisibility());
        }
    }
}
