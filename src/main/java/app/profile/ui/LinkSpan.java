/*
 * Clickable text span that opens the URL of a wrapped URLSpan through the app's launcher, using
 * the host view's context. ConsentConditionView installs one in place of each plain URL span.
 */
package app.profile.ui;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import app.ferrari.ActivityLauncherKt;

public final class LinkSpan extends ClickableSpan {
    public final URLSpan urlSpan;
    public final ConsentConditionView host;

    public LinkSpan(URLSpan  urlSpan, ConsentConditionView host){
        this.urlSpan = urlSpan;
        this.host = host;
    }


    /**
     * Does nothing when the wrapped span or its URL is null. Otherwise it passes the URL to
     * openUrl with the remaining arguments fixed as written.
     */
    @Override
    public void onClick(View widget) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widget, "widget");
        URLSpan urlSpan = this.urlSpan;
        if (urlSpan != null) {
            String url = urlSpan.getURL();
            if (url != null) {
                Context context = this.host.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
                ActivityLauncherKt.openUrl(context, url, false, false, 6);
            }
        }

    }
}
