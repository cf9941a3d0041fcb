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

import migration.Migration;

import room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.RoomOpenHelper;

import app.database.schema.SchemaCallback;

import sqlite.OpenHelperConfiguration;
import sqlite.SupportSQLiteOpenHelper;

public final class NameDatabase_Impl extends NameDatabase {
    /**
     * Volatile, so the unlocked read in getDao sees a fully built DAO.
     */
    public volatile GameDatabase _dao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Tables watched for changes; the names and their case must match the schema's tables.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "en", "cs", "da", "de", "el", "es", "Fi", "Fr", "Hu", "It", "Ja", "Ko", "Nl", "No", "Pl", "Pt", "Ro", "Ru", "Sv", "Sw", "Tr", "wordkuku_CHALLENGE_TABLE_NAME");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room compares these identity hashes with the stored database; after a schema change they
        // must change too.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new SchemaCallback(this, 6, 1), "ee3c1be79ed93aaff4fba7b54aff7720", "b0c1336916ece7d7e33e2070d97fd1c1");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        return configuration.sqliteOpenHelperFactory.create(new OpenHelperConfiguration(context, configuration.name, openHelper, false));
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        // No auto-migrations are declared.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // GameDatabase requires no type converters.
        hashMap.put(GameDatabase.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final GameDatabase getDao() {
        GameDatabase data;
        // Fast path without locking once the DAO exists.
        if (this._dao != null) {
            return this._dao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads never build separate DAOs.
            if (this._dao == null) {
                this._dao = new GameDatabase(this);
            }
            data = this._dao;
        }
        return data;
    }
}
