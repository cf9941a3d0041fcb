package app.screens;

/**
 * Lazily yields the activity's f() creation extras for c(). Both variant values give the same
 * result.
 */
public final class ViewModelCreationExtras extends x8.g_2 implements w8.a_2 {
    public final int variant;
    public final androidx.activity.l_2 this$0;

    public ViewModelCreationExtras(androidx.activity.l_2 activity, int variant) {
        super(0);
        this.variant = variant;
        this.this$0 = activity;
    }

    public final d1.b_2 creationExtras() {
        switch (this.variant) {
            case 0:
                return this.this$0.f();
            default:
                return this.this$0.f();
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
