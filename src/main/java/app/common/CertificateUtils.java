package app.common;

import android.net.http.SslCertificate;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;

import app.resources.EncodedTable;

/**
 * Utility class for loading and parsing SSL certificates.
 */
public abstract class CertificateUtils {

    /**
     * Singleton instance for certificate loading.
     */
    public static final CertificateLoader CertificateLoader = new CertificateLoader();

    /**
     * Certificates are loaded in table order; any bad entry aborts the whole load.
     */
    public static final class CertificateLoader {

        /**
         * Loads a list of SSL certificates from a predefined table.
         * @return ArrayList containing the loaded certificates.
         */
        public final ArrayList loadCertificates() {
            try {
                // Checked exceptions from here on are rethrown unchanged through sneakyThrow
                // instead of wrapped.
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                ArrayList certificates = new ArrayList<>();
                // An empty table yields an empty list, not an error.
                for (String encodedCert : EncodedTable.INSTANCE.getEncodedTable()) {
                    ByteArrayInputStream decodedCert = new ByteArrayInputStream(Base64.decode(encodedCert, Base64.DEFAULT));
                    certificates.add(certificateFactory.generateCertificate(decodedCert));
                    // Not reached if parsing throws, but a byte-array stream holds no resource, so
                    // nothing leaks.
                    decodedCert.close();
                }
                return certificates;
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        /**
         * Parses an SSL certificate from the given {@link SslCertificate}.
         * @param certificate The SslCertificate to be parsed.
         * @return Certificate if parsing is successful, null otherwise.
         */
        public final Certificate parseCertificate(SslCertificate certificate) {
            // The saved Bundle holds the raw DER bytes under this key; they are absent when no
            // X.509 data was stored.
            byte[] certBytes = SslCertificate.saveState(certificate).getByteArray("x509-certificate");
            Certificate parsed = null;
            if (certBytes != null) {
                try {
                    parsed = CertificateFactory.getInstance("X.509")
                            .generateCertificate(new ByteArrayInputStream(certBytes));
                } catch (CertificateException error) {
                    // Unparseable certificates are reported as null
                }
            }
            // Null both when no bytes were stored and when they fail to parse.
            return parsed;
        }

        public CertificateLoader() {}

        // Rethrows checked exceptions unchanged without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast lets checked throwables escape a method that declares none.
            throw (T) thrown;
        }
    }
}
