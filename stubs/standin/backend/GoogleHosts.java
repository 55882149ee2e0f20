/*
 * Stand-in for the Google services the Firebase libraries call (Remote Config's fetch and the
 * Firebase installations it needs): under the stand-ins these hosts are this machine. install()
 * routes every https URL of a *.googleapis.com host to the backend stand-in, below
 * "firebase/<host>/", where Routes answers them from the store; other https hosts are unreachable,
 * as on a machine without network.
 */
package standin.backend;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public final class GoogleHosts {
    private static volatile String backendUrl;
    private static boolean installed;

    private GoogleHosts() {
    }

    /** Points the Google hosts at the backend stand-in of this url (its root, ending in "/"). */
    public static synchronized void install(String url) {
        backendUrl = url;
        if (installed) return;
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                if (!u.getHost().endsWith(".googleapis.com")) {
                    throw new IOException(u.getHost() + " is not reachable under the stand-ins");
                }
                return new URL(backendUrl + "firebase/" + u.getHost() + u.getFile()).openConnection();
            }
        });
        installed = true;
    }
}
