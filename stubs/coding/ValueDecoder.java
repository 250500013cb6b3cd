/*
 * Stand-in for the serialization runtime's decoder, for JsonFormat: reads one JSON value as
 * org.json parsed it.
 */
package coding;

import descriptors.TypeDescriptor;
import org.json.JSONObject;

public final class ValueDecoder {
    private final Object value;

    ValueDecoder(Object value) {
        this.value = value;
    }

    public StructureDecoder beginStructure(TypeDescriptor descriptor) {
        return new StructureDecoder(this.value);
    }

    public String decodeString() {
        return (String) this.value;
    }

    public int decodeInt() {
        return ((Number) this.value).intValue();
    }

    public boolean decodeNotNullMark() {
        return !JSONObject.NULL.equals(this.value);
    }

    public Object decodeNull() {
        return null;
    }
}
