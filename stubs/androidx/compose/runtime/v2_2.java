/*
 * Stand-in for the Compose runtime's composition local. Outside a composition the current value
 * is the one its default factory gives.
 */
package androidx.compose.runtime;

import functions.NoArgFunction;

public final class v2_2 {
    private final NoArgFunction defaultFactory;

    public v2_2(NoArgFunction defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object getCurrent() {
        return this.defaultFactory.invoke();
    }
}
