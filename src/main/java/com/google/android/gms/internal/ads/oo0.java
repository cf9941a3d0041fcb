/*
 * Stateless function, shared as singleton a, mapping a ValuePair to an ro0 built from its two
 * parts and 0.
 */
package com.google.android.gms.internal.ads;

import util.ValuePair;

public final class oo0 implements h01 {
    public static final oo0 a = new oo0();

    @Override
    public final Object apply(Object obj) {
        ValuePair pair = (ValuePair) obj;
        return new ro0(pair.a, pair.b, 0);
    }
}
