/*
 * Stand-in for the serialization runtime's string serializer.
 */
package generated;

import coding.ValueDecoder;
import coding.ValueEncoder;
import descriptors.TypeDescriptor;
import serializers.ValueSerializer;

public final class StringValueSerializer implements ValueSerializer {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();
    private static final TypeDescriptor descriptor = new ClassDescriptor("String", null, 0);

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        encoder.encodeString((String) value);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return decoder.decodeString();
    }
}
