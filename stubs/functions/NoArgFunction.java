/*
 * Stand-in for the Kotlin standard library's function of no arguments.
 */
package functions;

public interface NoArgFunction {
    Object invoke();
}
