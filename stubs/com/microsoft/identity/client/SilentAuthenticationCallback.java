/*
 * Stand-in for MSAL (Microsoft Authentication Library): callback of a silent token request.
 */
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

public interface SilentAuthenticationCallback {
    void onSuccess(IAuthenticationResult authenticationResult);

    void onError(MsalException exception);
}
