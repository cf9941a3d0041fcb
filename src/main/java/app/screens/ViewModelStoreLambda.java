/*
 * Zero-argument function object over a ComponentActivity in which variant decides what c()
 * returns. Variants 0 and 2 give the activity's default ViewModelProvider.Factory; variant 1 and
 * any other value give its ViewModelStore. Both are read from the activity on each call.
 */
package app.screens;

public final class ViewModelStoreLambda extends x8.g_2 implements w8.a_2 {
    public final int variant;
    public final androidx.activity.ComponentActivity this$0;

    public ViewModelStoreLambda(androidx.activity.ComponentActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.this$0 = activity;
    }

    /**
     * The switch here returns the same factory for every variant, so the actual variant split
     * happens only in c().
     */
    public final androidx.lifecycle.ViewModelProvider.Factory providerFactory() {
        androidx.activity.ComponentActivity activity = this.this$0;
        switch (this.variant) {
            case 0:
                androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                p8.a_2.g(factory, "defaultViewModelProviderFactory");
                return factory;
            default:
                androidx.lifecycle.ViewModelProvider.Factory factory2 = activity.getDefaultViewModelProviderFactory();
                p8.a_2.g(factory2, "defaultViewModelProviderFactory");
                return factory2;
        }
    }

    public final androidx.lifecycle.ViewModelStore viewModelStore() {
        androidx.activity.ComponentActivity activity = this.this$0;
        switch (this.variant) {
            case 1:
                androidx.lifecycle.ViewModelStore store = activity.getViewModelStore();
                p8.a_2.g(store, "viewModelStore");
                return store;
            default:
                androidx.lifecycle.ViewModelStore store2 = activity.getViewModelStore();
                p8.a_2.g(store2, "viewModelStore");
                return store2;
        }
    }

    @Override
    public final Object c() {
        // For example, variant 3 falls to default and gets the ViewModelStore, the same result as
        // variant 1.
        switch (this.variant) {
            case 0:
                return providerFactory();
            case 1:
                return viewModelStore();
            case 2:
                return providerFactory();
            default:
                return viewModelStore();
        }
    }
}
