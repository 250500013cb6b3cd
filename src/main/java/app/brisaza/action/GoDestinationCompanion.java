/*
 * Returns the shared GoDestinationSerializer instance as this type's serializer.
 */
package app.brisaza.action;

import serializers.ValueSerializer;

public final class GoDestinationCompanion {
    public final ValueSerializer serializer() {
        return GoDestinationSerializer.INSTANCE;
    }
}
