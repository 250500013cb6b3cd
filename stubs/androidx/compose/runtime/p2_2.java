/*
 * Stand-in for the Compose runtime's mutable state: holds one value that can be read and replaced.
 */
package androidx.compose.runtime;

public final class p2_2 {
    private Object value;

    public p2_2(Object initial) {
        this.value = initial;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
