/*
 * Stand-in for the Compose runtime's composition local. Outside a composition the current value
 * is the one its default factory gives.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class v2_2 {
    private final Function0 defaultFactory;

    public v2_2(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object getCurrent() {
        return this.defaultFactory.invoke();
    }
}
