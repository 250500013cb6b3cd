/*
 * Stand-in for the serialization runtime's encoder, for JsonFormat: keeps the JSON value that a
 * serializer writes (org.json's JSONObject, JSONArray, String, Integer or JSONObject.NULL).
 */
package coding;

import descriptors.TypeDescriptor;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ValueEncoder {
    final boolean encodeDefaults;

    Object value;

    ValueEncoder(boolean encodeDefaults) {
        this.encodeDefaults = encodeDefaults;
    }

    public StructureEncoder beginStructure(TypeDescriptor descriptor) {
        return new StructureEncoder(this, new JSONObject());
    }

    public StructureEncoder beginCollection(TypeDescriptor descriptor, int size) {
        return new StructureEncoder(this, new JSONArray());
    }

    public void encodeString(String value) {
        this.value = value;
    }

    public void encodeInt(int value) {
        this.value = value;
    }

    public void encodeNull() {
        this.value = JSONObject.NULL;
    }
}
