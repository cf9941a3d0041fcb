/*
 * Zero-argument function object whose c() returns the wrapped activity's default ViewModel
 * CreationExtras. The activity is asked again on every call, and variant does not change the
 * result.
 */
package app.screens;

public final class ViewModelCreationExtras extends x8.g_2 implements w8.a_2 {
    public final int variant;
    public final androidx.activity.ComponentActivity this$0;

    public ViewModelCreationExtras(androidx.activity.ComponentActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.this$0 = activity;
    }

    public final androidx.lifecycle.viewmodel.CreationExtras creationExtras() {
        switch (this.variant) {
            case 0:
                return this.this$0.getDefaultViewModelCreationExtras();
            default:
                return this.this$0.getDefaultViewModelCreationExtras();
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
