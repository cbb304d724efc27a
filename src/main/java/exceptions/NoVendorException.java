package exceptions;

/**
 * The session holds no school (vendor) to read.
 */
public final class NoVendorException extends Exception {
}
