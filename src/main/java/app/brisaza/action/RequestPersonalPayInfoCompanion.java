/*
 * Returns the shared RequestPersonalPayInfoSerializer instance as this type's serializer.
 */
package app.brisaza.action;

import kotlinx.serialization.KSerializer;

public final class RequestPersonalPayInfoCompanion {
    public final KSerializer serializer() {
        return RequestPersonalPayInfoSerializer.INSTANCE;
    }
}
