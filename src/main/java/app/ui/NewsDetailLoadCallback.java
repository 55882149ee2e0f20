package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.CarDetailBinding;
import app.ferrari.ViewUtilsKt;
import app.viewmodel.NewsItemViewModel;
import kb.l_2;
import app.collections.j_2;
import s1.q_2;
import xa.g_2;
import xa.n_2;

import it.renrodex.myferrari.activity.NewsDetailActivity;

/**
 * Handles completion callbacks from news detail loading.
 */
public final class NewsDetailLoadCallback extends j_2 implements l_2 {
    public final NewsDetailActivity activity;

    public NewsDetailLoadCallback(NewsDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Error and success are separate checks on the same value. An error hides the spinner and
     * shows its message. A value that is not a g_2.a_2 fills the body, hides the spinner and fades
     * in the text and button.
     */
    @Override
    public Object invoke(Object p1) {
        Object value = ((g_2) p1).f;
        NewsDetailActivity newsActivity = NewsDetailLoadCallback.this.activity;
        Throwable error = g_2.a(value);
        if (error != null) {
            CarDetailBinding binding = newsActivity.viewBinding;
            if (binding == null) {
                q_2.q("viewBinding");
                throw null;
            }
            ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
            // getLocalizedMessage can return null, and showError receives it unchanged.
            newsActivity.showError(error.getLocalizedMessage());
        }

        NewsDetailActivity loadActivity = NewsDetailLoadCallback.this.activity;
        if (value instanceof g_2.a_2) {
            return n_2.a;
        }
        n_2 unit = (n_2) value;

        CarDetailBinding binding = loadActivity.viewBinding;
        if (binding == null) {
            q_2.q("viewBinding");
            throw null;
        }
        TextView bodyView = binding.txtBody;
        NewsItemViewModel newsItemViewModel = loadActivity.newsDetailViewModel;
        if (newsItemViewModel == null) {
            q_2.q("newsDetailViewModel");
            throw null;
        }
        // The body is set before the fade starts, so the text fades in with its content already in
        // place.
        bodyView.setText(newsItemViewModel.getBody());

        CarDetailBinding binding2 = loadActivity.viewBinding;
        if (binding2 == null) {
            q_2.q("viewBinding");
            throw null;
        }
        ((ProgressBar) binding2.progressBar).setVisibility(View.GONE);

        CarDetailBinding binding3 = loadActivity.viewBinding;
        if (binding3 == null) {
            q_2.q("viewBinding");
            throw null;
        }
        AppCompatTextView textBody = binding3.txtBody;
        q_2.h(textBody, "viewBinding.txtBody");
        // Both fades run 750 ms and start together.
        ViewUtilsKt.fadeIn(textBody, 750L);

        CarDetailBinding binding4 = loadActivity.viewBinding;
        if (binding4 == null) {
            q_2.q("viewBinding");
            throw null;
        }
        AppCompatButton readMoreButton = binding4.btnReadMore;
        q_2.h(readMoreButton, "viewBinding.btnReadMore");
        ViewUtilsKt.fadeIn(readMoreButton, 750L);
        return n_2.a;
    }
}
