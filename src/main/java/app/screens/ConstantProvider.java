/*
 * Returns a fixed value from c(): Boolean.FALSE when kind is 0 and null for any other kind, and
 * the two static instances cover both cases.
 */
package app.screens;

public final class ConstantProvider extends x8.g_2 implements w8.a_2 {
    public static final ConstantProvider NULL_PROVIDER = new ConstantProvider(1);
    public static final ConstantProvider FALSE_PROVIDER = new ConstantProvider(0);
    public final int kind;

    public ConstantProvider(int i) {
        super(0);
        kind = i;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                return Boolean.FALSE;
            default:
                return null;
        }
    }
}
