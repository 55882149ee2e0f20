/*
 * Stand-in for MSAL (Microsoft Authentication Library): the result of a sign-in or token refresh.
 */
package com.microsoft.identity.client;

import java.util.Date;

public interface IAuthenticationResult {
    String getAccessToken();

    Date getExpiresOn();

    String getAccountName();
}
