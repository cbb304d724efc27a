/*
 * A singleton whose getEncodedTable returns an immutable empty list on every call. Callers
 * iterating it find no entries, and any attempt to add to it throws.
 */
package app.resources;

import java.util.Collections;
import java.util.List;

/**
 * The table of trusted certificates that CertificateUtils reads, each Base64-encoded. It holds
 * none: a web page's SSL error is then never let through.
 */
public final class EncodedTable {
    public static final EncodedTable INSTANCE = new EncodedTable();

    public final List<String> getEncodedTable() {
        return Collections.emptyList();
    }
}
