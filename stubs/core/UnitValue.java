/*
 * Stand-in for the Kotlin standard library's Unit, the result of a call that gives nothing.
 */
package core;

public enum UnitValue {
    INSTANCE;
}
