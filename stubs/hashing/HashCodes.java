/*
 * Stand-in for the Kotlin standard library's hash step: adds a string's hash to the running hash
 * and multiplies the sum.
 */
package hashing;

public final class HashCodes {
    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
