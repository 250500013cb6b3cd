/*
 * Checks the five payload serializers against JSON text with the default Json. Each decoded value
 * is encoded again and must give back identical text. Further tests cover how absent elements
 * decode to defaults and are left out, and that encodeDefaults writes every element. They also
 * check that an unknown element index throws, and that childSerializers slots follow element
 * order. Decoding feeds the presence mask into each type's constructor, so several expected values
 * are built directly with mask numbers.
 */
package app.brisaza.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import geo.GeoLocation;
import geo.GeoLocationSerializer;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;
import org.junit.jupiter.api.Test;

class PayloadsTest {
    /**
     * Json.Default does not encode defaults, so shouldEncodeElementDefault is false and default
     * values are left out.
     */
    private final Json format = Json.Default;

    /**
     * The comparison is on exact strings, so element order and number formatting must survive the
     * round trip; 1.5 must print again as 1.5.
     */
    private Object roundTrip(KSerializer serializer, String json) {
        Object value = format.decodeFromString(serializer, json);
        // Encoded again, the same payload comes back.
        assertEquals(json, format.encodeToString(serializer, value));
        return value;
    }

    @Test
    void goDestination() {
        Object value = roundTrip(GoDestination.Companion.serializer(), "{\"id\":\"d1\",\"name\":\"Home\",\"location\":{\"latitude\":1.5,\"longitude\":2.5},\"address\":\"Main St\"}");
        assertEquals(new GoDestination("d1", "Home", new GeoLocation(1.5, 2.5), "Main St"), value);
    }

    @Test
    void messageInfo() {
        // customData and targetChat are absent, so their mask bits stay clear and they read back
        // as null.
        MessageInfo value = (MessageInfo) roundTrip(MessageInfo.Companion.serializer(), "{\"content\":\"hi\",\"blocks\":[\"a\",\"b\"],\"to\":\"bob\",\"toRole\":2}");
        assertEquals("MessageInfo(content=hi, customData=null, blocks=[a, b], to=bob, toRole=2, targetChat=null)", value.toString());
    }

    @Test
    void openSubChatInfo() {
        Object value = roundTrip(OpenSubChatInfo.Companion.serializer(), "{\"chatId\":\"c\",\"query\":\"q\"}");
        assertEquals("OpenSubChatInfo(chatId=c, appId=null, query=q, agentContext=null)", value.toString());
    }

    @Test
    void requestPersonalPayInfo() {
        RequestPersonalPayInfo value = (RequestPersonalPayInfo) roundTrip(RequestPersonalPayInfo.Companion.serializer(), "{\"prepayId\":\"p\",\"messageInfo\":{\"content\":\"x\",\"targetChat\":7}}");
        assertEquals("p", value.prepayId);
        // Mask 33 is 1 (content) plus 32 (targetChat), so only those two are kept and the rest are
        // null.
        assertEquals(new MessageInfo(33, "x", null, null, null, null, 7), value.messageInfo);
    }

    @Test
    void locationPickerInfo() {
        Object value = roundTrip(LocationPickerInfo.Companion.serializer(), "{\"region\":\"R\",\"initialPoiGroups\":[\"g\"]}");
        // Mask 5 is 1 (region) plus 4 (initialPoiGroups). The clear searchAnchor bit takes its
        // default in place of the null passed.
        assertEquals(new LocationPickerInfo(5, "R", null, List.of("g")), value);
    }

    @Test
    void absentElementsComeBackAsDefaultsAndAreLeftOut() {
        KSerializer[] serializers = {GoDestinationSerializer.INSTANCE, MessageInfoSerializer.INSTANCE, OpenSubChatInfoSerializer.INSTANCE, RequestPersonalPayInfoSerializer.INSTANCE, LocationPickerInfoSerializer.INSTANCE};
        for (KSerializer serializer : serializers) {
            // "{}" leaves every mask bit clear, so every field takes its default and none is
            // written again.
            assertEquals("{}", format.encodeToString(serializer, format.decodeFromString(serializer, "{}")));
        }
        GoDestination destination = (GoDestination) format.decodeFromString(GoDestinationSerializer.INSTANCE, "{\"name\":\"n\"}");
        // The absent id and address become "", and the absent location becomes GeoLocation().
        assertEquals(new GoDestination("", "n", new GeoLocation(), ""), destination);
        LocationPickerInfo picker = (LocationPickerInfo) format.decodeFromString(LocationPickerInfoSerializer.INSTANCE, "{}");
        // The default list is the EmptyList singleton itself, the same object that serialize
        // compares against to leave it out.
        assertSame(EmptyList.INSTANCE, picker.initialPoiGroups);
        // An explicit null reads back as null and, being the default, is left out again.
        MessageInfo message = (MessageInfo) format.decodeFromString(MessageInfoSerializer.INSTANCE, "{\"customData\":null,\"blocks\":null}");
        assertEquals("{}", format.encodeToString(MessageInfoSerializer.INSTANCE, message));
    }

    @Test
    void encodeDefaultsWritesEveryElement() {
        Json withDefaults = JsonKt.Json(Json.Default, builder -> {
            builder.setEncodeDefaults(true);
            return Unit.INSTANCE;
        });
        // Built from 0 and nulls, the destination encodes as all default values, nested location
        // included.
        GoDestination destination = new GoDestination(0, null, null, null, null);
        assertEquals("{\"id\":\"\",\"name\":\"\",\"location\":{\"latitude\":0.0,\"longitude\":0.0},\"address\":\"\"}", withDefaults.encodeToString(GoDestinationSerializer.INSTANCE, destination));
        // Mask 0 gives content "" and null everywhere else, and with encodeDefaults all six
        // elements are written.
        MessageInfo message = new MessageInfo(0, null, null, null, null, null, null);
        assertEquals("{\"content\":\"\",\"customData\":null,\"blocks\":null,\"to\":null,\"toRole\":null,\"targetChat\":null}", withDefaults.encodeToString(MessageInfoSerializer.INSTANCE, message));
        // The encodeDefaults setting reaches the nested searchAnchor too, which is why its zero
        // coordinates appear.
        assertEquals("{\"region\":\"\",\"searchAnchor\":{\"latitude\":0.0,\"longitude\":0.0},\"initialPoiGroups\":[]}", withDefaults.encodeToString(LocationPickerInfoSerializer.INSTANCE, new LocationPickerInfo(0, null, null, null)));
    }

    @Test
    void unknownIndexThrowsUnknownFieldException() {
        // AbstractDecoder's beginStructure returns the decoder itself, so each serializer reads
        // its indices from the override below.
        AbstractDecoder decoder = new AbstractDecoder() {
            @Override
            public SerializersModule getSerializersModule() {
                return SerializersModuleKt.getEmptySerializersModule();
            }

            @Override
            public int decodeElementIndex(SerialDescriptor descriptor) {
                // Nine is past every element count here, so the first index read already throws.
                return 9;
            }
        };
        KSerializer[] serializers = {GoDestinationSerializer.INSTANCE, MessageInfoSerializer.INSTANCE, OpenSubChatInfoSerializer.INSTANCE, RequestPersonalPayInfoSerializer.INSTANCE, LocationPickerInfoSerializer.INSTANCE, GeoLocationSerializer.INSTANCE};
        for (KSerializer serializer : serializers) {
            assertThrows(UnknownFieldException.class, () -> serializer.deserialize(decoder));
        }
    }

    @Test
    void childSerializersFollowElementOrder() {
        assertSame(GeoLocationSerializer.INSTANCE, GoDestinationSerializer.INSTANCE.childSerializers()[2]);
        assertSame(StringSerializer.INSTANCE, RequestPersonalPayInfoSerializer.INSTANCE.childSerializers()[0]);
        // The Lazy returns its stored serializer, so both reads give the same instance.
        assertSame(LocationPickerInfo.serializers[2].getValue(), LocationPickerInfoSerializer.INSTANCE.childSerializers()[2]);
        KSerializer[] message = MessageInfoSerializer.INSTANCE.childSerializers();
        assertSame(StringSerializer.INSTANCE, message[0]);
        // Nullable slots read a JSON null; blocks reads a list of strings, toRole an int.
        assertNull(format.decodeFromString(message[1], "null"));
        assertNull(format.decodeFromString(OpenSubChatInfoSerializer.INSTANCE.childSerializers()[3], "null"));
        assertEquals(List.of("a"), format.decodeFromString(message[2], "[\"a\"]"));
        // Slot 4 is toRole, which decodes the JSON number 3 as an Integer.
        assertEquals(3, format.decodeFromString(message[4], "3"));
        // Slot 1 of RequestPersonalPayInfo is its messageInfo element, and it accepts a JSON null.
        assertNull(format.decodeFromString(RequestPersonalPayInfoSerializer.INSTANCE.childSerializers()[1], "null"));
    }
}
