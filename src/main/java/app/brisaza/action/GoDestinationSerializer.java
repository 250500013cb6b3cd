/*
 * Converts GoDestination with four elements: id, name and address as non-nullable strings, and
 * location through GeoLocationSerializer. Decoding records present elements in a mask, and the
 * mask constructor fills in "" or a new GeoLocation for the absent ones. Encoding leaves out
 * values equal to those defaults unless the encoder asks for defaults.
 */
package app.brisaza.action;

import geo.GeoLocation;
import geo.GeoLocationSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GoDestinationSerializer implements GeneratedSerializer {
    public static final GoDestinationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The serializer is created before the descriptor because the descriptor is constructed
        // with a reference to it.
        GoDestinationSerializer serializer = new GoDestinationSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.tencent.tenpaygo.multiplatform.feature.brisaza.action.GoDestination", serializer, 4);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("location", true);
        pluginGeneratedSerialDescriptor.addElement("address", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions follow the element indices: three plain string serializers and
        // GeoLocationSerializer at index 2, none of them nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, GeoLocationSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String id = null;
        String name = null;
        GeoLocation location = null;
        String address = null;
        // Bit values are id 1, name 2, location 4 and address 8. For example, input with only name
        // and address gives bits 10, so id becomes "" and location a new GeoLocation.
        int bits = 0;
        boolean decoding = true;
        while (decoding) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                decoding = false;
                continue;
            }
            if (index == 0) {
                id = input.decodeStringElement(desc, 0);
                bits |= 1;
                continue;
            }
            if (index == 1) {
                name = input.decodeStringElement(desc, 1);
                bits |= 2;
                continue;
            }
            if (index == 2) {
                // Location uses the non-nullable element path, with GeoLocationSerializer doing
                // the inner decoding.
                location = (GeoLocation) input.decodeSerializableElement(desc, 2, GeoLocationSerializer.INSTANCE, location);
                bits |= 4;
                continue;
            }
            if (index == 3) {
                address = input.decodeStringElement(desc, 3);
                bits |= 8;
                continue;
            }
            // Any index outside 0 to 3 throws UnknownFieldException before endStructure.
            throw new UnknownFieldException(index);
        }
        input.endStructure(desc);
        return new GoDestination(bits, id, name, location, address);
    }

    @Override
    public void serialize(Encoder encoder, Object itemObj) {
        GoDestination item = (GoDestination) itemObj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(item.id, "")) {
            output.encodeStringElement(desc, 0, item.id);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(item.name, "")) {
            output.encodeStringElement(desc, 1, item.name);
        }
        // A new GeoLocation is built on each call only to compare against. A location equal to it
        // is left out, and the mask constructor recreates that same default on reading.
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(item.location, new GeoLocation())) {
            output.encodeSerializableElement(desc, 2, GeoLocationSerializer.INSTANCE, item.location);
        }
        // address is compared with "", the constructor's default, like id and name above.
        if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(item.address, "")) {
            output.encodeStringElement(desc, 3, item.address);
        }
        output.endStructure(desc);
    }
}
