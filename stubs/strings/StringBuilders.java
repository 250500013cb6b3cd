/*
 * Stand-in for the Kotlin standard library's string building: starts a builder with five parts.
 */
package strings;

public final class StringBuilders {
    public static StringBuilder start(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }
}
