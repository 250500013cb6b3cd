/*
 * Returns the shared MessageInfoSerializer instance as this type's serializer.
 */
package app.brisaza.action;

import kotlinx.serialization.KSerializer;

public final class MessageInfoCompanion {
    public final KSerializer serializer() {
        return MessageInfoSerializer.INSTANCE;
    }
}
