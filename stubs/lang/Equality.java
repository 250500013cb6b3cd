/*
 * Stand-in for the Kotlin standard library's null-safe equality check.
 */
package lang;

public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
