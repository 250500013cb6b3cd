/*
 * Stand-in for the Kotlin standard library's lazy thread-safety modes; only the one used here.
 */
package core;

public enum LazyMode {
    PUBLICATION;
}
