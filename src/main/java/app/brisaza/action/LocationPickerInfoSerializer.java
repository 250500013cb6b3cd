/*
 * Converts LocationPickerInfo with three elements: region, a non-nullable string; searchAnchor,
 * through GeoLocationSerializer; and initialPoiGroups, a list whose serializer comes from
 * LocationPickerInfo.serializers. Decoding records present elements in a mask, and the mask
 * constructor fills in "", a new GeoLocation or an empty list for the absent ones. Encoding leaves
 * out values equal to those defaults unless the encoder asks for defaults.
 */
package app.brisaza.action;

import coding.StructureDecoder;
import coding.StructureEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import collections.EmptyListValue;
import descriptors.TypeDescriptor;
import generated.ClassDescriptor;
import generated.ClassSerializer;
import generated.StringValueSerializer;
import geo.GeoLocation;
import geo.GeoLocationSerializer;
import java.util.List;
import lang.Equality;
import serializers.ValueSerializer;

public final class LocationPickerInfoSerializer implements ClassSerializer {
    public static final LocationPickerInfoSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        // The serializer is created before the descriptor because the descriptor is constructed
        // with a reference to it.
        LocationPickerInfoSerializer serializer = new LocationPickerInfoSerializer();
        INSTANCE = serializer;
        ClassDescriptor pluginGeneratedSerialDescriptor = new ClassDescriptor("app.brisaza.action.LocationPickerInfo", serializer, 3);
        pluginGeneratedSerialDescriptor.addElement("region", true);
        pluginGeneratedSerialDescriptor.addElement("searchAnchor", true);
        pluginGeneratedSerialDescriptor.addElement("initialPoiGroups", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ValueSerializer[] childSerializers() {
        // Positions follow the element indices, none of them nullable.
        return new ValueSerializer[]{StringValueSerializer.INSTANCE, GeoLocationSerializer.INSTANCE, (ValueSerializer) LocationPickerInfo.serializers[2].getValue()};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        TypeDescriptor desc = descriptor;
        StructureDecoder input = decoder.beginStructure(desc);
        String region = null;
        GeoLocation searchAnchor = null;
        List initialPoiGroups = null;
        // Bit values are region 1, searchAnchor 2 and initialPoiGroups 4.
        int bits = 0;
        boolean decoding = true;
        while (decoding) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                decoding = false;
                continue;
            }
            if (index == 0) {
                region = input.decodeStringElement(desc, 0);
                bits |= 1;
                continue;
            }
            if (index == 1) {
                searchAnchor = (GeoLocation) input.decodeSerializableElement(desc, 1, GeoLocationSerializer.INSTANCE, searchAnchor);
                bits |= 2;
                continue;
            }
            if (index == 2) {
                initialPoiGroups = (List) input.decodeSerializableElement(desc, 2, (ValueSerializer) LocationPickerInfo.serializers[2].getValue(), initialPoiGroups);
                bits |= 4;
                continue;
            }
            // Any index outside 0 to 2 is passed to a_2.c, and the method returns null before
            // endStructure.
            org.bouncycastle.jce.provider.a_2.c(index);
            return null;
        }
        input.endStructure(desc);
        return new LocationPickerInfo(bits, region, searchAnchor, initialPoiGroups);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object itemObj) {
        LocationPickerInfo item = (LocationPickerInfo) itemObj;
        TypeDescriptor desc = descriptor;
        StructureEncoder output = encoder.beginStructure(desc);
        if (output.encodeDefaults(desc) || !Equality.areEqual(item.region, "")) {
            output.encodeStringElement(desc, 0, item.region);
        }
        if (output.encodeDefaults(desc) || !Equality.areEqual(item.searchAnchor, new GeoLocation())) {
            output.encodeSerializableElement(desc, 1, GeoLocationSerializer.INSTANCE, item.searchAnchor);
        }
        if (output.encodeDefaults(desc) || !Equality.areEqual(item.initialPoiGroups, EmptyListValue.INSTANCE)) {
            output.encodeSerializableElement(desc, 2, (ValueSerializer) LocationPickerInfo.serializers[2].getValue(), item.initialPoiGroups);
        }
        output.endStructure(desc);
    }
}
