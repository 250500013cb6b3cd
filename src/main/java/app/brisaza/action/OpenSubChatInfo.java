/*
 * Immutable record of four nullable strings: chatId, appId, query and agentContext.
 * OpenSubChatInfoSerializer builds it from a presence mask. equals, hashCode and toString each
 * cover all four fields in that order, and Companion exposes the serializer.
 */
package app.brisaza.action;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSubChatInfo {
    public static final OpenSubChatInfoCompanion Companion = new OpenSubChatInfoCompanion();

    public final String agentContext;

    public final String appId;

    public final String chatId;

    public final String query;

    /**
     * Mask bits are chatId 1, appId 2, query 4 and agentContext 8. A clear bit stores null even
     * when a non-null argument is passed. For example, mask 9 keeps chatId and agentContext and
     * sets appId and query to null.
     */
    public OpenSubChatInfo(int mask, String chatId, String appId, String query, String agentContext) {
        if ((mask & 1) == 0) {
            this.chatId = null;
        } else {
            this.chatId = chatId;
        }
        if ((mask & 2) == 0) {
            this.appId = null;
        } else {
            this.appId = appId;
        }
        if ((mask & 4) == 0) {
            this.query = null;
        } else {
            this.query = query;
        }
        if ((mask & 8) == 0) {
            this.agentContext = null;
        } else {
            this.agentContext = agentContext;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSubChatInfo)) {
            return false;
        }
        OpenSubChatInfo other = (OpenSubChatInfo) obj;
        if (!Intrinsics.areEqual(this.chatId, other.chatId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appId, other.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, other.query)) {
            return false;
        }
        return Intrinsics.areEqual(this.agentContext, other.agentContext);
    }

    public int hashCode() {
        String chatId = this.chatId;
        // A null field contributes 0. The running total is multiplied by 31 before each next field
        // is added, so swapping the values of two fields usually changes the hash.
        int chatIdHash = (chatId == null ? 0 : chatId.hashCode()) * 31;
        String appId = this.appId;
        int appIdHash = (chatIdHash + (appId == null ? 0 : appId.hashCode())) * 31;
        String query = this.query;
        int queryHash = (appIdHash + (query == null ? 0 : query.hashCode())) * 31;
        String agentContext = this.agentContext;
        return queryHash + (agentContext != null ? agentContext.hashCode() : 0);
    }

    public String toString() {
        return "OpenSubChatInfo(chatId=" + this.chatId + ", appId=" + this.appId + ", query=" + this.query + ", agentContext=" + this.agentContext + ")";
    }
}
