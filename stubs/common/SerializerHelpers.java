/*
 * Stand-in for the serialization runtime's nullable wrapper: null goes through encodeNull, any
 * other value through the inner serializer.
 */
package common;

import coding.ValueDecoder;
import coding.ValueEncoder;
import descriptors.TypeDescriptor;
import serializers.ValueSerializer;

public final class SerializerHelpers {
    public static ValueSerializer nullable(ValueSerializer inner) {
        return new ValueSerializer() {
            @Override
            public TypeDescriptor getDescriptor() {
                return inner.getDescriptor();
            }

            @Override
            public void serialize(ValueEncoder encoder, Object value) {
                if (value == null) {
                    encoder.encodeNull();
                } else {
                    inner.serialize(encoder, value);
                }
            }

            @Override
            public Object deserialize(ValueDecoder decoder) {
                return decoder.decodeNotNullMark() ? inner.deserialize(decoder) : decoder.decodeNull();
            }
        };
    }
}
