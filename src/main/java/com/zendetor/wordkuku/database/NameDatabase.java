/*
 * Abstract database type that exposes a GameDatabase through getDao, with a static instance field
 * that is null until assigned.
 */
package com.zendetor.wordkuku.database;


import app.game.state.GameDatabase;

import n1.g0_2;

public abstract class NameDatabase extends g0_2 {
    public static NameDatabase instance;
    public static final Object Companion = new Object();

    public abstract GameDatabase getDao();
}
