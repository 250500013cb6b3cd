/*
 * Returns the shared LocationPickerInfoSerializer instance as this type's serializer.
 */
package app.brisaza.action;

import kotlinx.serialization.KSerializer;

public final class LocationPickerInfoCompanion {
    public final KSerializer serializer() {
        return LocationPickerInfoSerializer.INSTANCE;
    }
}
