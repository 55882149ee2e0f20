/*
 * Opens the client-racing web page through openUrl, with the page path built from the configured
 * locale tag, as a no-argument Kotlin function.
 */
package app.fragments;

import android.content.Context;

import apiconfig.CompositionConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ferrari.ActivityLauncherKt;
import kotlin.text.StringsKt;

public final class OpenClientLinkAction extends Lambda implements Function0 {
    public final ForMeFragment fragment;

    public OpenClientLinkAction(ForMeFragment forMeFragment) {
        super(0);
        this.fragment = forMeFragment;
    }

    @Override
    public Object invoke() {
        Context context = this.fragment.b0();
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Hyphens in the language tag become underscores, so it-IT becomes it_IT, and the result
        // forms a path segment; the trailing 4 is passed to openUrl unchanged.
        ActivityLauncherKt.openUrl(context, "https://www.carmaker.example/" + StringsKt.replace(CompositionConfig.LocaleTag.languageTag(), "-", "_", false) + "/corse-clienti", false, false, 4);
        return Unit.INSTANCE;
    }
}
