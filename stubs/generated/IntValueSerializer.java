/*
 * Stand-in for the serialization runtime's int serializer.
 */
package generated;

import coding.ValueDecoder;
import coding.ValueEncoder;
import descriptors.TypeDescriptor;
import serializers.ValueSerializer;

public final class IntValueSerializer implements ValueSerializer {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();
    private static final TypeDescriptor descriptor = new ClassDescriptor("Int", null, 0);

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        encoder.encodeInt((Integer) value);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return decoder.decodeInt();
    }
}
