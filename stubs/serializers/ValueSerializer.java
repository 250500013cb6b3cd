/*
 * Stand-in for the serialization runtime's serializer: writes a value to an encoder and reads it
 * back from a decoder.
 */
package serializers;

import coding.ValueDecoder;
import coding.ValueEncoder;
import descriptors.TypeDescriptor;

public interface ValueSerializer {
    TypeDescriptor getDescriptor();

    void serialize(ValueEncoder encoder, Object value);

    Object deserialize(ValueDecoder decoder);
}
