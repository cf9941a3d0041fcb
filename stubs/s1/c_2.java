// Hand-on name: the SQLite database (androidx.sqlite.db.SupportSQLiteDatabase) as app.database.schema.SchemaCallback
// names it; k(sql) is execSQL(sql). It forwards to the real database that Room hands over.
package s1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class c_2 {
    public final SupportSQLiteDatabase database;

    public c_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void k(String sql) {
        database.execSQL(sql);
    }
}
