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
    public static final void showToast(Context $this$showToast, String message) {
        Intrinsics.checkNotNullParameter($this$showToast, "<this>");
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
        Toast.makeText($this$showToast, message, 1).show();
    }

    public static final void openUrl(Context $this$openUrl, String url, boolean queryParams, boolean interceptAuth) {
        Intrinsics.checkNotNullParameter($this$openUrl, "<this>");
        String str = url;
        Intrinsics.checkNotNullParameter(str, "url");
        if (str.length() == 0) {
            showToast($this$openUrl, "Error: Empty URL");
            return;
        }
        String str2 = "";
        if (interceptAuth) {
            KProgressHUD hud = new KProgressHUD($this$openUrl);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            hud.setLabel(null);
            hud.setCancellable(false);
            hud.setAnimationSpeed(2);
            hud.setDimAmount(0.8f);
            MyFerrariApp.progressHud = hud;
            if (!hud.isShowing()) {
                hud.show();
            }
            OpenUrlResultHandler openUrlResultHandler = new OpenUrlResultHandler($this$openUrl);
            SSORequest request = new SSORequest();
            String str3 = EntryPoints.get($this$openUrl.getApplicationContext(), NotificationService.SessionManagerEntryPoint.class).sessionManager().getAcrValues();
            if (str3 != null) {
                str2 = str3;
            }
            String str4 = url;
            request.load(str2, str4, "YOUR_CLIENT_ID", new RedirectCallback(openUrlResultHandler));
            return;
        }
        String accessToken = SessionDataContainer.INSTANCE.getAccessToken();
        if (accessToken == null) {
            accessToken = "";
        }
        String queryParam = Intrinsics.stringPlus("#access_token=", accessToken);
        String finalUrl = Intrinsics.stringPlus(url, queryParams ? queryParam : str2);
        Intent i = new Intent("android.intent.action.VIEW");
        i.setData(Uri.parse(finalUrl));
        $this$openUrl.startActivity(i);
    }

    public static void openUrl$default(Context context, String str, boolean z, boolean z2, int i) {
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            z2 = false;
        }
        openUrl(context, str, z, z2);
    }

    public static void openUrl(Context context, String str, boolean z, boolean z2, int i) {
        openUrl$default(context, str, z, z2, i);
    }

    public static final void openCarConfigurator(Context $this$openCarConfigurator, boolean authorize) {
        String str = "https://carconfigurator.example/" + StringsKt.replace(CompositionConfig.LocaleTag.languageTag(), "-", "_", false);
        openUrl($this$openCarConfigurator, str, authorize, false);
    }

    public static final void openMaps(Context $this$openMaps, String address) {
        Intrinsics.checkNotNullParameter($this$openMaps, "<this>");
        String mapsUrl = Intrinsics.stringPlus("https://www.google.com/maps/search/?api=1&query=", Uri.encode(address));
        Intent i = new Intent("android.intent.action.VIEW");
        i.setData(Uri.parse(mapsUrl));
        $this$openMaps.startActivity(i);
    }

    public static final void dialPhone(Context $this$dialPhone, String phoneNumber) {
        Intrinsics.checkNotNullParameter($this$dialPhone, "<this>");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        String sanitisedPhoneNumber = StringsKt.replace(StringsKt.replace(phoneNumber, " ", "", false), "/", "", false);
        Intent i = new Intent("android.intent.action.DIAL");
        i.setData(Uri.parse(Intrinsics.stringPlus("tel:", sanitisedPhoneNumber)));
        $this$dialPhone.startActivity(i);
    }

    public static final void shareText(Context $this$shareText, String chooserTitle, String text) {
        Intrinsics.checkNotNullParameter($this$shareText, "<this>");
        Intrinsics.checkNotNullParameter(text, "url");
        Intent i = new Intent("android.intent.action.SEND");
        i.setType("text/plain");
        i.putExtra("android.intent.extra.SUBJECT", chooserTitle);
        i.putExtra("android.intent.extra.TEXT", text);
        Intent shareIntent = Intent.createChooser(i, "Share");
        $this$shareText.startActivity(shareIntent);
    }
}
