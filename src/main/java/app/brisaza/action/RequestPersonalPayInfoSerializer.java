/*
 * Converts RequestPersonalPayInfo with two elements: prepayId, a non-nullable string, and
 * messageInfo, a nullable MessageInfo handled by MessageInfoSerializer. Decoding records each
 * element it sees in a mask, so the constructor fills in "" or null for the missing ones. Encoding
 * leaves out any value equal to those defaults unless the encoder asks for defaults.
 */
package app.brisaza.action;

import coding.StructureDecoder;
import coding.StructureEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import common.SerializerHelpers;
import descriptors.TypeDescriptor;
import generated.ClassDescriptor;
import generated.ClassSerializer;
import generated.StringValueSerializer;
import lang.Equality;
import serializers.ValueSerializer;

public final class RequestPersonalPayInfoSerializer implements ClassSerializer {
    public static final RequestPersonalPayInfoSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        // The serializer is created before the descriptor because the descriptor is constructed
        // with a reference to it.
        RequestPersonalPayInfoSerializer serializer = new RequestPersonalPayInfoSerializer();
        INSTANCE = serializer;
        ClassDescriptor pluginGeneratedSerialDescriptor = new ClassDescriptor("com.tencent.tenpaygo.multiplatform.feature.brisaza.action.RequestPersonalPayInfo", serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("prepayId", true);
        pluginGeneratedSerialDescriptor.addElement("messageInfo", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ValueSerializer[] childSerializers() {
        // Index 0 is the plain string serializer because prepayId is never null. Index 1 wraps
        // MessageInfoSerializer as nullable.
        return new ValueSerializer[]{StringValueSerializer.INSTANCE, SerializerHelpers.nullable(MessageInfoSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        TypeDescriptor desc = descriptor;
        StructureDecoder input = decoder.beginStructure(desc);
        String prepayId = null;
        MessageInfo messageInfo = null;
        // Bit 1 marks prepayId and bit 2 marks messageInfo. For example, input with only
        // messageInfo gives bits 2, and the constructor sets prepayId to "".
        int bits = 0;
        boolean decoding = true;
        while (decoding) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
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
                messageInfo = (MessageInfo) input.decodeNullableElement(desc, 1, MessageInfoSerializer.INSTANCE, messageInfo);
                bits |= 2;
                continue;
            }
            // Any index other than 0 or 1 is passed to a_2.c, and the method returns null before
            // endStructure.
            org.bouncycastle.jce.provider.a_2.c(index);
            return null;
        }
        input.endStructure(desc);
        return new RequestPersonalPayInfo(bits, prepayId, messageInfo);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object itemObj) {
        RequestPersonalPayInfo item = (RequestPersonalPayInfo) itemObj;
        TypeDescriptor desc = descriptor;
        StructureEncoder output = encoder.beginStructure(desc);
        // The value is compared with "" because that is what the constructor stores when prepayId
        // is absent, so leaving out "" still reads back as "".
        if (output.encodeDefaults(desc) || !Equality.areEqual(item.prepayId, "")) {
            output.encodeStringElement(desc, 0, item.prepayId);
        }
        if (output.encodeDefaults(desc) || item.messageInfo != null) {
            output.encodeNullableElement(desc, 1, MessageInfoSerializer.INSTANCE, item.messageInfo);
        }
        output.endStructure(desc);
    }
}
