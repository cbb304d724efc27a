/*
 * Wraps the result value of an answer; because T is erased at run time, Gson fills it with the
 * right type only when given the full parameterized type.
 */
package com.tornetra.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Inner envelope: {"result": ...}; an error answer carries {"error": "..."} instead.
 */
public final class ApiResponse<T> {
    @SerializedName("result")
    private T result;

    public final T getResult() {
        return this.result;
    }

    /** The same value, under the name that some repositories read. */
    public final T getData() {
        return this.result;
    }
}
