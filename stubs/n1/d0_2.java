// Hand-on name: Room's androidx.room.RoomDatabase.Callback as app.database.schema.SchemaCallback calls it: a(db) is
// onCreate, b(db) onDestructiveMigration, c(db) onOpen. Each forwards to the real callback it wraps.
package n1;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import s1.c_2;

public final class d0_2 {
    public final RoomDatabase.Callback callback;

    public d0_2(RoomDatabase.Callback callback) {
        this.callback = callback;
    }

    /** The builder's callbacks (null when none was added), each wrapped. */
    public static List<d0_2> wrap(List<RoomDatabase.Callback> callbacks) {
        if (callbacks == null) {
            return null;
        }
        List<d0_2> wrapped = new ArrayList<>(callbacks.size());
        for (RoomDatabase.Callback callback : callbacks) {
            wrapped.add(new d0_2(callback));
        }
        return wrapped;
    }

    public void a(c_2 db) {
        callback.onCreate(db.database);
    }

    public void b(c_2 db) {
        callback.onDestructiveMigration(db.database);
    }

    public void c(c_2 db) {
        callback.onOpen(db.database);
    }
}
