/*
 * Reacts to a boolean outcome reported to a newsletter legal screen. False reloads the screen's
 * content. True finishes the screen, and first opens MainActivity when its returnToHome flag is
 * set.
 */
package app.ui;

import android.content.Intent;

import it.renrodex.myferrari.activity.main.MainActivity;
import it.renrodex.myferrari.activity.NewsletterLegalActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;




public final class NewsletterLegalCallback extends Lambda implements Function1 {
    public final NewsletterLegalActivity activity;

    public NewsletterLegalCallback(NewsletterLegalActivity newsletterLegalActivity) {
        // Arity 1: invoke takes the single Boolean outcome.
        super(1);
        this.activity = newsletterLegalActivity;
    }

    @Override
    public Object invoke(Object object) {
        NewsletterLegalActivity activity;

        // The argument is cast and unboxed directly, so a null argument throws
        // NullPointerException.
        if (!((Boolean) object)) {
            NewsletterLegalActivity.reloadContent(this.activity);
        } else if (this.activity.returnToHome) {
            activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "activity");
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        } else {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
