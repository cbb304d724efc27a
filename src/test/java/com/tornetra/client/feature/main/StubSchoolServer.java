/*
 * A JUnit rule that runs a stub school server on a free port for each test and puts its base URL
 * in the school.api.url system property. When start is called again, the running server is
 * replaced.
 */
package com.tornetra.client.feature.main;

import java.io.IOException;
import java.nio.file.Path;

import org.junit.rules.ExternalResource;

import schoolapi.SchoolApiServer;

/** The stub school server of each test, on a free port over the data file; the app reaches it through school.api.url. */
public final class StubSchoolServer extends ExternalResource {
    /**
     * Public so tests can read its base URL or stop it.
     */
    public SchoolApiServer server;

    @Override
    protected void before() throws IOException {
        // Runs before each test with the default data.
        start(SchoolApiServer.DEFAULT_DATA);
    }

    /** Starts the server over other data in place of the one running. */
    public void start(Path data) throws IOException {
        // Stops the running server first, so only one runs.
        if (server != null) {
            server.stop();
        }
        // Port 0 lets the system choose a free port.
        server = new SchoolApiServer(0, data).start();
        // Screens built after this reach the new server.
        System.setProperty("school.api.url", server.baseUrl());
    }

    @Override
    protected void after() {
        // Removes the property so later tests do not use a stopped server.
        server.stop();
        System.clearProperty("school.api.url");
    }
}
