/*
 * A named, keyed group whose members come both directly in users and nested inside subgroups;
 * nothing here flattens the two, so a caller listing all members must walk both.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A group of message receivers.
 */
public final class UserGroupModel {
    @SerializedName("name")
    private String name;

    @SerializedName("key")
    private String key;

    @SerializedName("users")
    private List<UserModel> users;

    /**
     * Each subgroup holds its own user list.
     */
    @SerializedName("subgroups")
    private List<UserSubgroupModel> subgroups;

    public final String getName() {
        return this.name;
    }

    public final String getKey() {
        return this.key;
    }

    public final List<UserModel> getUsers() {
        return this.users;
    }

    public final List<UserSubgroupModel> getSubgroups() {
        return this.subgroups;
    }
}
