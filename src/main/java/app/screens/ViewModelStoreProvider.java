/*
 * c() returns the androidx.lifecycle.g1_2 value that getStore() gets from e4.e0_2.b(owner).h().
 * Both kind values take the same path, so kind does not change the result.
 */
package app.screens;

public final class ViewModelStoreProvider extends x8.g_2 implements w8.a_2 {
    public final int kind;
    public final m8.c_2 owner;

    public ViewModelStoreProvider(m8.c_2 owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    public final androidx.lifecycle.g1_2 getStore() {
        int kind = this.kind;
        m8.c_2 owner = this.owner;
        switch (kind) {
            case 0:
                return e4.e0_2.b(owner).h();
            default:
                return e4.e0_2.b(owner).h();
        }
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                return getStore();
            default:
                return getStore();
        }
    }
}
