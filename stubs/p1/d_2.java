// Hand-on name: Room's androidx.room.util.TableInfo.Index (not unique, ascending) as app.database.schema.SchemaCallback
// builds it. The real class is final: this one holds it.
package p1;

import androidx.room.util.TableInfo;

import java.util.List;

public final class d_2 {
    public final TableInfo.Index index;

    public d_2(String name, List<String> columns) {
        index = new TableInfo.Index(name, false, columns);
    }
}
