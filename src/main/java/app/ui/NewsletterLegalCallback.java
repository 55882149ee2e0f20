package app.ui;

import android.content.Intent;

import it.renrodex.myferrari.activity.main.MainActivity;
import it.renrodex.myferrari.activity.NewsletterLegalActivity;

import kb.l_2;

import app.collections.j_2;

import s1.q_2;

import xa.n_2;

/**
 * Handles the boolean outcome reported to the newsletter legal screen.
 */
public final class NewsletterLegalCallback extends j_2 implements l_2 {
    public final NewsletterLegalActivity activity;

    public NewsletterLegalCallback(NewsletterLegalActivity newsletterLegalActivity) {
        super(1);
        this.activity = newsletterLegalActivity;
    }

    @Override
    public Object invoke(Object object) {
        NewsletterLegalActivity activity;

        // The cast unboxes the argument, so a null argument throws NullPointerException. False
        // reloads the content and leaves the screen open.
        if (!((Boolean) object)) {
            NewsletterLegalActivity.reloadContent(this.activity);
        } else if (this.activity.returnToHome) {
            activity = this.activity;
            q_2.i(activity, "activity");
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        } else {
            this.activity.finish();
        }
        return n_2.a;
    }
}
