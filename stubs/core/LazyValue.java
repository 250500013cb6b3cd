/*
 * Stand-in for the Kotlin standard library's lazily computed value.
 */
package core;

public interface LazyValue {
    Object getValue();
}
