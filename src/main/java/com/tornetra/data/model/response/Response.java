/*
 * Wraps the response value; as with any generic Gson model, T is typed only when the full
 * parameterized type is given to the parser.
 */
package com.tornetra.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Outer envelope of every journal API answer: {"response": {...}}.
 */
public final class Response<T> {
    @SerializedName("response")
    private T response;

    public final T getResponse() {
        return this.response;
    }

    /** The same value, under the name that some repositories read. */
    public final T getBody() {
        return this.response;
    }
}
