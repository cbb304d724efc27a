/*
 * Reads only the token key into a String, which is null when the answer lacks it.
 */
package com.tornetra.data.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Result of auth: the token that later calls send as auth_token.
 */
public final class AuthNwModel {
    @SerializedName("token")
    private String token;

    public final String getToken() {
        return this.token;
    }
}
