// Hand-on name: Room's androidx.room.util.DBUtil as app.database.schema.SchemaCallback names it; i(db) is
// dropFtsSyncTriggers(db).
package o3;

import androidx.room.util.DBUtil;

import s1.c_2;

public final class a_2 {
    public static void i(c_2 db) {
        DBUtil.dropFtsSyncTriggers(db.database);
    }
}
