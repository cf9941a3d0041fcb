// Hand-on name: Room's androidx.room.util.TableInfo.Column as app.database.schema.SchemaCallback builds it:
// (primary key position, created from, name, type, default value, not null). The real class is final: this one holds it.
package p1;

import androidx.room.util.TableInfo;

public final class a_2 {
    public final TableInfo.Column column;

    public a_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
