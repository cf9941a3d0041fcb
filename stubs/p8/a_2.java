// Hand-on name: the decompiled code calls Kotlin's null-check helpers (kotlin.jvm.internal.Intrinsics)
// under this obfuscated name; each member forwards to the real one.
package p8;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    public static void h(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void E(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void F(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
