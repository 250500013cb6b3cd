/*
 * Returns the shared OpenSubChatInfoSerializer instance as this type's serializer.
 */
package app.brisaza.action;

import kotlinx.serialization.KSerializer;

public final class OpenSubChatInfoCompanion {
    public final KSerializer serializer() {
        return OpenSubChatInfoSerializer.INSTANCE;
    }
}
