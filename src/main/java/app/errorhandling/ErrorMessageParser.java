package app.errorhandling;

import ff.e0_2;

import id.l_2;

public final class ErrorMessageParser {
    public final id.d_2 gson;

    public ErrorMessageParser(id.d_2 gson) {
        this.gson = gson;
    }

    /**
     * Expects JSON of the form {"response":{"error":"..."}}. Any exception, including a missing
     * key or a wrong type, gives null.
     */
    public final String parse(e0_2 errorBody) {
        String message;
        try {
            id.l_2 json = (l_2) this.gson.j(errorBody.v(), l_2.class);
            message = json.p("response")
                    .f()
                    .p("error")
                    .h();
        } catch (Exception e) {
            message = null;
        }
        return message;
    }
}
