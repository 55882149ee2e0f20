package app.ui;

import it.renrodex.myferrari.activity.NewsletterLegalActivity;
import kb.l_2;
import app.collections.j_2;
import xa.g_2;
import xa.n_2;

/**
 * After a successful load, copies content into pendingContent and renders it. A failure shows the
 * API error and stops there.
 */
public final class NewsletterLegalInit extends j_2 implements l_2 {

    public final NewsletterLegalActivity activity;

    public NewsletterLegalInit(NewsletterLegalActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        Object value = ((g_2) obj).f;
        NewsletterLegalActivity errorActivity = this.activity;
        if (g_2.a(value) != null) {
            errorActivity.showApiError();
        }
        NewsletterLegalActivity newsletterLegalActivity = this.activity;
        if (value instanceof g_2.a_2) {
            return n_2.a;
        }
        newsletterLegalActivity.pendingContent = newsletterLegalActivity.content;
        newsletterLegalActivity.renderContent();
        return n_2.a;
    }
}
