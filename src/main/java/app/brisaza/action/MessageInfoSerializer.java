/*
 * Converts MessageInfo with six elements: content, a non-nullable string; customData and to,
 * nullable strings; blocks, a nullable list; and toRole and targetChat, nullable integers. The
 * blocks serializer comes from MessageInfo.lazySerializers and is fetched only where needed.
 * Decoding records present elements in a mask of bits 1 to 32 and passes it with the values to the
 * MessageInfo constructor. Encoding leaves out an empty content and any null field unless the
 * encoder asks for defaults.
 */
package app.brisaza.action;

import coding.StructureDecoder;
import coding.StructureEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import common.SerializerHelpers;
import core.LazyValue;
import descriptors.TypeDescriptor;
import generated.ClassDescriptor;
import generated.ClassSerializer;
import generated.IntValueSerializer;
import generated.StringValueSerializer;
import java.util.List;
import lang.Equality;
import serializers.ValueSerializer;

public final class MessageInfoSerializer implements ClassSerializer {
    public static final MessageInfoSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        // The serializer is created before the descriptor because the descriptor is constructed
        // with a reference to it.
        MessageInfoSerializer serializer = new MessageInfoSerializer();
        INSTANCE = serializer;
        ClassDescriptor pluginGeneratedSerialDescriptor = new ClassDescriptor("com.tencent.tenpaygo.multiplatform.feature.brisaza.action.MessageInfo", serializer, 6);
        pluginGeneratedSerialDescriptor.addElement("content", true);
        pluginGeneratedSerialDescriptor.addElement("customData", true);
        pluginGeneratedSerialDescriptor.addElement("blocks", true);
        pluginGeneratedSerialDescriptor.addElement("to", true);
        pluginGeneratedSerialDescriptor.addElement("toRole", true);
        pluginGeneratedSerialDescriptor.addElement("targetChat", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ValueSerializer[] childSerializers() {
        // Slot 2 of lazySerializers matches the blocks element index, and reading getValue
        // supplies its serializer.
        LazyValue[] lazySerializers = MessageInfo.lazySerializers;
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        ValueSerializer nullableString = SerializerHelpers.nullable(stringSerializer);
        ValueSerializer blockSerializer = (ValueSerializer) lazySerializers[2].getValue();
        ValueSerializer nullableBlocks = SerializerHelpers.nullable(blockSerializer);
        ValueSerializer nullableTarget = SerializerHelpers.nullable(stringSerializer);
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        // Order is content, customData, blocks, to, toRole and targetChat. Every slot except
        // content is wrapped as nullable.
        return new ValueSerializer[]{stringSerializer, nullableString, nullableBlocks, nullableTarget, SerializerHelpers.nullable(intSerializer), SerializerHelpers.nullable(intSerializer)};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        TypeDescriptor desc = descriptor;
        StructureDecoder input = decoder.beginStructure(desc);
        // The array is read once before the loop; the blocks serializer itself is fetched only
        // when element 2 appears.
        LazyValue[] lazySerializers = MessageInfo.lazySerializers;
        String content = null;
        String customData = null;
        List blocks = null;
        String to = null;
        Integer toRole = null;
        Integer targetChat = null;
        // Bit values are content 1, customData 2, blocks 4, to 8, toRole 16 and targetChat 32. For
        // example, input with content and toRole gives bits 17.
        int bits = 0;
        boolean decoding = true;
        while (decoding) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    content = input.decodeStringElement(desc, 0);
                    bits |= 1;
                    break;
                case 1:
                    customData = (String) input.decodeNullableElement(desc, 1, StringValueSerializer.INSTANCE, customData);
                    bits |= 2;
                    break;
                case 2:
                    // blocks is decoded as nullable with the lazily supplied serializer.
                    blocks = (List) input.decodeNullableElement(desc, 2, (ValueSerializer) lazySerializers[2].getValue(), blocks);
                    bits |= 4;
                    break;
                case 3:
                    to = (String) input.decodeNullableElement(desc, 3, StringValueSerializer.INSTANCE, to);
                    bits |= 8;
                    break;
                case 4:
                    toRole = (Integer) input.decodeNullableElement(desc, 4, IntValueSerializer.INSTANCE, toRole);
                    bits |= 16;
                    break;
                case 5:
                    targetChat = (Integer) input.decodeNullableElement(desc, 5, IntValueSerializer.INSTANCE, targetChat);
                    bits |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 is passed to a_2.c, and the method returns null
                    // before endStructure.
                    org.bouncycastle.jce.provider.a_2.c(index);
                    return null;
            }
        }
        input.endStructure(desc);
        // The mask and all six values go to the MessageInfo constructor, which receives null for
        // every element that was not read.
        return new MessageInfo(bits, content, customData, blocks, to, toRole, targetChat);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object itemObj) {
        MessageInfo item = (MessageInfo) itemObj;
        TypeDescriptor desc = descriptor;
        StructureEncoder output = encoder.beginStructure(desc);
        LazyValue[] lazySerializers = MessageInfo.lazySerializers;
        // content is the only element compared with "" instead of null, matching its non-nullable
        // string serializer.
        if (output.encodeDefaults(desc) || !Equality.areEqual(item.content, "")) {
            output.encodeStringElement(desc, 0, item.content);
        }
        if (output.encodeDefaults(desc) || item.customData != null) {
            output.encodeNullableElement(desc, 1, StringValueSerializer.INSTANCE, item.customData);
        }
        if (output.encodeDefaults(desc) || item.blocks != null) {
            // The blocks serializer is fetched only when blocks will actually be written.
            ValueSerializer blockSerializer = (ValueSerializer) lazySerializers[2].getValue();
            output.encodeNullableElement(desc, 2, blockSerializer, item.blocks);
        }
        if (output.encodeDefaults(desc) || item.to != null) {
            output.encodeNullableElement(desc, 3, StringValueSerializer.INSTANCE, item.to);
        }
        if (output.encodeDefaults(desc) || item.toRole != null) {
            output.encodeNullableElement(desc, 4, IntValueSerializer.INSTANCE, item.toRole);
        }
        if (output.encodeDefaults(desc) || item.targetChat != null) {
            output.encodeNullableElement(desc, 5, IntValueSerializer.INSTANCE, item.targetChat);
        }
        output.endStructure(desc);
    }
}
