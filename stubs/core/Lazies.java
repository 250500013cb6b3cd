/*
 * Stand-in for the Kotlin standard library's lazy factory. In PUBLICATION mode several threads
 * may run the factory at once, and the first value published is kept.
 */
package core;

import functions.NoArgFunction;
import java.util.concurrent.atomic.AtomicReference;

public final class Lazies {
    private static final Object UNSET = new Object();

    public static LazyValue create(LazyMode mode, NoArgFunction factory) {
        AtomicReference<Object> value = new AtomicReference<>(UNSET);
        return () -> {
            if (value.get() == UNSET) {
                value.compareAndSet(UNSET, factory.invoke());
            }
            return value.get();
        };
    }
}
