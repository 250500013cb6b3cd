/*
 * Returns the shared GoDestinationSerializer instance as this type's serializer.
 */
package app.brisaza.action;

import kotlinx.serialization.KSerializer;

public final class GoDestinationCompanion {
    public final KSerializer serializer() {
        return GoDestinationSerializer.INSTANCE;
    }
}
