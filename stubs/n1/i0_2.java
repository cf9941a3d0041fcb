// Hand-on name: Room's androidx.room.RoomOpenHelper.ValidationResult as app.database.schema.SchemaCallback names it,
// with its arguments in the other order: (expected/found message, valid).
package n1;

import androidx.room.RoomOpenHelper;

public final class i0_2 extends RoomOpenHelper.ValidationResult {
    public i0_2(String expectedFoundMsg, boolean isValid) {
        super(isValid, expectedFoundMsg);
    }
}
