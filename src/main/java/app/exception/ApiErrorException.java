package app.exception;

/** The server answered that the request did not succeed (its success flag is not true). */
public final class ApiErrorException extends Exception {
}
