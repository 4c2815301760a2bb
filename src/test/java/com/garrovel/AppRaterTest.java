/*
 * Checks when AppRater's prompt appears across repeated MainMenu starts and what each button
 * leaves behind.
 */
package com.garrovel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.garrovel.Activites.MainMenu;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rate prompt that each start of MainMenu counts toward.
 */
public class AppRaterTest extends AppTest {

    /** The rate prompt that the last start shows, or null. */
    static AlertDialog prompt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return a dialog that has already been dismissed, so only a showing
        // one counts as the prompt.
        return dialog != null && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    static MainMenu startUntilAsked() {
        // Starts 1 to 4 must stay silent; the fifth reaches LAUNCHES_UNTIL_PROMPT, which is 5, and
        // must ask.
        for (int i = 1; i < 5; i++) {
            start();
            assertNull("start " + i, prompt());
        }
        MainMenu home = start();
        assertNotNull(prompt());
        return home;
    }

    @Test
    public void laterAsksAgainAndNoThanksStopsAsking() {
        startUntilAsked();
        // After Later, the sixth start must show the prompt again, and No thanks on it must end
        // all prompts.
        click(prompt().getButton(DialogInterface.BUTTON_NEUTRAL));
        start();
        click(prompt().getButton(DialogInterface.BUTTON_NEGATIVE));
        start();
        assertNull(prompt());
    }

    @Test
    public void rateOpensTheStorePageAndStopsAsking() {
        MainMenu home = startUntilAsked();
        click(prompt().getButton(DialogInterface.BUTTON_POSITIVE));
        // Robolectric records the started activity instead of opening it, so its data string can
        // be compared with the store link.
        assertEquals("market://details?id=com.garrovel", shadowOf(home).getNextStartedActivity().getDataString());
        start();
        assertNull(prompt());
    }
}
