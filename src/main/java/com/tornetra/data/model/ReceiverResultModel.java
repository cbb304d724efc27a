/*
 * Unwraps the groups key into a list of UserGroupModel, each nesting its own users and subgroups;
 * the list is null when the key is absent.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Result of getmessagereceivers: the groups a message can go to.
 */
public final class ReceiverResultModel {
    @SerializedName("groups")
    private List<UserGroupModel> groups;

    public final List<UserGroupModel> getGroups() {
        return this.groups;
    }
}
