/*
 * Stand-in for MSAL (Microsoft Authentication Library): the settings read from the configuration
 * file (R.raw.msal_config): client_id, redirect_uri, authorities[].authority_url and, for this
 * stand-in, "account": the account that signs in (the system property "msal.account" wins).
 */
package com.microsoft.identity.client;

import org.json.JSONArray;
import org.json.JSONObject;

public class PublicClientApplicationConfiguration {
    final String clientId;
    final String account;
    private final Authority defaultAuthority;

    PublicClientApplicationConfiguration(JSONObject json) {
        clientId = json.optString("client_id");
        JSONArray authorities = json.optJSONArray("authorities");
        JSONObject first = authorities != null ? authorities.optJSONObject(0) : null;
        defaultAuthority = new Authority(first != null ? first.optString("authority_url") : "");
        account = System.getProperty("msal.account", json.optString("account"));
    }

    public Authority getDefaultAuthority() {
        return defaultAuthority;
    }

    public String getClientId() {
        return clientId;
    }
}
