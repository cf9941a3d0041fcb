// Hand-on name: Room's androidx.room.util.TableInfo.ForeignKey as app.database.schema.SchemaCallback builds it. The
// real class is final: this one holds it.
package p1;

import androidx.room.util.TableInfo;

import java.util.List;

public final class b_2 {
    public final TableInfo.ForeignKey foreignKey;

    public b_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
