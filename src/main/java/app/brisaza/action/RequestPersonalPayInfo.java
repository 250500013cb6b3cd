/*
 * Immutable pair of a prepayId string and an optional MessageInfo, with value-based equals,
 * hashCode and toString. RequestPersonalPayInfoSerializer builds it from a presence mask.
 */
package app.brisaza.action;

import kotlin.jvm.internal.Intrinsics;

public final class RequestPersonalPayInfo {
    public static final RequestPersonalPayInfoCompanion Companion = new RequestPersonalPayInfoCompanion();

    public final MessageInfo messageInfo;

    public final String prepayId;

    /**
     * Bit 1 keeps prepayId, and otherwise "" is stored. Bit 2 keeps messageInfo, and otherwise
     * null is stored. For example, mask 0 gives prepayId "" and messageInfo null.
     */
    public RequestPersonalPayInfo(int mask, String prepayId, MessageInfo messageInfo) {
        if ((mask & 1) == 0) {
            this.prepayId = "";
        } else {
            this.prepayId = prepayId;
        }
        if ((mask & 2) == 0) {
            this.messageInfo = null;
        } else {
            this.messageInfo = messageInfo;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestPersonalPayInfo)) {
            return false;
        }
        RequestPersonalPayInfo other = (RequestPersonalPayInfo) obj;
        if (!Intrinsics.areEqual(this.prepayId, other.prepayId)) {
            return false;
        }
        return Intrinsics.areEqual(this.messageInfo, other.messageInfo);
    }

    public int hashCode() {
        // prepayId is dereferenced directly, so it must be non-null, while a null messageInfo adds
        // 0. For example, prepayId "" hashes to 0, so with no messageInfo the result is 0.
        int hashCode = this.prepayId.hashCode() * 31;
        MessageInfo messageInfo = this.messageInfo;
        return hashCode + (messageInfo == null ? 0 : messageInfo.hashCode());
    }

    public String toString() {
        return "RequestPersonalPayInfo(prepayId=" + this.prepayId + ", messageInfo=" + this.messageInfo + ')';
    }
}
