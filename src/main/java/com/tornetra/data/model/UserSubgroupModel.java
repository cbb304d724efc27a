/*
 * Names a subgroup and lists its users; both are null when their keys are absent, and the list is
 * returned without copying.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A subgroup of a receiver group.
 */
public final class UserSubgroupModel {
    @SerializedName("name")
    private String name;

    @SerializedName("users")
    private List<UserModel> users;

    public final String getName() {
        return this.name;
    }

    public final List<UserModel> getUsers() {
        return this.users;
    }
}
