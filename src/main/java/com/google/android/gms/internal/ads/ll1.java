/*
 * Ignores both arguments and passes 22 to c on the object reached through a.e.E.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements eq1 {
    public final rl1 a;

    public ll1(rl1 a) {
        this.a = a;
    }

    @Override
    public final void a(np1 np, e50 e) {
        this.a.e.E.c(22);
    }
}
