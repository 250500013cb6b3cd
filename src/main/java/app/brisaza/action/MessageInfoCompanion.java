/*
 * Returns the shared MessageInfoSerializer instance as this type's serializer.
 */
package app.brisaza.action;

import serializers.ValueSerializer;

public final class MessageInfoCompanion {
    public final ValueSerializer serializer() {
        return MessageInfoSerializer.INSTANCE;
    }
}
