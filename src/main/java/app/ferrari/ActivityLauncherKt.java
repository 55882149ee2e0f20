/*
 * Provides Context helpers that launch other activities: a toast, browser URLs, a map search, the
 * phone dialer and the share sheet. openUrl either opens the URL directly in a VIEW intent,
 * optionally adding the session access token as a fragment, or, when interceptAuth is set, shows a
 * blocking progress HUD stored in MyFerrariApp.progressHud and passes the URL to an SSORequest.
 * That request's callback, OpenUrlResultHandler, later dismisses the HUD and opens the resolved
 * URL. showToast dismisses the same shared HUD before it shows its message, so an error on that
 * path also clears the spinner.
 */
package app.ferrari;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import com.kaopiz.kprogresshud.KProgressHUD;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.model.requests.SSORequest;

import app.model.Login;

import apiconfig.CompositionConfig;

import session.RedirectCallback;
import it.renrodex.myferrari.core.manager.SessionDataContainer;
import it.renrodex.myferrari.service.NotificationService;
import dagger.hilt.EntryPoints;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ActivityLauncherKt {
    /**
     * Any exception from the HUD lookup or its dismissal is swallowed, including the
     * uninitialized-property case when no HUD was ever stored, so the toast still shows.
     */
    public static final void showToast(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Dismiss the progress HUD, if one is showing.
        try {
            KProgressHUD hud = MyFerrariApp.progressHud;
            if (hud == null) {
                Intrinsics.throwUninitializedPropertyAccessException("HUD");
                throw null;
            }
            hud.dismiss();
            Objects.requireNonNull(hud);
        } catch (Exception ignored) {

        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * An empty url only shows an error toast. When interceptAuth is true, the SSO path returns
     * early and queryParams is ignored.
     */
    public static final void openUrl(Context context, String url, boolean queryParams, boolean interceptAuth) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        if (url.length() == 0) {
            showToast(context, "Error: Empty URL");
            return;
        }
        String acrValues = "";
        if (interceptAuth) {
            // The HUD cannot be cancelled and dims the screen by 0.8, so the user waits for the
            // SSO result. It is stored globally so that showToast or OpenUrlResultHandler can
            // dismiss it later.
            KProgressHUD hud = new KProgressHUD(context);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            hud.setLabel(null);
            hud.setCancellable(false);
            hud.setAnimationSpeed(2);
            hud.setDimAmount(0.8f);
            MyFerrariApp.progressHud = hud;
            if (!hud.isShowing()) {
                hud.show();
            }
            OpenUrlResultHandler openUrlResultHandler = new OpenUrlResultHandler(context);
            SSORequest request = new SSORequest();
            // The acr values come from the session manager, reached through a Hilt entry point on
            // the application context. When it returns null, the initial value is kept.
            String sessionAcrValues = EntryPoints.get(context.getApplicationContext(), NotificationService.SessionManagerEntryPoint.class).sessionManager().getAcrValues();
            if (sessionAcrValues != null) {
                acrValues = sessionAcrValues;
            }
            // Returns as soon as the request starts, and the browser is opened asynchronously by
            // OpenUrlResultHandler.
            request.load(acrValues, url, "YOUR_CLIENT_ID", new RedirectCallback(openUrlResultHandler));
            return;
        }
        String accessToken = SessionDataContainer.INSTANCE.getAccessToken();
        if (accessToken == null) {
            // A missing token still produces the fragment key, with nothing after it.
            accessToken = "";
        }
        String queryParam = Intrinsics.stringPlus("#access_token=", accessToken);
        String finalUrl = Intrinsics.stringPlus(url, queryParams ? queryParam : acrValues);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(finalUrl));
        context.startActivity(intent);
    }

    /**
     * Applies Kotlin default arguments. Bit 2 of mask resets queryParams to false and bit 4 resets
     * interceptAuth, then the call is delegated. For example, mask 6 resets both, and mask 0 keeps
     * the values passed in.
     */
    public static void openUrl$default(Context context, String url, boolean queryParams, boolean interceptAuth, int mask) {
        if ((mask & 2) != 0) {
            queryParams = false;
        }
        if ((mask & 4) != 0) {
            interceptAuth = false;
        }
        openUrl(context, url, queryParams, interceptAuth);
    }

    public static void openUrl(Context context, String url, boolean queryParams, boolean interceptAuth, int mask) {
        openUrl$default(context, url, queryParams, interceptAuth, mask);
    }

    public static final void openCarConfigurator(Context context, boolean authorize) {
        // Hyphens in the locale tag become underscores, so "it-IT" becomes "it_IT" as the last
        // path segment. authorize is passed as queryParams, so the token fragment can be appended
        // but SSO is never used here.
        String url = "https://carconfigurator.example/" + StringsKt.replace(CompositionConfig.LocaleTag.languageTag(), "-", "_", false);
        openUrl(context, url, authorize, false);
    }

    public static final void openMaps(Context context, String address) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The address is URI-encoded so that spaces and symbols stay inside the query parameter.
        String mapsUrl = Intrinsics.stringPlus("https://www.google.com/maps/search/?api=1&query=", Uri.encode(address));
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(mapsUrl));
        context.startActivity(intent);
    }

    public static final void dialPhone(Context context, String phoneNumber) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // Only spaces and slashes are stripped before the tel: URI is built. For example, "+39
        // 0536/123 456" becomes "+390536123456", and every other character is kept.
        String sanitisedPhoneNumber = StringsKt.replace(StringsKt.replace(phoneNumber, " ", "", false), "/", "", false);
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse(Intrinsics.stringPlus("tel:", sanitisedPhoneNumber)));
        context.startActivity(intent);
    }

    public static final void shareText(Context context, String chooserTitle, String text) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(text, "url");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // chooserTitle is sent as the subject extra, while the chooser dialog itself is titled
        // "Share".
        intent.putExtra("android.intent.extra.SUBJECT", chooserTitle);
        intent.putExtra("android.intent.extra.TEXT", text);
        Intent shareIntent = Intent.createChooser(intent, "Share");
        context.startActivity(shareIntent);
    }
}
