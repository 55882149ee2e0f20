/*
 * Stand-in for MSAL (Microsoft Authentication Library). No sign-in service is reached: signIn signs
 * in the account named in the settings (PublicClientApplicationConfiguration) and hands back a
 * fresh token valid for one hour; with no account named, the sign-in is cancelled as if the user
 * closed it. The signed-in account is kept in the app's preferences like MSAL's own cache, so a
 * silent refresh or sign-out finds it after a restart. Callbacks come on the main thread.
 */
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.microsoft.identity.client.exception.MsalException;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.UUID;

/**
 * The activity, scopes and authority are ignored here, while MSAL opens its own sign-in screen
 * from the activity and gets a token for those scopes from the sign-in service.
 */
public class PublicClientApplication implements ISingleAccountPublicClientApplication {
    private static final String PREFS = "standin.msal";
    private static final String KEY_ACCOUNT = "account";

    private final PublicClientApplicationConfiguration configuration;
    private final SharedPreferences cache;
    private final Handler main = new Handler(Looper.getMainLooper());

    private PublicClientApplication(Context context, PublicClientApplicationConfiguration configuration) {
        this.configuration = configuration;
        this.cache = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void createSingleAccountPublicClientApplication(
            Context context, int configFileResourceId, ISingleAccountApplicationCreatedListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        PublicClientApplicationConfiguration configuration;
        try (InputStream in = context.getResources().openRawResource(configFileResourceId)) {
            configuration = new PublicClientApplicationConfiguration(
                    new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            MsalException error = new MsalException("invalid_configuration", String.valueOf(e.getMessage()));
            main.post(() -> listener.onError(error));
            return;
        }
        PublicClientApplication application = new PublicClientApplication(context, configuration);
        main.post(() -> listener.onCreated(application));
    }

    @Override
    public PublicClientApplicationConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public void signIn(Activity activity, String loginHint, String[] scopes, AuthenticationCallback callback) {
        if (cache.getString(KEY_ACCOUNT, null) != null) {
            main.post(() -> callback.onError(new MsalException("invalid_parameter", "An account is already signed in.")));
            return;
        }
        // A login hint here decides which account signs in, while in MSAL it only fills in the
        // user name on the sign-in screen.
        String account = loginHint != null && !loginHint.isEmpty() ? loginHint : configuration.account;
        if (account == null || account.isEmpty()) {
            main.post(callback::onCancel);
            return;
        }
        cache.edit().putString(KEY_ACCOUNT, account).apply();
        IAuthenticationResult result = result(account);
        main.post(() -> callback.onSuccess(result));
    }

    @Override
    public void acquireTokenSilentAsync(String[] scopes, String authority, SilentAuthenticationCallback callback) {
        String account = cache.getString(KEY_ACCOUNT, null);
        if (account == null) {
            main.post(() -> callback.onError(new MsalException("no_current_account", "No account is signed in.")));
            return;
        }
        IAuthenticationResult result = result(account);
        main.post(() -> callback.onSuccess(result));
    }

    @Override
    public void signOut(SignOutCallback callback) {
        if (cache.getString(KEY_ACCOUNT, null) == null) {
            main.post(() -> callback.onError(new MsalException("no_current_account", "No account is signed in.")));
            return;
        }
        cache.edit().remove(KEY_ACCOUNT).apply();
        main.post(callback::onSignOut);
    }

    private static IAuthenticationResult result(String account) {
        // The token is a random UUID rather than one issued by the sign-in service, so nothing can
        // check or decode it.
        String token = UUID.randomUUID().toString();
        Date expiresOn = new Date(System.currentTimeMillis() + 3_600_000L);
        return new IAuthenticationResult() {
            @Override
            public String getAccessToken() {
                return token;
            }

            @Override
            public Date getExpiresOn() {
                return expiresOn;
            }

            @Override
            public String getAccountName() {
                return account;
            }
        };
    }
}
