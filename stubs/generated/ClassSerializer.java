/*
 * Stand-in for the serialization runtime's serializer of a class, which names the serializers of
 * its elements.
 */
package generated;

import serializers.ValueSerializer;

public interface ClassSerializer extends ValueSerializer {
    ValueSerializer[] childSerializers();
}
