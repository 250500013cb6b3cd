/*
 * Converts LocationPickerInfo with three elements: region, a non-nullable string; searchAnchor,
 * through GeoLocationSerializer; and initialPoiGroups, a list whose serializer comes from
 * LocationPickerInfo.serializers. Decoding records present elements in a mask, and the mask
 * constructor fills in "", a new GeoLocation or an empty list for the absent ones. Encoding leaves
 * out values equal to those defaults unless the encoder asks for defaults.
 */
package app.brisaza.action;

import geo.GeoLocation;
import geo.GeoLocationSerializer;
import java.util.List;
import kotlin.collections.EmptyList;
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

public final class LocationPickerInfoSerializer implements GeneratedSerializer {
    public static final LocationPickerInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The serializer is created before the descriptor because the descriptor is constructed
        // with a reference to it.
        LocationPickerInfoSerializer serializer = new LocationPickerInfoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.brisaza.action.LocationPickerInfo", serializer, 3);
        pluginGeneratedSerialDescriptor.addElement("region", true);
        pluginGeneratedSerialDescriptor.addElement("searchAnchor", true);
        pluginGeneratedSerialDescriptor.addElement("initialPoiGroups", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Positions follow the element indices, none of them nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, GeoLocationSerializer.INSTANCE, (KSerializer) LocationPickerInfo.serializers[2].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String region = null;
        GeoLocation searchAnchor = null;
        List initialPoiGroups = null;
        // Bit values are region 1, searchAnchor 2 and initialPoiGroups 4.
        int bits = 0;
        boolean decoding = true;
        while (decoding) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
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
                initialPoiGroups = (List) input.decodeSerializableElement(desc, 2, (KSerializer) LocationPickerInfo.serializers[2].getValue(), initialPoiGroups);
                bits |= 4;
                continue;
            }
            // Any index outside 0 to 2 throws UnknownFieldException before endStructure.
            throw new UnknownFieldException(index);
        }
        input.endStructure(desc);
        return new LocationPickerInfo(bits, region, searchAnchor, initialPoiGroups);
    }

    @Override
    public void serialize(Encoder encoder, Object itemObj) {
        LocationPickerInfo item = (LocationPickerInfo) itemObj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(item.region, "")) {
            output.encodeStringElement(desc, 0, item.region);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(item.searchAnchor, new GeoLocation())) {
            output.encodeSerializableElement(desc, 1, GeoLocationSerializer.INSTANCE, item.searchAnchor);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(item.initialPoiGroups, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 2, (KSerializer) LocationPickerInfo.serializers[2].getValue(), item.initialPoiGroups);
        }
        output.endStructure(desc);
    }
}
