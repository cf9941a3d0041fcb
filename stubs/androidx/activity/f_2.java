// Hand-on name: two R8 outlines that app.database.schema.SchemaCallback calls through androidx.activity.f_2 (no library
// API): q puts one entry in a map and returns a new HashSet of the given capacity; m joins four parts into a string.
package androidx.activity;

import java.util.HashSet;
import java.util.Map;

public final class f_2 {
    public static <K, V, T> HashSet<T> q(Map<K, V> map, K key, V value, int capacity) {
        map.put(key, value);
        return new HashSet<>(capacity);
    }

    public static String m(String first, Object second, String third, Object fourth) {
        return first + second + third + fourth;
    }
}
