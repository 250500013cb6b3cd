/*
 * Converts GeoLocation with two double elements, latitude and longitude. Absent elements read
 * back as 0.0, and encoding leaves out 0.0 unless the encoder asks for defaults.
 */
package geo;

import coding.StructureDecoder;
import coding.StructureEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import descriptors.TypeDescriptor;
import generated.ClassDescriptor;
import serializers.ValueSerializer;

public final class GeoLocationSerializer implements ValueSerializer {
    public static final GeoLocationSerializer INSTANCE = new GeoLocationSerializer();
    private static final TypeDescriptor descriptor;

    static {
        ClassDescriptor pluginGeneratedSerialDescriptor = new ClassDescriptor("geo.GeoLocation", null, 2);
        pluginGeneratedSerialDescriptor.addElement("latitude", true);
        pluginGeneratedSerialDescriptor.addElement("longitude", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        TypeDescriptor desc = descriptor;
        StructureDecoder input = decoder.beginStructure(desc);
        double latitude = 0.0;
        double longitude = 0.0;
        boolean decoding = true;
        while (decoding) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                decoding = false;
                continue;
            }
            if (index == 0) {
                latitude = input.decodeDoubleElement(desc, 0);
                continue;
            }
            if (index == 1) {
                longitude = input.decodeDoubleElement(desc, 1);
                continue;
            }
            // Any index other than 0 or 1 is passed to a_2.c, which throws.
            org.bouncycastle.jce.provider.a_2.c(index);
            return null;
        }
        input.endStructure(desc);
        return new GeoLocation(latitude, longitude);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object itemObj) {
        GeoLocation item = (GeoLocation) itemObj;
        TypeDescriptor desc = descriptor;
        StructureEncoder output = encoder.beginStructure(desc);
        if (output.encodeDefaults(desc) || Double.compare(item.latitude, 0.0) != 0) {
            output.encodeDoubleElement(desc, 0, item.latitude);
        }
        if (output.encodeDefaults(desc) || Double.compare(item.longitude, 0.0) != 0) {
            output.encodeDoubleElement(desc, 1, item.longitude);
        }
        output.endStructure(desc);
    }
}
