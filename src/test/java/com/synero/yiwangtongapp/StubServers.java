package com.synero.yiwangtongapp;

import java.io.IOException;
import stubserver.StubServer;

/**
 * The stand-in server (stubs/server) for the start command and the tests: started once per JVM on a
 * free port, with the app's server setting (the system properties RetrofitClient1 reads) pointed at it.
 */
public final class StubServers {
    private static StubServer server;

    private StubServers() {
    }

    public static synchronized StubServer start() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
        }
        // Each Robolectric sandbox (e.g. another @GraphicsMode) loads this class and the app anew and starts
        // its own server: the setting must name the server of the sandbox the current test runs in.
        System.setProperty("ywt.server.url", server.baseUrl());
        System.setProperty("ywt.server.publicKey", server.publicKey());
        System.setProperty("ywt.pdf.url", server.baseUrl() + "JxdForJxb/");
        return server;
    }
}
