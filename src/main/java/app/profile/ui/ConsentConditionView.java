/*
 * Shows a titled block of HTML text whose links are handled inside the app. The constructor
 * inflates the layout, binds the body and title text views, and throws with the missing view's
 * resource name if either is absent. setContent parses the body as HTML, swaps each URL span for a
 * LinkSpan tied to this view, and enables link movement so taps reach those spans.
 */
package app.profile.ui;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import it.renrodex.myferrari.databinding.ConsentConditionViewBinding;

import ferrari.ccp.mobile.R;

public final class ConsentConditionView extends ConstraintLayout {
    public ConsentConditionViewBinding binding;

    public ConsentConditionView(Context context) {
        super(context);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.consent_condition_view, null, false);
        // id tracks the view being looked up, body before title, so the exception names the first
        // missing one.
        int id = R.id.body;
        AppCompatTextView body = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.body);
        if (body != null) {
            id = com.lokalise.sdk.R.id.title;
            AppCompatTextView title = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.lokalise.sdk.R.id.title);
            if (title != null) {
                setViewBinding(new ConsentConditionViewBinding((ConstraintLayout) root, body, title));
                // The root was inflated without a parent, so it gets explicit full-size params
                // before being added.
                getViewBinding().rootView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                this.addView(getViewBinding().rootView);
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws an uninitialized-property exception naming viewBinding when the binding is unset.
     */
    public final ConsentConditionViewBinding getViewBinding() {
        ConsentConditionViewBinding it = this.binding;
        if (it != null) {
            return it;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }

    public final void setViewBinding(ConsentConditionViewBinding binding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    /**
     * Both arguments must be non-null, or the checks throw before anything changes on screen.
     */
    public final void setContent(String name, String body) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "body");
        // name goes to the title and body to the body text.
        getViewBinding().title.setText(name);
        TextView bodyView = getViewBinding().body;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bodyView, "viewBinding.body");
        // An empty body yields no spans, and the loop below does nothing.
        CharSequence cs = Html.fromHtml(body, Html.FROM_HTML_MODE_COMPACT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cs, "fromHtml(html, Html.FROM_HTML_MODE_COMPACT)");
        // The builder is a mutable copy that carries the parsed spans, so spans can be replaced in
        // it.
        SpannableStringBuilder builder = new SpannableStringBuilder(cs);
        // Collects the URL spans over the whole text. For example, a body of <a href="x">terms</a>
        // gives one span covering "terms" from 0 to 5.
        URLSpan[] urls = builder.getSpans(0, cs.length(), URLSpan.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(urls, "urls");
        int count = urls.length;

        // replace each URL span with a span that opens the link through the app
        for(int index = 0; index < count; ++index) {
            URLSpan urlSpan = urls[index];
            int spanStart = builder.getSpanStart(urlSpan);
            int spanEnd = builder.getSpanEnd(urlSpan);
            int spanFlags = builder.getSpanFlags(urlSpan);
            LinkSpan span = new LinkSpan(urlSpan, this);
            // The new span reuses the old start, end and flags, so the clickable range stays the
            // same. The old span is removed afterwards so that a tap triggers only the LinkSpan.
            builder.setSpan(span, spanStart, spanEnd, spanFlags);
            builder.removeSpan(urlSpan);
        }

        bodyView.setText(builder);
        // Without a link movement method, a TextView does not pass taps on to its clickable spans.
        bodyView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
