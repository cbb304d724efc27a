/*
 * Wraps the JSON array under "messages" in a final field named list. Unlike the other models, it
 * has no no-argument constructor and no getter, so the list can be read only through component1.
 */
package com.tornetra.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MessageList {

    @SerializedName("messages")
    private final List<MessageModel> list;

    public MessageList(List<MessageModel> list) {
        this.list = list;
    }

    public final List<MessageModel> component1() {
        return this.list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageList)) {
            return false;
        }
        return Intrinsics.areEqual(this.list, ((MessageList) obj).list);
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, and equals matches it only with another MessageList whose list
        // is also null.
        List<MessageModel> list = this.list;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label printed is "list", the field name, not the JSON key "messages".
        sb.append("MessageList(list=");
        sb.append(this.list);
        sb.append(")");
        return sb.toString();
    }
}
