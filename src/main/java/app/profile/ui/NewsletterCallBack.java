/*
 * Change notification that carries the newsletter item and the view it belongs to.
 */
package app.profile.ui;

import app.model.PLNewsletter;

public interface NewsletterCallBack {
    void onChanged(PLNewsletter item, NewsletterView v);
}
