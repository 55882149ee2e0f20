/*
 * Stand-in for MSAL (Microsoft Authentication Library): callback of an interactive sign-in.
 */
package com.microsoft.identity.client;

public interface AuthenticationCallback extends SilentAuthenticationCallback {
    void onCancel();
}
