/*
 * Returns the shared RequestPersonalPayInfoSerializer instance as this type's serializer.
 */
package app.brisaza.action;

import serializers.ValueSerializer;

public final class RequestPersonalPayInfoCompanion {
    public final ValueSerializer serializer() {
        return RequestPersonalPayInfoSerializer.INSTANCE;
    }
}
