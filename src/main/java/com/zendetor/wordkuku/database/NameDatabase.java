package com.zendetor.wordkuku.database;

import com.google.android.gms.internal.ads.l_2;

import app.game.state.GameDatabase;

import room.RoomDatabase;

public abstract class NameDatabase extends RoomDatabase {
    /**
     * Slot for one shared instance; it stays null until assigned.
     */
    public static NameDatabase instance;
    public static final l_2 Companion = new l_2(null);

    public abstract GameDatabase getDao();
}
