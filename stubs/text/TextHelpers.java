/*
 * Stand-in for the Kotlin standard library's null checks and string building.
 */
package text;

import java.util.Objects;

public final class TextHelpers {
    public static void checkValues(String first, String second, String third) {
        Objects.requireNonNull(first);
        Objects.requireNonNull(second);
        Objects.requireNonNull(third);
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
