/*
 * Zero-argument function object that picks a ViewModel factory. lazyStoreOwner is resolved through
 * e4.e0_2.b; when the result is an androidx.lifecycle.j_2 whose e() is non-null, that factory is
 * returned, otherwise the activity's own e() is used. c() returns providerFactory() for every
 * variant, and both branches of providerFactory take the same steps.
 */
package app.screens;

public final class ViewModelFactoryProvider extends x8.g_2 implements w8.a_2 {
    public final int variant;
    public final androidx.fragment.app.x_2 activity;
    /**
     * Passed to e4.e0_2.b on each providerFactory call rather than at construction, so the owner
     * is looked up only when a factory is asked for.
     */
    public final m8.c_2 lazyStoreOwner;

    public ViewModelFactoryProvider(androidx.fragment.app.x_2 activity, m8.c_2 lazyStoreOwner, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
        this.lazyStoreOwner = lazyStoreOwner;
    }

    public final androidx.lifecycle.d1_2 providerFactory() {
        androidx.lifecycle.d1_2 factory;
        switch (this.variant) {
            case 0:
                Object storeOwner = e4.e0_2.b(this.lazyStoreOwner);
                androidx.lifecycle.j_2 factoryOwner = storeOwner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) storeOwner : null;
                // The activity's factory is used in two cases: the resolved owner is not an
                // androidx.lifecycle.j_2 (or is null), or it is one but its e() returns null.
                if (factoryOwner != null) {
                    factory = factoryOwner.e();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = this.activity.e();
                p8.a_2.g(factory, "defaultViewModelProviderFactory");
                return factory;
            default:
                Object storeOwner2 = e4.e0_2.b(this.lazyStoreOwner);
                androidx.lifecycle.j_2 factoryOwner2 = storeOwner2 instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) storeOwner2 : null;
                if (factoryOwner2 != null) {
                    factory = factoryOwner2.e();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = this.activity.e();
                p8.a_2.g(factory, "defaultViewModelProviderFactory");
                return factory;
        }
    }

    @Override
    public final Object c() {
        switch (this.variant) {
            case 0:
                return providerFactory();
            default:
                return providerFactory();
        }
    }
}
