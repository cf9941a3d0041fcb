/*
 * Implements NameDatabase on Room. createOpenHelper builds the helper from the configuration with
 * a SchemaCallback and two schema hashes. The invalidation tracker watches 22 tables, and
 * clearAllTables empties those same 22 tables in one transaction. getDao creates one GameDatabase
 * on first use and returns it afterwards.
 */
package com.zendetor.wordkuku.database;

import android.content.Context;

import checks.Intrinsics;

import app.game.state.GameDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.Migration;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.database.schema.SchemaCallback;

import androidx.sqlite.db.SupportSQLiteDatabase;

import n1.d0_2;
import s1.c_2;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class NameDatabase_Impl extends NameDatabase {
    public volatile GameDatabase _dao;

    /**
     * SchemaCallback's names for Room's protected mCallbacks (each wrapped), mDatabase and
     * internalInitInvalidationTracker(db).
     */
    public List<d0_2> g;
    public c_2 a;

    /**
     * Both steps read db.database, so db must already wrap an open database.
     */
    public final void m(c_2 db) {
        mDatabase = db.database;
        internalInitInvalidationTracker(db.database);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; the table names match the list in
        // clearAllTables.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "en", "cs", "da", "de", "el", "es", "Fi", "Fr", "Hu", "It", "Ja", "Ko", "Nl", "No", "Pl", "Pt", "Ro", "Ru", "Sv", "Sw", "Tr", "wordkuku_CHALLENGE_TABLE_NAME");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares these identity and legacy hashes with the one stored in the
        // database when it opens it.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new SchemaCallback(this, 6, 1), "ee3c1be79ed93aaff4fba7b54aff7720", "b0c1336916ece7d7e33e2070d97fd1c1");
        g = d0_2.wrap(configuration.callbacks);
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The configured factory builds the actual helper, with the Room helper above as its
        // callback.
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false));
    }

    @Override
    public final void clearAllTables() {
        // Room's check throws if this runs on the main thread while main-thread queries are
        // disallowed.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction: if any DELETE throws, setTransactionSuccessful is
            // skipped and endTransaction rolls them all back.
            beginTransaction();
            for (String table : new String[]{"en", "cs", "da", "de", "el", "es", "Fi", "Fr", "Hu", "It", "Ja", "Ko", "Nl", "No", "Pl", "Pt", "Ro", "Ru", "Sv", "Sw", "Tr", "wordkuku_CHALLENGE_TABLE_NAME"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // After the transaction ends, a full WAL checkpoint runs and its cursor is closed at
            // once; VACUUM follows only outside an enclosing transaction, since SQLite refuses
            // VACUUM inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // Returns an empty list, since no auto-migrations are defined.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(GameDatabase.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final GameDatabase getDao() {
        GameDatabase data;
        // Double-checked locking: the volatile _dao makes the unlocked read see a fully built
        // instance, and the lock ensures only one GameDatabase is created.
        if (this._dao != null) {
            return this._dao;
        }
        synchronized (this) {
            if (this._dao == null) {
                this._dao = new GameDatabase(this);
            }
            data = this._dao;
        }
        return data;
    }
}
