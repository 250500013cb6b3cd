/*
 * Returns the shared LocationPickerInfoSerializer instance as this type's serializer.
 */
package app.brisaza.action;

import serializers.ValueSerializer;

public final class LocationPickerInfoCompanion {
    public final ValueSerializer serializer() {
        return LocationPickerInfoSerializer.INSTANCE;
    }
}
