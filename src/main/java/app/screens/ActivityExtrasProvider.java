/*
 * Returns a value built from the owner given at construction. The owner is resolved through
 * e4.e0_2.b; when the result is an androidx.lifecycle.j_2 its f() is returned, otherwise d1.a_2.b
 * is returned, and both variant values take that same path.
 */
package app.screens;

public final class ActivityExtrasProvider extends x8.g_2 implements w8.a_2 {
    public final int variant;

    public final m8.c_2 owner;

    public ActivityExtrasProvider(m8.c_2 owner, int variant) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    public final d1.b_2 creationExtras() {
        switch (this.variant) {
            case 0:
                Object storeOwner = e4.e0_2.b(this.owner);
                // The instanceof guard means a resolved owner of any other type, or null, falls
                // through to d1.a_2.b instead of throwing ClassCastException.
                androidx.lifecycle.j_2 factoryOwner = storeOwner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) storeOwner : null;
                return factoryOwner != null ? factoryOwner.f() : d1.a_2.b;
            default:
                Object storeOwner2 = e4.e0_2.b(this.owner);
                androidx.lifecycle.j_2 factoryOwner2 = storeOwner2 instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) storeOwner2 : null;
                return factoryOwner2 != null ? factoryOwner2.f() : d1.a_2.b;
        }
    }

    @Override
    public final Object c() {
        switch (this.variant) {
            case 0:
                return creationExtras();
            default:
                return creationExtras();
        }
    }
}
