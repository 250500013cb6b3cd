/*
 * Converts MessageInfo with six elements: content, a non-nullable string; customData and to,
 * nullable strings; blocks, a nullable list; and toRole and targetChat, nullable integers. The
 * blocks serializer comes from MessageInfo.lazySerializers and is fetched only where needed.
 * Decoding records present elements in a mask of bits 1 to 32 and passes it with the values to the
 * MessageInfo constructor. Encoding leaves out an empty content and any null field unless the
 * encoder asks for defaults.
 */
package app.brisaza.action;

import java.util.List;
import kotlin.Lazy;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MessageInfoSerializer implements GeneratedSerializer {
    public static final MessageInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The serializer is created before the descriptor because the descriptor is constructed
        // with a reference to it.
        MessageInfoSerializer serializer = new MessageInfoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.tencent.tenpaygo.multiplatform.feature.brisaza.action.MessageInfo", serializer, 6);
        pluginGeneratedSerialDescriptor.addElement("content", true);
        pluginGeneratedSerialDescriptor.addElement("customData", true);
        pluginGeneratedSerialDescriptor.addElement("blocks", true);
        pluginGeneratedSerialDescriptor.addElement("to", true);
        pluginGeneratedSerialDescriptor.addElement("toRole", true);
        pluginGeneratedSerialDescriptor.addElement("targetChat", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slot 2 of lazySerializers matches the blocks element index, and reading getValue
        // supplies its serializer.
        Lazy[] lazySerializers = MessageInfo.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer blockSerializer = (KSerializer) lazySerializers[2].getValue();
        KSerializer nullableBlocks = BuiltinSerializersKt.getNullable(blockSerializer);
        KSerializer nullableTo = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Order is content, customData, blocks, to, toRole and targetChat. Every slot except
        // content is wrapped as nullable.
        return new KSerializer[]{stringSerializer, nullableString, nullableBlocks, nullableTo, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // The array is read once before the loop; the blocks serializer itself is fetched only
        // when element 2 appears.
        Lazy[] lazySerializers = MessageInfo.lazySerializers;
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
                case CompositeDecoder.DECODE_DONE:
                    decoding = false;
                    break;
                case 0:
                    content = input.decodeStringElement(desc, 0);
                    bits |= 1;
                    break;
                case 1:
                    customData = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, customData);
                    bits |= 2;
                    break;
                case 2:
                    // blocks is decoded as nullable with the lazily supplied serializer.
                    blocks = (List) input.decodeNullableSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), blocks);
                    bits |= 4;
                    break;
                case 3:
                    to = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, to);
                    bits |= 8;
                    break;
                case 4:
                    toRole = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, toRole);
                    bits |= 16;
                    break;
                case 5:
                    targetChat = (Integer) input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, targetChat);
                    bits |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 throws UnknownFieldException before endStructure.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // The mask and all six values go to the MessageInfo constructor, which receives null for
        // every element that was not read.
        return new MessageInfo(bits, content, customData, blocks, to, toRole, targetChat);
    }

    @Override
    public void serialize(Encoder encoder, Object itemObj) {
        MessageInfo item = (MessageInfo) itemObj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] lazySerializers = MessageInfo.lazySerializers;
        // content is the only element compared with "" instead of null, matching its non-nullable
        // string serializer.
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(item.content, "")) {
            output.encodeStringElement(desc, 0, item.content);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || item.customData != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, item.customData);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || item.blocks != null) {
            // The blocks serializer is fetched only when blocks will actually be written.
            KSerializer blockSerializer = (KSerializer) lazySerializers[2].getValue();
            output.encodeNullableSerializableElement(desc, 2, blockSerializer, item.blocks);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || item.to != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, item.to);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || item.toRole != null) {
            output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, item.toRole);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || item.targetChat != null) {
            output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, item.targetChat);
        }
        output.endStructure(desc);
    }
}
