/*
 * Runs the DatabaseAccess queries that MainMenu and the fragments call against the shipped
 * database, with counts and rows fixed to its current content, so a change to the data means
 * changing these numbers. Each test first opens the instance that getInstance returns.
 * quotesTestAndClose closes it and reopens it in finally, so later tests find it open if
 * getInstance returns the same object.
 */
package com.garrovel;

import android.database.sqlite.SQLiteException;

import com.garrovel.Data.CamListData;
import com.garrovel.Data.CamSpecData;
import com.garrovel.Data.SearchResultData;
import com.garrovel.Helper.DatabaseAccess;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The shipped database through DatabaseAccess, opened as MainMenu opens it.
 */
public class DatabaseAccessTest extends AppTest {
    private DatabaseAccess db;

    @Before
    public void open() {
        db = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        db.open();
    }

    @Test
    public void brandsComeFirstSeenAfterAnyBrand() {
        assertEquals(Arrays.asList("Any Brand", "Canon", "Nikon", "Olympus", "Panasonic", "Pentax", "Ricoh",
                "Samsung", "Sony", "FujiFlim"), db.getBrands());
    }

    @Test
    public void listsCarryNameMegapixelsBodyTypeAndItsImage() {
        List<CamListData> slr = db.getCam("SLR");
        assertEquals(6, slr.size());
        for (CamListData cam : slr) {
            assertEquals("SLR", cam.bodyType);
            // Each body type maps to one drawable: SLR to dslr, Compact to camera and Mirrorless
            // to mirrorlesscamera.
            assertEquals(R.drawable.dslr, cam.imgSrcId.get());
        }
        assertEquals("Canon EOS 5D Mark IV", slr.get(0).camName);
        assertEquals("30.4", slr.get(0).megaPixel);
        assertEquals(R.drawable.camera, db.getCam("Compact").get(0).imgSrcId.get());
        assertEquals(R.drawable.mirrorlesscamera, db.getCam("Mirrorless").get(0).imgSrcId.get());
        assertEquals(25, db.getAllCams().size());
        // A null condition returns the same 25 rows as getAllCams.
        assertEquals(25, db.getSortFilterCams(null).size());
    }

    @Test
    public void conditionsSelectCamerasAndModels() {
        List<String> names = new ArrayList<>();
        // The condition is an SQL expression; CAST turns the megapixel text into a number, so
        // "30.4" becomes 30 and is left out.
        for (CamListData cam : db.getSortFilterCams("CAST(megapixels AS INTEGER) >= 36")) {
            names.add(cam.camName);
        }
        assertEquals(Arrays.asList("Nikon D850", "Pentax K-1"), names);
        // SQLite's LIKE ignores ASCII case, so '%x-t%' matches "X-T3".
        List<SearchResultData> found = db.searchQuery("model LIKE '%x-t%'");
        assertEquals(1, found.size());
        assertEquals("Fujifilm X-T3", found.get(0).resultString);
    }

    @Test
    public void specsSkipNullsAndTheLastColumn() {
        List<String> titles = new ArrayList<>();
        for (CamSpecData spec : db.getCamSpec("Canon EOS 5D Mark IV")) {
            titles.add(spec.title);
        }
        assertEquals(Arrays.asList("BODY TYPE", "MEGAPIXELS", "SENSOR SIZE", "OPTICAL VIEWFINDER", "LCD SIZE",
                "USB SUPPORT", "HDMI", "WEIGHT", "DIMENSIONS"), titles);
        // Index 7 in the title list above is WEIGHT.
        assertEquals("890 g", db.getCamSpec("Canon EOS 5D Mark IV").get(7).object);
        // An unknown model gives an empty list.
        assertTrue(db.getCamSpec("No Such Camera").isEmpty());
    }

    @Test
    public void quotesTestAndClose() {
        assertEquals(4, db.getQuotes().size());
        db.test();
        db.close();
        try {
            db.getQuotes();
            // Any return reaches this error, while either IllegalStateException or SQLiteException
            // counts as a refusal.
            throw new AssertionError("a closed database answered");
        } catch (IllegalStateException | SQLiteException expected) {
        } finally {
            db.open();
        }
    }
}
