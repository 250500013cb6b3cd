/*
 * Converts OpenSubChatInfo to and from a structured encoding through one shared instance and a
 * static descriptor of four string elements, in the order chatId, appId, query and agentContext.
 * deserialize reads elements in whatever order the decoder reports their indices and records each
 * one it sees in a bit mask. It then hands that mask to the OpenSubChatInfo constructor, which
 * stores null for every field whose bit is clear. serialize writes a field only when it is
 * non-null or the encoder asks for defaults, so null fields are normally left out.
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
import serializers.ValueSerializer;

public final class OpenSubChatInfoSerializer implements ClassSerializer {
    public static final OpenSubChatInfoSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        // The serializer is created first because the descriptor is constructed with a reference
        // to it; INSTANCE and descriptor are each assigned once in this block.
        OpenSubChatInfoSerializer serializer = new OpenSubChatInfoSerializer();
        INSTANCE = serializer;
        // The last argument, 4, is the element count. The addElement calls below fix element
        // indices 0 to 3, which must match the indices used in childSerializers, deserialize and
        // serialize.
        ClassDescriptor pluginGeneratedSerialDescriptor = new ClassDescriptor("com.tencent.tenpaygo.multiplatform.feature.brisaza.action.OpenSubChatInfo", serializer, 4);
        pluginGeneratedSerialDescriptor.addElement("chatId", true);
        pluginGeneratedSerialDescriptor.addElement("appId", true);
        pluginGeneratedSerialDescriptor.addElement("query", true);
        pluginGeneratedSerialDescriptor.addElement("agentContext", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ValueSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // Array position equals element index, and every slot is a nullable string because all
        // four fields may be null.
        return new ValueSerializer[]{SerializerHelpers.nullable(stringSerializer), SerializerHelpers.nullable(stringSerializer), SerializerHelpers.nullable(stringSerializer), SerializerHelpers.nullable(stringSerializer)};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        TypeDescriptor desc = descriptor;
        StructureDecoder input = decoder.beginStructure(desc);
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
            if (index == -1) {
                decoding = false;
                continue;
            }
            if (index == 0) {
                chatId = (String) input.decodeNullableElement(desc, 0, StringValueSerializer.INSTANCE, chatId);
                bits |= 1;
                continue;
            }
            if (index == 1) {
                appId = (String) input.decodeNullableElement(desc, 1, StringValueSerializer.INSTANCE, appId);
                bits |= 2;
                continue;
            }
            if (index == 2) {
                query = (String) input.decodeNullableElement(desc, 2, StringValueSerializer.INSTANCE, query);
                bits |= 4;
                continue;
            }
            if (index == 3) {
                agentContext = (String) input.decodeNullableElement(desc, 3, StringValueSerializer.INSTANCE, agentContext);
                bits |= 8;
                continue;
            }
            // Any index outside 0 to 3 is passed to a_2.c, and deserialize returns null without
            // reaching endStructure.
            org.bouncycastle.jce.provider.a_2.c(index);
            return null;
        }
        input.endStructure(desc);
        // The constructor keeps only the values whose bits are set, so an element absent from the
        // input comes back as null.
        return new OpenSubChatInfo(bits, chatId, appId, query, agentContext);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object itemObj) {
        OpenSubChatInfo item = (OpenSubChatInfo) itemObj;
        TypeDescriptor desc = descriptor;
        StructureEncoder output = encoder.beginStructure(desc);
        // Skipping null is lossless because null is also what the constructor stores for a missing
        // element, so reading the output back gives an equal object.
        if (output.encodeDefaults(desc) || item.chatId != null) {
            output.encodeNullableElement(desc, 0, StringValueSerializer.INSTANCE, item.chatId);
        }
        if (output.encodeDefaults(desc) || item.appId != null) {
            output.encodeNullableElement(desc, 1, StringValueSerializer.INSTANCE, item.appId);
        }
        if (output.encodeDefaults(desc) || item.query != null) {
            output.encodeNullableElement(desc, 2, StringValueSerializer.INSTANCE, item.query);
        }
        if (output.encodeDefaults(desc) || item.agentContext != null) {
            output.encodeNullableElement(desc, 3, StringValueSerializer.INSTANCE, item.agentContext);
        }
        output.endStructure(desc);
    }
}
