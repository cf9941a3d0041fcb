/*
 * Keeps two registries: constructors keyed by an a91 built from their a and b fields, and wrappers
 * keyed by their input class. Registering an object equal to the one already stored does nothing.
 * Registering a different one under the same key throws GeneralSecurityException, so each key
 * keeps its first registration. The b91 constructor copies its source's maps, so later
 * registrations leave the source untouched.
 */
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class o00 {
    public final Map a;
    public final Map b;

    /**
     * Stores the given maps without copying, so registrations write into the caller's maps.
     */
    public o00(Map a, Map b) {
        this.a = a;
        this.b = b;
    }

    public final void a(x81 constructor) throws GeneralSecurityException {
        a91 key = new a91(constructor.a, constructor.b);
        if (this.a.containsKey(key)) {
            x81 existing = (x81) this.a.get(key);
            // Equality is checked in both directions, so an asymmetric equals cannot let a
            // different object through.
            if (!existing.equals(constructor) || !constructor.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ".concat(key.toString()));
            }
            return;
        }
        this.a.put(key, constructor);
    }

    public final void b(i61 wrapper) throws GeneralSecurityException {
        if (wrapper == null) {
            throw new NullPointerException("wrapper must be non-null");
        }
        Class inputClass = wrapper.zzb();
        if (this.b.containsKey(inputClass)) {
            i61 existing = (i61) this.b.get(inputClass);
            if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type".concat(inputClass.toString()));
            }
            return;
        }
        this.b.put(inputClass, wrapper);
    }

    public o00() {
        this.a = new HashMap();
        this.b = new HashMap();
    }

    public o00(b91 source) {
        this.a = new HashMap(source.a);
        this.b = new HashMap(source.b);
    }
}
