/*
 * Builds the defaults that are created lazily, chosen by id: 14 a PickerHolder
 * (CompositionLocals.pickerLocal), 15 a PickerState with nothing picked
 * (CompositionLocals.pickerStateLocal), and 17 the string list serializer (the list elements of
 * LocationPickerInfo and MessageInfo).
 */
package factories;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import picker.PickerHolder;
import picker.PickerState;

public final class DefaultFactory implements Function0 {
    private final int id;

    public DefaultFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (this.id) {
            case 14:
                return new PickerHolder();
            case 15:
                return new PickerState(null);
            default:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
    }
}
