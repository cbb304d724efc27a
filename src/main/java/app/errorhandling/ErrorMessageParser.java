/*
 * Uses Gson to extract the message text from an HTTP error body shaped like
 * {"response":{"error":"..."}}, and returns null for anything else.
 */
package app.errorhandling;

import okhttp3.ResponseBody;

import com.google.gson.JsonObject;

public final class ErrorMessageParser {
    public final com.google.gson.Gson gson;

    public ErrorMessageParser(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    public final String parse(ResponseBody errorBody) {
        String message;
        try {
            // errorBody.string() consumes the body. Malformed JSON, a missing key or a value of
            // the wrong kind throws, is caught and yields null.
            com.google.gson.JsonObject json = (JsonObject) this.gson.fromJson(errorBody.string(), JsonObject.class);
            message = json.get("response")
                    .getAsJsonObject()
                    .get("error")
                    .getAsString();
        } catch (Exception e) {
            message = null;
        }
        return message;
    }
}
