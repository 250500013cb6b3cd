/*
 * Stand-in for the serialization runtime's list serializer: a collection of elements, each
 * through the element serializer.
 */
package generated;

import coding.StructureDecoder;
import coding.StructureEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import descriptors.TypeDescriptor;
import java.util.ArrayList;
import java.util.List;
import serializers.ValueSerializer;

public final class ListValueSerializer implements ValueSerializer {
    private static final TypeDescriptor descriptor = new ClassDescriptor("List", null, 0);

    private final ValueSerializer element;

    public ListValueSerializer(ValueSerializer element) {
        this.element = element;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        List list = (List) value;
        StructureEncoder output = encoder.beginCollection(descriptor, list.size());
        for (int index = 0; index < list.size(); index++) {
            output.encodeSerializableElement(descriptor, index, this.element, list.get(index));
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        StructureDecoder input = decoder.beginStructure(descriptor);
        List list = new ArrayList();
        for (int index = input.decodeElementIndex(descriptor); index != -1; index = input.decodeElementIndex(descriptor)) {
            list.add(input.decodeSerializableElement(descriptor, index, this.element, null));
        }
        input.endStructure(descriptor);
        return list;
    }
}
