/*
 * Stand-in for the serialization runtime's JSON format: objects are JSON objects keyed by element
 * name, lists JSON arrays, and org.json reads and writes the text.
 */
package coding;

import org.json.JSONObject;
import org.json.JSONTokener;
import serializers.ValueSerializer;

public final class JsonFormat {
    private final boolean encodeDefaults;

    public JsonFormat(boolean encodeDefaults) {
        this.encodeDefaults = encodeDefaults;
    }

    public String encodeToString(ValueSerializer serializer, Object value) {
        ValueEncoder encoder = new ValueEncoder(this.encodeDefaults);
        serializer.serialize(encoder, value);
        return JSONObject.valueToString(encoder.value);
    }

    public Object decodeFromString(ValueSerializer serializer, String text) {
        return serializer.deserialize(new ValueDecoder(new JSONTokener(text).nextValue()));
    }
}
