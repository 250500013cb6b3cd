/*
 * Converts RequestPersonalPayInfo with two elements: prepayId, a non-nullable string, and
 * messageInfo, a nullable MessageInfo handled by MessageInfoSerializer. Decoding records each
 * element it sees in a mask, so the constructor fills in "" or null for the missing ones. Encoding
 * leaves out any value equal to those defaults unless the encoder asks for defaults.
 */
package app.brisaza.action;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RequestPersonalPayInfoSerializer implements GeneratedSerializer {
    public static final RequestPersonalPayInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The serializer is created before the descriptor because the descriptor is constructed
        // with a reference to it.
        RequestPersonalPayInfoSerializer serializer = new RequestPersonalPayInfoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.tencent.tenpaygo.multiplatform.feature.brisaza.action.RequestPersonalPayInfo", serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("prepayId", true);
        pluginGeneratedSerialDescriptor.addElement("messageInfo", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 0 is the plain string serializer because prepayId is never null. Index 1 wraps
        // MessageInfoSerializer as nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(MessageInfoSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String prepayId = null;
        MessageInfo messageInfo = null;
        // Bit 1 marks prepayId and bit 2 marks messageInfo. For example, input with only
        // messageInfo gives bits 2, and the constructor sets prepayId to "".
        int bits = 0;
        boolean decoding = true;
        while (decoding) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                decoding = false;
                continue;
            }
            if (index == 0) {
                // This uses the non-null string path, unlike the nullable decoding used for
                // messageInfo.
                prepayId = input.decodeStringElement(desc, 0);
                bits |= 1;
                continue;
            }
            if (index == 1) {
                messageInfo = (MessageInfo) input.decodeNullableSerializableElement(desc, 1, MessageInfoSerializer.INSTANCE, messageInfo);
                bits |= 2;
                continue;
            }
            // Any index other than 0 or 1 throws UnknownFieldException before endStructure.
            throw new UnknownFieldException(index);
        }
        input.endStructure(desc);
        return new RequestPersonalPayInfo(bits, prepayId, messageInfo);
    }

    @Override
    public void serialize(Encoder encoder, Object itemObj) {
        RequestPersonalPayInfo item = (RequestPersonalPayInfo) itemObj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The value is compared with "" because that is what the constructor stores when prepayId
        // is absent, so leaving out "" still reads back as "".
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(item.prepayId, "")) {
            output.encodeStringElement(desc, 0, item.prepayId);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || item.messageInfo != null) {
            output.encodeNullableSerializableElement(desc, 1, MessageInfoSerializer.INSTANCE, item.messageInfo);
        }
        output.endStructure(desc);
    }
}
