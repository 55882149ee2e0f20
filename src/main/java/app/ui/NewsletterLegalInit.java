/*
 * Handles the newsletter legal text load. A failure shows the API error and stops, while a success
 * copies content into pendingContent and calls renderContent.
 */
package app.ui;

import it.renrodex.myferrari.activity.NewsletterLegalActivity;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NewsletterLegalInit extends Lambda implements Function1 {

    public final NewsletterLegalActivity activity;

    public NewsletterLegalInit(NewsletterLegalActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        Object value = Results.unbox(obj);
        if (Results.exceptionOrNull(value) != null) {
            this.activity.showApiError();
        }
        NewsletterLegalActivity newsletterLegalActivity = this.activity;
        if (value instanceof Result.Failure) {
            return Unit.INSTANCE;
        }
        // pendingContent is assigned before renderContent runs, and the success value is not read.
        newsletterLegalActivity.pendingContent = newsletterLegalActivity.content;
        newsletterLegalActivity.renderContent();
        return Unit.INSTANCE;
    }
}
