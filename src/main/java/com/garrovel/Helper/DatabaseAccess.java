/*
 * Reads camera data from the app's SQLite database and turns rows into the data objects used by
 * the adapters. One shared instance wraps a DatabaseOpenHelper. open must run before any query,
 * because every query uses the database field, which stays null until then; close releases it.
 * Each query walks its cursor from the first row to the end and closes it before returning. The
 * camera queries read column 0 as the id, column 1 as the model name, column 3 as the body type,
 * and the megapixels column by name.
 */
package com.garrovel.Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.garrovel.Data.CamListData;
import com.garrovel.Data.CamSpecData;
import com.garrovel.Data.SearchResultData;
import com.garrovel.R;

import java.util.ArrayList;
import java.util.List;

// This is the access point between cameras database and application, it gives application the power to access data from database.
public class DatabaseAccess {
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    /**
     * The shared instance, built on the first getInstance call.
     */
    private static DatabaseAccess instance;

    private DatabaseAccess(Context mContext) {
        this.openHelper = new DatabaseOpenHelper(mContext);
    }

    /**
     * Only the context from the first call is used. Later calls return the same instance whatever
     * context they pass.
     */
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    /**
     * Opens the database through the helper; must be called before any query method.
     */
    public void open() {
        this.database = openHelper.getWritableDatabase();
    }

    public void close() {
        // The null check lets close run even if open was never called.
        if (database != null)
            this.database.close();
    }

    /**
     * Collects column 0 of every row in quotes. An empty table gives an empty list, because
     * moveToFirst then leaves the cursor after the last row and the loop never runs.
     */
    public List<String> getQuotes() {
        List<String> list = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT * FROM quotes", null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            list.add(c.getString(0));
            c.moveToNext();
        }
        c.close();
        return list;
    }

    /**
     * Writes columns 0, 1, megapixels and 3 of each camera row to the debug log and returns
     * nothing.
     */
    public void test() {
        Cursor c = database.rawQuery("SELECT * FROM cameras", null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            Log.d("TAG","Cam : " + c.getString(0) + " ; " + c.getString(1) + " ; "
                    + c.getString(c.getColumnIndex("megapixels")) + " ; " + c.getString(3));
            c.moveToNext();
        }
        c.close();
    }

    /**
     * Builds one CamListData per row of the cameras table; an empty table gives an empty list.
     */
    public List<CamListData> getAllCams() {
        List<CamListData> data = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT * FROM cameras", null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            CamListData current = new CamListData();
            current.idPosition = c.getString(0);
            current.camName = c.getString(1);
            current.megaPixel = c.getString(c.getColumnIndex("megapixels"));
            // Column 3 also picks the image below: Mirrorless, SLR and Compact each map to a
            // drawable, and any other value leaves imgSrcId at its default of 0. Column 3 must be
            // non-null, because equals is called on it.
            current.bodyType = c.getString(3);

            // Setting up an image to represent body type.
            if (c.getString(3).equals("Mirrorless")) {
                current.imgSrcId.set(R.drawable.mirrorlesscamera);
            } else if (c.getString(3).equals("SLR")) {
                current.imgSrcId.set(R.drawable.dslr);
            } else if (c.getString(3).equals("Compact")) {
                current.imgSrcId.set(R.drawable.camera);
            }
            data.add(current);
            c.moveToNext();
        }
        c.close();
        return data;
    }

    /**
     * category is bound to the ? in body_type = ?, so only rows whose body type equals it exactly
     * are returned, with all columns.
     */
    public List<CamListData> getCam(String category) {
        String whereClause = "body_type = ?";
        String whereArgs[] = {category};
        List<CamListData> data = new ArrayList<>();
        Cursor c = database.query("cameras", null, whereClause, whereArgs, null, null, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            CamListData current = new CamListData();
            current.idPosition = c.getString(0);
            current.camName = c.getString(1);
            current.megaPixel = c.getString(c.getColumnIndex("megapixels"));
            // Same body-type-to-image mapping and non-null requirement as in getAllCams.
            current.bodyType = c.getString(3);
            // Setting up an image to represent body type.
            if (c.getString(3).equals("Mirrorless")) {
                current.imgSrcId.set(R.drawable.mirrorlesscamera);
            } else if (c.getString(3).equals("SLR")) {
                current.imgSrcId.set(R.drawable.dslr);
            } else if (c.getString(3).equals("Compact")) {
                current.imgSrcId.set(R.drawable.camera);
            }
            data.add(current);
            c.moveToNext();
        }
        c.close();
        return data;
    }

    /**
     * sortFilter is used as the whole WHERE condition, without the word WHERE, and no arguments
     * are bound, so it must carry its own values. A null filter returns every camera, and no ORDER
     * BY is passed to the query.
     */
    public List<CamListData> getSortFilterCams(String sortFilter) {
        List<CamListData> data = new ArrayList<>();
        Cursor c = database.query("cameras", null, sortFilter, null, null, null, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            CamListData current = new CamListData();
            current.idPosition = c.getString(0);
            current.camName = c.getString(1);
            current.megaPixel = c.getString(c.getColumnIndex("megapixels"));
            current.bodyType = c.getString(3);

            // Setting up an image to represent body type.
            if (c.getString(3).equals("Mirrorless")) {
                current.imgSrcId.set(R.drawable.mirrorlesscamera);
            } else if (c.getString(3).equals("SLR")) {
                current.imgSrcId.set(R.drawable.dslr);
            } else if (c.getString(3).equals("Compact")) {
                current.imgSrcId.set(R.drawable.camera);
            }
            data.add(current);
            c.moveToNext();
        }
        c.close();
        return data;
    }

    /**
     * searchFilter is the full WHERE condition, as in getSortFilterCams. Only column 1, the model
     * name, is kept for each match.
     */
    public List<SearchResultData> searchQuery(String searchFilter) {
        List<SearchResultData> data = new ArrayList<>();
        Cursor c = database.query("cameras", null, searchFilter, null, null, null, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            SearchResultData current = new SearchResultData();
            current.resultString = c.getString(1);
            data.add(current);
            c.moveToNext();
        }
        c.close();
        return data;
    }

    /**
     * Turns each non-null column of the rows matching model = camera into one title and value
     * pair.
     */
    public List<CamSpecData> getCamSpec(String camera) {

        String whereClause = "model = ?";
        String whereArgs[] = {camera};
        List<CamSpecData> data = new ArrayList<>();
        Cursor c = database.query("cameras", null, whereClause, whereArgs, null, null, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            // Reads indexes from 3 up to one below the last, so columns 0 to 2 and the last column
            // are never shown. With 10 columns, colCount is 9 and i runs from 3 to 8.
            int colCount = c.getColumnCount() - 1;
            for (int i = 3; i < colCount; i++) {
                if (c.getString(i) != null) {
                    CamSpecData current = new CamSpecData();
                    // The title comes from the column name: each of - + . ^ : , _ becomes a space
                    // and the result is uppercased, so "max_iso" becomes "MAX ISO".
                    current.title = c.getColumnName(i).replaceAll("[-+.^:,_]", " ").toUpperCase();
                    current.object = c.getString(i);
                    data.add(current);
                }
            }
            c.moveToNext();
        }
        c.close();
        return data;
    }

    /**
     * Returns "Any Brand" first, then each distinct brand in the order it is first seen.
     */
    public ArrayList<String> getBrands() {
        String selectedColumns[] = {"brand"};
        ArrayList<String> data = new ArrayList<>();
        Cursor c = database.query("cameras", selectedColumns, null, null, null, null, null);
        c.moveToFirst();
        data.add("Any Brand");
        while (!c.isAfterLast()) {
            // contains compares with equals, so a brand already added, including "Any Brand", is
            // skipped, while brands that differ only in case are kept as separate entries.
            if (!data.contains(c.getString(0))) {
                data.add(c.getString(0));
            }
            c.moveToNext();
        }
        c.close();
        return data;
    }
}
