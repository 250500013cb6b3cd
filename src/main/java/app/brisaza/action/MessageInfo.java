/*
 * Immutable message: content, a string; customData and to, nullable strings; blocks, a nullable
 * list; and toRole and targetChat, nullable integers. MessageInfoSerializer builds it from a
 * presence mask. equals, hashCode and toString each cover all six fields in that order, and
 * Companion exposes the serializer.
 */
package app.brisaza.action;

import factories.DefaultFactory;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class MessageInfo {
    public static final MessageInfoCompanion Companion = new MessageInfoCompanion();
    // Element serializers, created on first use; only blocks has one, in slot 2.
    public static final Lazy[] lazySerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultFactory(17)), null, null, null};

    public final String content;

    public final String customData;

    public final List blocks;

    public final String to;

    public final Integer toRole;

    public final Integer targetChat;

    /**
     * Mask bits are content 1, customData 2, blocks 4, to 8, toRole 16 and targetChat 32. A clear
     * bit stores "" for content and null for the others.
     */
    public MessageInfo(int mask, String content, String customData, List blocks, String to, Integer toRole, Integer targetChat) {
        this.content = (mask & 1) == 0 ? "" : content;
        this.customData = (mask & 2) == 0 ? null : customData;
        this.blocks = (mask & 4) == 0 ? null : blocks;
        this.to = (mask & 8) == 0 ? null : to;
        this.toRole = (mask & 16) == 0 ? null : toRole;
        this.targetChat = (mask & 32) == 0 ? null : targetChat;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageInfo)) {
            return false;
        }
        MessageInfo other = (MessageInfo) obj;
        return Intrinsics.areEqual(this.content, other.content) && Intrinsics.areEqual(this.customData, other.customData)
                && Intrinsics.areEqual(this.blocks, other.blocks) && Intrinsics.areEqual(this.to, other.to)
                && Intrinsics.areEqual(this.toRole, other.toRole) && Intrinsics.areEqual(this.targetChat, other.targetChat);
    }

    public int hashCode() {
        // content is never null; a null field contributes 0. The running total is multiplied by
        // 31 before each next field is added.
        int hash = this.content.hashCode();
        for (Object field : new Object[]{this.customData, this.blocks, this.to, this.toRole, this.targetChat}) {
            hash = hash * 31 + (field == null ? 0 : field.hashCode());
        }
        return hash;
    }

    public String toString() {
        return "MessageInfo(content=" + this.content + ", customData=" + this.customData + ", blocks=" + this.blocks + ", to=" + this.to + ", toRole=" + this.toRole + ", targetChat=" + this.targetChat + ')';
    }
}
