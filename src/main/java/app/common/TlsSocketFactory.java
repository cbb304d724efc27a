/*
 * An SSL socket factory that wraps a TLS context built on the platform's default trust managers.
 * On every socket it creates, it limits the enabled protocols to TLSv1.1 and TLSv1.2. The
 * constructor must load the trust managers first, because the context is initialised with whatever
 * trustManagers holds at that moment. All createSocket overloads and cipher-suite queries pass
 * straight through to delegate, with enableTls applied to the sockets.
 */
package app.common;

import kotlin.Unit;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;

public final class TlsSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;
    /**
     * Stays empty until loadTrustManagers replaces it in the constructor.
     */
    public TrustManager[] trustManagers = new TrustManager[0];

    public TlsSocketFactory() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException {
        this.loadTrustManagers();
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers and a null random source leave those choices to the provider's
        // defaults; only the trust managers are set here.
        context.init(null, this.trustManagers, null);
        this.delegate = context.getSocketFactory();
        Intrinsics.checkNotNullExpressionValue(this.delegate, "context.socketFactory");
    }

    public final Socket enableTls(Socket socket) {
        // Null and plain, non-SSL sockets are returned unchanged.
        if (socket != null) {
            if (socket instanceof SSLSocket) {
                SSLSocket sslSocket = (SSLSocket) socket;
                // Replaces the whole enabled list, so any other protocol the platform would enable
                // by default is turned off on this socket.
                sslSocket.setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
            }
        }

        return socket;
    }

    public final void loadTrustManagers() throws KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        factory.init((KeyStore) null);
        TrustManager[] managers = factory.getTrustManagers();

        // Requires exactly one X509TrustManager; otherwise construction fails with
        // IllegalStateException.
        if (!(managers.length == 1 && managers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException(Unit.INSTANCE.toString());
        } else {
            Intrinsics.checkNotNullExpressionValue(managers, "trustManagers");
            this.trustManagers = managers;
        }
    }

    public final TrustManager[] copyTrustManagers() {
        // Clones the array so callers cannot change the stored one, though the trust manager
        // objects themselves are still shared.
        return this.trustManagers.clone();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        String[] suites = this.delegate.getDefaultCipherSuites();
        Intrinsics.checkNotNullExpressionValue(suites, "delegate.defaultCipherSuites");
        return suites;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        String[] suites = this.delegate.getSupportedCipherSuites();
        Intrinsics.checkNotNullExpressionValue(suites, "delegate.supportedCipherSuites");
        return suites;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return this.enableTls(this.delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return this.enableTls(this.delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return this.enableTls(this.delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return this.enableTls(this.delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket() throws IOException {
        // Returns an unconnected socket whose protocols are limited before any connect or
        // handshake.
        return this.enableTls(this.delegate.createSocket());
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an existing connected socket; autoClose decides whether closing the TLS
        // socket also closes s.
        return this.enableTls(this.delegate.createSocket(s, host, port, autoClose));
    }

    public static final class PermissiveTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Intrinsics.checkNotNullParameter(authType, "authType");
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Intrinsics.checkNotNullParameter(authType, "authType");
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
