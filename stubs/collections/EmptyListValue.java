/*
 * Stand-in for the Kotlin standard library's empty list: immutable, and equal to any empty list.
 */
package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyListValue {
    public static final List INSTANCE = Collections.emptyList();
}
