/*
 * Holds one user's name parts plus search and info text as Gson reads them; all are Strings and
 * are null when absent.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A user as the API sends it: the sender or a receiver of a message or an announcement.
 */
public final class UserModel {
    /**
     * userId is filled from the name key, while the person's names come from firstname, lastname
     * and middlename.
     */
    @SerializedName("name")
    private String userId;
    @SerializedName("firstname")
    private String firstName;
    @SerializedName("lastname")
    private String lastName;
    @SerializedName("middlename")
    private String middleName;
    /**
     * search and info are stored as sent; nothing here derives them from the name fields.
     */
    @SerializedName("search")
    private String search;
    @SerializedName("info")
    private String info;

    public final String getUserId() {
        return this.userId;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getSearch() {
        return this.search;
    }

    public final String getInfo() {
        return this.info;
    }
}
