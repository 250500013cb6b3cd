/*
 * Stand-in for the serialization runtime's structure decoder, for JsonFormat: gives the index of
 * each key of a JSON object in turn (a key the type doesn't have gives the descriptor's negative
 * index), or each position of a JSON array, and -1 at the end.
 */
package coding;

import common.SerializerHelpers;
import descriptors.TypeDescriptor;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;
import serializers.ValueSerializer;

public final class StructureDecoder {
    private final Object source;

    private final Iterator<String> keys;

    private int position;

    StructureDecoder(Object source) {
        this.source = source;
        this.keys = source instanceof JSONArray ? null : ((JSONObject) source).keys();
    }

    public int decodeElementIndex(TypeDescriptor descriptor) {
        if (this.keys != null) {
            return this.keys.hasNext() ? descriptor.getElementIndex(this.keys.next()) : -1;
        }
        return this.position < ((JSONArray) this.source).length() ? this.position++ : -1;
    }

    public String decodeStringElement(TypeDescriptor descriptor, int index) {
        return new ValueDecoder(valueAt(descriptor, index)).decodeString();
    }

    public double decodeDoubleElement(TypeDescriptor descriptor, int index) {
        return ((Number) valueAt(descriptor, index)).doubleValue();
    }

    public Object decodeSerializableElement(TypeDescriptor descriptor, int index, ValueSerializer serializer, Object previous) {
        return serializer.deserialize(new ValueDecoder(valueAt(descriptor, index)));
    }

    public Object decodeNullableElement(TypeDescriptor descriptor, int index, ValueSerializer serializer, Object previous) {
        return decodeSerializableElement(descriptor, index, SerializerHelpers.nullable(serializer), previous);
    }

    public void endStructure(TypeDescriptor descriptor) {
        // Every element was read from the parsed tree already; nothing is left to close.
    }

    private Object valueAt(TypeDescriptor descriptor, int index) {
        if (this.keys != null) {
            return ((JSONObject) this.source).get(descriptor.getElementName(index));
        }
        return ((JSONArray) this.source).get(index);
    }
}
