/*
 * Stand-in for the serialization runtime's unknown-field error, under the name the serializers
 * call: it throws for an element index that the type doesn't have.
 */
package org.bouncycastle.jce.provider;

public final class a_2 {
    public static void c(int index) {
        throw new IllegalArgumentException("An unknown field for index " + index);
    }
}
