package com.garrovel.Helper;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

// This class is responsible to open cameras database via class "DatabaseAccess" through which our application can get data from database.
public class DatabaseOpenHelper extends SQLiteAssetHelper {
    /**
     * SQLiteAssetHelper copies this named database from the app's assets.
     */
    private static final String DATABASE_NAME = "digitalCamsDatabase.db";
    private static final int DATABASE_VERSION = 18;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Forcing an upgrade at this version replaces an older on-device copy with the asset, so
        // raise DATABASE_VERSION whenever the shipped database changes.
        setForcedUpgrade(DATABASE_VERSION);
    }
}
