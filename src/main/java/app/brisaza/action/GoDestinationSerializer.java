/*
 * Converts GoDestination with four elements: id, name and address as non-nullable strings, and
 * location through GeoLocationSerializer. Decoding records present elements in a mask, and the
 * mask constructor fills in "" or a new GeoLocation for the absent ones. Encoding leaves out
 * values equal to those defaults unless the encoder asks for defaults.
 */
package app.brisaza.action;

import coding.StructureDecoder;
import coding.StructureEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import descriptors.TypeDescriptor;
import generated.ClassDescriptor;
import generated.ClassSerializer;
import generated.StringValueSerializer;
import geo.GeoLocation;
import geo.GeoLocationSerializer;
import lang.Equality;
import serializers.ValueSerializer;

public final class GoDestinationSerializer implements ClassSerializer {
    public static final GoDestinationSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        // The serializer is created before the descriptor because the descriptor is constructed
        // with a reference to it.
        GoDestinationSerializer serializer = new GoDestinationSerializer();
        INSTANCE = serializer;
        ClassDescriptor pluginGeneratedSerialDescriptor = new ClassDescriptor("com.tencent.tenpaygo.multiplatform.feature.brisaza.action.GoDestination", serializer, 4);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("location", true);
        pluginGeneratedSerialDescriptor.addElement("address", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ValueSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // Positions follow the element indices: three plain string serializers and
        // GeoLocationSerializer at index 2, none of them nullable.
        return new ValueSerializer[]{stringSerializer, stringSerializer, GeoLocationSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        TypeDescriptor desc = descriptor;
        StructureDecoder input = decoder.beginStructure(desc);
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
            if (index == -1) {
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
            // Any index outside 0 to 3 is passed to a_2.c, and the method returns null before
            // endStructure.
            org.bouncycastle.jce.provider.a_2.c(index);
            return null;
        }
        input.endStructure(desc);
        return new GoDestination(bits, id, name, location, address);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object itemObj) {
        GoDestination item = (GoDestination) itemObj;
        TypeDescriptor desc = descriptor;
        StructureEncoder output = encoder.beginStructure(desc);
        if (output.encodeDefaults(desc) || !Equality.areEqual(item.id, "")) {
            output.encodeStringElement(desc, 0, item.id);
        }
        if (output.encodeDefaults(desc) || !Equality.areEqual(item.name, "")) {
            output.encodeStringElement(desc, 1, item.name);
        }
        // A new GeoLocation is built on each call only to compare against. A location equal to it
        // is left out, and the mask constructor recreates that same default on reading.
        if (output.encodeDefaults(desc) || !Equality.areEqual(item.location, new GeoLocation())) {
            output.encodeSerializableElement(desc, 2, GeoLocationSerializer.INSTANCE, item.location);
        }
        // address is compared with "", the constructor's default, like id and name above.
        if (output.encodeDefaults(desc) || !Equality.areEqual(item.address, "")) {
            output.encodeStringElement(desc, 3, item.address);
        }
        output.endStructure(desc);
    }
}
