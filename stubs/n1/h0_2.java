// Hand-on name: Room's androidx.room.RoomOpenHelper.Delegate as app.database.schema.SchemaCallback extends it. Its
// methods a..g are createAllTables, dropAllTables, onCreate, onOpen, onPostMigrate, onPreMigrate and onValidateSchema,
// called here with the database wrapped as s1.c_2. The second constructor argument has no counterpart in Room.
package n1;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import s1.c_2;

public abstract class h0_2 extends RoomOpenHelper.Delegate {
    public h0_2(int version, int unused) {
        super(version);
    }

    public abstract void a(c_2 db);

    public abstract void b(c_2 db);

    public abstract void c(c_2 db);

    public abstract void d(c_2 db);

    public abstract void e();

    public abstract void f(c_2 db);

    public abstract i0_2 g(c_2 db);

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        a(new c_2(db));
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        b(new c_2(db));
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        c(new c_2(db));
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        d(new c_2(db));
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        e();
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        f(new c_2(db));
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return g(new c_2(db));
    }
}
