/*
 * Converts OpenSubChatInfo to and from a structured encoding through one shared instance and a
 * static descriptor of four string elements, in the order chatId, appId, query and agentContext.
 * deserialize reads elements in whatever order the decoder reports their indices and records each
 * one it sees in a bit mask. It then hands that mask to the OpenSubChatInfo constructor, which
 * stores null for every field whose bit is clear. serialize writes a field only when it is
 * non-null or the encoder asks for defaults, so null fields are normally left out.
 */
package app.brisaza.action;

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

public final class OpenSubChatInfoSerializer implements GeneratedSerializer {
    public static final OpenSubChatInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The serializer is created first because the descriptor is constructed with a reference
        // to it; INSTANCE and descriptor are each assigned once in this block.
        OpenSubChatInfoSerializer serializer = new OpenSubChatInfoSerializer();
        INSTANCE = serializer;
        // The last argument, 4, is the element count. The addElement calls below fix element
        // indices 0 to 3, which must match the indices used in childSerializers, deserialize and
        // serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.tencent.tenpaygo.multiplatform.feature.brisaza.action.OpenSubChatInfo", serializer, 4);
        pluginGeneratedSerialDescriptor.addElement("chatId", true);
        pluginGeneratedSerialDescriptor.addElement("appId", true);
        pluginGeneratedSerialDescriptor.addElement("query", true);
        pluginGeneratedSerialDescriptor.addElement("agentContext", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array position equals element index, and every slot is a nullable string because all
        // four fields may be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String chatId = null;
        String appId = null;
        String query = null;
        String agentContext = null;
        // Bit values are chatId 1, appId 2, query 4 and agentContext 8. For example, input holding
        // only appId and query ends the loop with bits = 2 | 4 = 6.
        int bits = 0;
        boolean decoding = true;
        while (decoding) {
            int index = input.decodeElementIndex(desc);
            // An index of -1 from decodeElementIndex means no more elements, so the loop ends and
            // endStructure runs.
            if (index == CompositeDecoder.DECODE_DONE) {
                decoding = false;
                continue;
            }
            if (index == 0) {
                chatId = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, chatId);
                bits |= 1;
                continue;
            }
            if (index == 1) {
                appId = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, appId);
                bits |= 2;
                continue;
            }
            if (index == 2) {
                query = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, query);
                bits |= 4;
                continue;
            }
            if (index == 3) {
                agentContext = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, agentContext);
                bits |= 8;
                continue;
            }
            // Any index outside 0 to 3 throws UnknownFieldException before endStructure.
            throw new UnknownFieldException(index);
        }
        input.endStructure(desc);
        // The constructor keeps only the values whose bits are set, so an element absent from the
        // input comes back as null.
        return new OpenSubChatInfo(bits, chatId, appId, query, agentContext);
    }

    @Override
    public void serialize(Encoder encoder, Object itemObj) {
        OpenSubChatInfo item = (OpenSubChatInfo) itemObj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Skipping null is lossless because null is also what the constructor stores for a missing
        // element, so reading the output back gives an equal object.
        if (output.shouldEncodeElementDefault(desc, 0) || item.chatId != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, item.chatId);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || item.appId != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, item.appId);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || item.query != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, item.query);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || item.agentContext != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, item.agentContext);
        }
        output.endStructure(desc);
    }
}
