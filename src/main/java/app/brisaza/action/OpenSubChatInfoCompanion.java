/*
 * Returns the shared OpenSubChatInfoSerializer instance as this type's serializer.
 */
package app.brisaza.action;

import serializers.ValueSerializer;

public final class OpenSubChatInfoCompanion {
    public final ValueSerializer serializer() {
        return OpenSubChatInfoSerializer.INSTANCE;
    }
}
