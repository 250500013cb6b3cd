/*
 * Stand-in for the serialization runtime's structure encoder, for JsonFormat: puts each element
 * into a JSON object under its element name, or into a JSON array at its index, and hands the
 * whole to its ValueEncoder at the end.
 */
package coding;

import common.SerializerHelpers;
import descriptors.TypeDescriptor;
import org.json.JSONArray;
import org.json.JSONObject;
import serializers.ValueSerializer;

public final class StructureEncoder {
    private final ValueEncoder parent;

    private final Object target;

    StructureEncoder(ValueEncoder parent, Object target) {
        this.parent = parent;
        this.target = target;
    }

    public boolean encodeDefaults(TypeDescriptor descriptor) {
        return this.parent.encodeDefaults;
    }

    public void encodeStringElement(TypeDescriptor descriptor, int index, String value) {
        put(descriptor, index, value);
    }

    public void encodeDoubleElement(TypeDescriptor descriptor, int index, double value) {
        put(descriptor, index, value);
    }

    public void encodeSerializableElement(TypeDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
        ValueEncoder element = new ValueEncoder(this.parent.encodeDefaults);
        serializer.serialize(element, value);
        put(descriptor, index, element.value);
    }

    public void encodeNullableElement(TypeDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
        encodeSerializableElement(descriptor, index, SerializerHelpers.nullable(serializer), value);
    }

    public void endStructure(TypeDescriptor descriptor) {
        this.parent.value = this.target;
    }

    private void put(TypeDescriptor descriptor, int index, Object value) {
        if (this.target instanceof JSONArray) {
            ((JSONArray) this.target).put(index, value);
        } else {
            ((JSONObject) this.target).put(descriptor.getElementName(index), value);
        }
    }
}
