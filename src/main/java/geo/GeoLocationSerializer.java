/*
 * Converts GeoLocation with two double elements, latitude and longitude. Absent elements read
 * back as 0.0, and encoding leaves out 0.0 unless the encoder asks for defaults.
 */
package geo;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * GoDestination and LocationPickerInfo serialize their GeoLocation fields through the shared
 * INSTANCE, so a change to element names or order here changes their nested JSON too.
 */
public final class GeoLocationSerializer implements GeneratedSerializer {
    public static final GeoLocationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The serializer is created before the descriptor because the descriptor is built with a
        // reference to it.
        GeoLocationSerializer serializer = new GeoLocationSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("geo.GeoLocation", serializer, 2);
        // Passing true marks the element optional, so input that lacks latitude or longitude still
        // decodes.
        pluginGeneratedSerialDescriptor.addElement("latitude", true);
        pluginGeneratedSerialDescriptor.addElement("longitude", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slot 0 is latitude and slot 1 is longitude, matching the order of the addElement calls
        // above.
        return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // The constructor takes both values directly, so no presence mask is needed. A starting
        // value that is never overwritten simply becomes the field.
        double latitude = 0.0;
        double longitude = 0.0;
        boolean decoding = true;
        while (decoding) {
            // Indices come in input order, and each one read replaces its local. For example,
            // {"longitude":2.5} leaves latitude at 0.0 and gives GeoLocation(0.0, 2.5).
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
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
            // Any index other than 0 or 1 throws UnknownFieldException.
            throw new UnknownFieldException(index);
        }
        // endStructure is reached only after DECODE_DONE, so an unknown index leaves the structure
        // unclosed.
        input.endStructure(desc);
        return new GeoLocation(latitude, longitude);
    }

    @Override
    public void serialize(Encoder encoder, Object itemObj) {
        GeoLocation item = (GeoLocation) itemObj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Double.compare tells -0.0 apart from 0.0. Compare(-0.0, 0.0) is -1, so a latitude of
        // -0.0 is still written rather than dropped as the default.
        if (output.shouldEncodeElementDefault(desc, 0) || Double.compare(item.latitude, 0.0) != 0) {
            output.encodeDoubleElement(desc, 0, item.latitude);
        }
        // Each coordinate is checked on its own. GeoLocation(1.5, 0.0) encodes as {"latitude":1.5}
        // under default settings.
        if (output.shouldEncodeElementDefault(desc, 1) || Double.compare(item.longitude, 0.0) != 0) {
            output.encodeDoubleElement(desc, 1, item.longitude);
        }
        output.endStructure(desc);
    }
}
