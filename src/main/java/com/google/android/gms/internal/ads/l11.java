/*
 * Bases equality, hash code and string form on the map view returned by b(), so two instances are
 * equal when those views are equal. a() and b() build their views once and cache them in the
 * transient fields y and z. They cast this to v01 and s21 respectively, so they need this to be
 * one of those types.
 */
package com.google.android.gms.internal.ads;

import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public abstract class l11 implements n21 {
    public transient z01 x;
    public transient k11 y;
    public transient y01 z;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof n21) {
            return b().equals(((l11) ((n21) obj)).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }

    @Override
    public final String toString() {
        return b().toString();
    }

    public final Collection a() {
        k11 collection = this.y;
        if (collection == null) {
            v01 multimap = (v01) this;
            collection = new k11(0, multimap);
            this.y = collection;
        }
        return collection;
    }

    public final Map b() {
        y01 cached = this.z;
        if (cached != null) {
            return cached;
        }
        s21 multimap = (s21) this;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap,
        // so the reverse order would never pick a11.
        Map map = multimap.A;
        // The map view follows the kind of the backing map
        y01 mapView = map instanceof NavigableMap ? new a11(multimap, (NavigableMap) map) : map instanceof SortedMap ? new d11(multimap, (SortedMap) map) : new y01(multimap, map);
        this.z = mapView;
        return mapView;
    }
}
