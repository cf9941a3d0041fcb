/*
 * Hands out the current thread's ThreadLocalRandom from b(), overriding z8.a_2's method.
 */
package a9;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class a_2 extends z8.a_2 {
    @Override
    public final Random b() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        p8.a_2.g(random, "current()");
        return random;
    }
}
