// Hand-on name: Kotlin's kotlin.jvm.internal.Intrinsics under another invented name; each member
// forwards to the real one.
package runtime;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
