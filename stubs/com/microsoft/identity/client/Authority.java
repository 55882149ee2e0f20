/*
 * Stand-in for MSAL (Microsoft Authentication Library): an authority of the configuration.
 */
package com.microsoft.identity.client;

import java.net.MalformedURLException;
import java.net.URL;

public class Authority {
    private final String url;

    Authority(String url) {
        this.url = url;
    }

    public URL getAuthorityURL() {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            return null;
        }
    }
}
