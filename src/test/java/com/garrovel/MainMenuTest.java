/*
 * Checks MainMenu's home-screen features: the search item's live result list, the filter panel
 * with its megapixel seekbar, stabilization toggle and brand boxes, the up and back keys, and the
 * share and rate menu items. The tests act through clicks, menu items or the search view. They
 * read results from the bound views: result rows, the count on the show-results button and the
 * arrow drawable's resource id. Filter counts are asserted after each change, so every step pins
 * the total the panel reports at that moment. The last test calls the spec-header helper directly
 * on a bare TextView.
 */
package com.garrovel;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garrovel.Activites.MainMenu;
import com.garrovel.Utils.RvSpecListLayoutMod;
import com.garrovel.databinding.LayoutAdvanceSearchBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * MainMenu's own jobs: text search, the filter panel, back and up, share and rate.
 */
public class MainMenuTest extends AppTest {

    /**
     * Expands the search item, puts the text in its SearchView without submitting it, and idles so
     * the result list can update; the view is returned so a test can change the query again.
     */
    static SearchView search(String text) {
        MainMenu.mMenuItem.expandActionView();
        SearchView view = (SearchView) MainMenu.mMenuItem.getActionView();
        view.setQuery(text, false);
        idle();
        return view;
    }

    static String count(MainMenu home) {
        return home.binding.layoutAs.asShowSortResult.getText().toString();
    }

    /**
     * Reads which drawable resource the panel button's arrow was created from, so a test can tell
     * expand_less from expand_more.
     */
    static int arrow(MainMenu home) {
        return shadowOf(home.binding.btnAdvanceSearchImage.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void searchListsMatchingModelsAndHidesOnEmptyText() {
        MainMenu home = start();
        SearchView view = search("eos");
        assertEquals(View.VISIBLE, home.binding.searchResultView.getVisibility());
        // Matching ignores case and finds the text anywhere in the model name: "eos" finds three
        // Canon models and "NIKON d" finds both Nikon D models.
        assertEquals(Arrays.asList("Canon EOS 5D Mark IV", "Canon EOS 80D", "Canon EOS M50"), rows(home.binding.rvSearchResult));
        view.setQuery("NIKON d", false);
        assertEquals(Arrays.asList("Nikon D850", "Nikon D3500"), rows(home.binding.rvSearchResult));
        // A query holding quotes and an OR clause is matched as plain text and finds nothing,
        // rather than every camera.
        view.setQuery("Mark' OR 'a'='a", false);
        assertEquals(0, rows(home.binding.rvSearchResult).size());
        // Clearing the text hides the whole result panel, not only its rows.
        view.setQuery("", false);
        assertEquals(View.GONE, home.binding.searchResultView.getVisibility());
    }

    @Test
    public void tapOnAResultOpensItsSpecsAndPutsSearchAway() {
        MainMenu home = start();
        search("x100f");
        // Tapping the one result opens its specs, collapses the search view and hides the search
        // item; back brings the item back.
        click(home.binding.rvSearchResult.getChildAt(0));
        assertEquals("Fujifilm X100F", home.getSupportActionBar().getTitle());
        assertEquals("General|BODY TYPE|Compact", rows(shownList(home)).get(0));
        assertFalse(MainMenu.mMenuItem.isActionViewExpanded());
        assertFalse(MainMenu.mMenuItem.isVisible());
        home.onBackPressed();
        idle();
        assertTrue(MainMenu.mMenuItem.isVisible());
    }

    @Test
    public void filterCountsAndShowsExactlyTheSelectedCameras() {
        MainMenu home = start();
        LayoutAdvanceSearchBinding panel = home.binding.layoutAs;
        // Opening the panel from the action_sort item shows all 25 cameras. Each filter below
        // narrows the count: at least 24 megapixels leaves 15, stabilization leaves 6, and
        // checking Sony and Nikon leaves 2.
        menu(home, R.id.action_sort);
        assertEquals(View.VISIBLE, panel.viewAdvanceSearch.getVisibility());
        assertEquals("Show 25 Available Cameras", count(home));
        panel.asSeekbarMegapixel.setProgress(24);
        // The seekbar's progress is shown directly as the megapixel floor.
        assertEquals("At least 24 Megapixel", panel.asTvMegapixel.getText().toString());
        assertEquals("Show 15 Available Cameras", count(home));
        click(panel.asStabilizationToggle);
        assertEquals("Show 6 Available Cameras", count(home));
        click(panel.asCheckboxSony);
        click(panel.asCheckboxNikon);
        assertEquals("Show 2 Available Cameras", count(home));

        click(panel.asShowSortResult);
        // The list is read only after advancing the main looper's clock by 100 ms, by which time
        // the panel has closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Arrays.asList("Mirrorless|Nikon Z6|24.5", "Mirrorless|Sony Alpha a7 III|24.2"), rows(shownList(home)));
        assertEquals(View.GONE, panel.viewAdvanceSearch.getVisibility());

        // After back the panel button is hidden, and the count is expected to stay at 2 when the
        // seekbar then moves to 30.
        home.onBackPressed();
        idle();
        assertEquals(View.GONE, home.binding.btnAdvanceSearch.getVisibility());
        panel.asSeekbarMegapixel.setProgress(30);
        assertEquals("Show 2 Available Cameras", count(home));
    }

    @Test
    public void resetLeavesStabilizationOff() {
        // Stabilization starts at NO, and a reset on an untouched panel keeps it NO. After
        // stabilization, Canon and 40 megapixels are set, reset must restore NO, the 8 megapixel
        // floor, Any Brand alone and the full 25.
        MainMenu home = start();
        LayoutAdvanceSearchBinding panel = home.binding.layoutAs;
        menu(home, R.id.action_sort);
        assertEquals("NO", panel.asStabilizationToggle.getText().toString());
        click(panel.asReset);
        assertEquals("NO", panel.asStabilizationToggle.getText().toString());
        assertEquals("Show 25 Available Cameras", count(home));
        click(panel.asStabilizationToggle);
        click(panel.asCheckboxCanon);
        panel.asSeekbarMegapixel.setProgress(40);
        click(panel.asReset);
        assertEquals("NO", panel.asStabilizationToggle.getText().toString());
        assertEquals("At least 8 Megapixel", panel.asTvMegapixel.getText().toString());
        assertTrue(panel.asCheckboxAnyBrand.isChecked());
        assertFalse(panel.asCheckboxCanon.isChecked());
        assertEquals("Show 25 Available Cameras", count(home));
    }

    @Test
    public void brandRules() {
        MainMenu home = start();
        // Index 0 is the Any Brand box, 1 Canon, 7 Samsung and 9 FujiFlim, in the order the home
        // screen's box tags list them.
        CheckBox[] boxes = boxes(home);
        menu(home, R.id.action_sort);
        // Checking a brand unchecks Any Brand; Canon alone gives 4 cameras and adding FujiFlim
        // gives 7.
        click(boxes[1]);
        assertFalse(boxes[0].isChecked());
        assertEquals("Show 4 Available Cameras", count(home));
        click(boxes[9]);
        assertEquals("Show 7 Available Cameras", count(home));
        // Checking Any Brand clears every brand box and restores all 25.
        click(boxes[0]);
        assertTrue(boxes[0].isChecked());
        assertFalse(boxes[1].isChecked() || boxes[9].isChecked());
        assertEquals("Show 25 Available Cameras", count(home));
        // Tapping Any Brand while it is checked leaves it checked, and checking then unchecking
        // Samsung falls back to Any Brand, so an emptied selection returns to it.
        click(boxes[0]);
        assertTrue(boxes[0].isChecked());
        click(boxes[7]);
        click(boxes[7]);
        assertTrue(boxes[0].isChecked());
        assertEquals("Show 25 Available Cameras", count(home));
    }

    @Test
    public void panelButtonAndSearchFocusClosePanel() {
        MainMenu home = start();
        menu(home, R.id.action_sort);
        // The open panel shows expand_less. The panel button toggles it closed with expand_more
        // and open again, staying visible throughout.
        assertEquals(R.drawable.ic_action_expand_less, arrow(home));
        click(home.binding.btnAdvanceSearch);
        assertEquals(View.GONE, home.binding.layoutAs.viewAdvanceSearch.getVisibility());
        assertEquals(R.drawable.ic_action_expand_more, arrow(home));
        assertEquals(View.VISIBLE, home.binding.btnAdvanceSearch.getVisibility());
        click(home.binding.btnAdvanceSearch);
        assertEquals(View.VISIBLE, home.binding.layoutAs.viewAdvanceSearch.getVisibility());
        assertEquals(R.drawable.ic_action_expand_less, arrow(home));

        // Focusing the search text field closes the open panel, even with empty text.
        search("").findViewById(R.id.search_src_text).requestFocus();
        assertEquals(View.GONE, home.binding.layoutAs.viewAdvanceSearch.getVisibility());
    }

    @Test
    public void upAndBackPopTheTopScreenThenTheAdClosesTheApp() {
        MainMenu home = start();
        click(home.binding.button3);
        // Opens the first Compact camera's specs so there are two screens to pop.
        click(((ViewGroup) shownList(home).getChildAt(0)).getChildAt(0));
        // The up item pops screens the same way back does: specs first, then the 9-row list,
        // leaving an empty container. Only a back press at home finishes the activity.
        shadowOf(home).clickMenuItem(android.R.id.home);
        idle();
        assertEquals(9, rows(shownList(home)).size());
        shadowOf(home).clickMenuItem(android.R.id.home);
        idle();
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.fragment_container)).getChildCount());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void shareAndRate() {
        MainMenu home = start();
        // Share starts a chooser wrapping the share intent; its text ends with the app's store
        // page id and its subject names the app.
        menu(home, R.id.menu_share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.garrovel"));
        assertEquals("Useful Photography App - Digital Cameras", share.getStringExtra(Intent.EXTRA_SUBJECT));

        menu(home, R.id.menu_rateapp);
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=com.garrovel", rate.getDataString());
        // Masking the flags checks that both NO_HISTORY and NEW_DOCUMENT are set, whatever other
        // flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT,
                rate.getFlags() & (Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT));
    }

    @Test
    public void specHeadersStandOnlyAboveTheFourGroups() {
        // Runs on a bare TextView with the application context, with no activity needed.
        TextView header = new TextView(RuntimeEnvironment.getApplication());
        // A spec name that opens a group sets the header to the group's name, so USB SUPPORT gives
        // Connectivity.
        RvSpecListLayoutMod.setVisibility(header, "USB SUPPORT");
        assertEquals("Connectivity", header.getText().toString());
        // Any other name hides the header and clears its text.
        RvSpecListLayoutMod.setVisibility(header, "USB");
        assertEquals(View.GONE, header.getVisibility());
        assertEquals("", header.getText().toString());
    }
}
