// Hand-on name: Room's androidx.room.RoomDatabase as app.database.schema.SchemaCallback names it (the database its
// delegate serves); NameDatabase extends it.
package n1;

import androidx.room.RoomDatabase;

public abstract class g0_2 extends RoomDatabase {
}
