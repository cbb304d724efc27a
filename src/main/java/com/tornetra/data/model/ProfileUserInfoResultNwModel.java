/*
 * Unwraps the user_info key into a ProfileUserInfoNwModel; the getter returns null when the answer
 * lacks that key.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of getprofileuserinfo.
 */
public final class ProfileUserInfoResultNwModel {
    @SerializedName("user_info")
    private ProfileUserInfoNwModel userInfo;

    public final ProfileUserInfoNwModel getUserInfo() {
        return this.userInfo;
    }
}
