/*
 * Wraps SingletonKey.INSTANCE as a function adapter whose equality and hash both follow that one
 * delegate.
 */
package app.screens;

import functions.Function0;
import lang.Function;
import runtime.Checks;
import support.FunctionAdapter;

public final class SingletonKeyHolder implements FunctionAdapter {
    public final Function0 key;

    public SingletonKeyHolder() {
        SingletonKey key = SingletonKey.INSTANCE;
        this.key = key;
    }

    @Override // support.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two holders are equal when their delegates are equal; every holder wraps the same
        // instance, so holders compare equal to each other and hash alike.
        return (obj instanceof SingletonKeyHolder) && (obj instanceof FunctionAdapter) && Checks.areEqual(this.key, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
