/*
 * Completes the loading of a news detail screen by turning a Result into view changes on the
 * activity. The callback holds only the activity and reads its viewBinding and newsDetailViewModel
 * on every use. Both must be initialised before the callback runs, or an
 * UninitializedPropertyAccessException is thrown part way through.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.CarDetailBinding;
import app.ferrari.ViewUtilsKt;
import app.viewmodel.NewsItemViewModel;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import it.renrodex.myferrari.activity.NewsDetailActivity;

/**
 * Handles completion callbacks from news detail loading.
 */
public final class NewsDetailLoadCallback extends Lambda implements Function1 {
    public final NewsDetailActivity activity;

    public NewsDetailLoadCallback(NewsDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Error and success are separate checks on the same value. An error hides the spinner and
     * shows its message. A value that is not a Result.Failure fills the body, hides the spinner and fades
     * in the text and button.
     */
    @Override
    public Object invoke(Object p1) {
        Object value = Results.unbox(p1);
        NewsDetailActivity newsActivity = NewsDetailLoadCallback.this.activity;
        // The throwable is fetched once, and its getLocalizedMessage() is what showError receives;
        // that message can be null for an exception created without one.
        Throwable error = Results.exceptionOrNull(value);
        if (error != null) {
            CarDetailBinding binding = newsActivity.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
            newsActivity.showError(error.getLocalizedMessage());
        }

        NewsDetailActivity loadActivity = NewsDetailLoadCallback.this.activity;
        // A failure returns here, so on error the body text and the read-more button are never
        // faded in and keep whatever visibility they already had.
        if (value instanceof Result.Failure) {
            return Unit.INSTANCE;
        }
        Unit unit = (Unit) value;

        // Every step below re-reads viewBinding, so a binding cleared between steps would throw at
        // that step, after the earlier view changes have already been applied.
        CarDetailBinding binding = loadActivity.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        TextView bodyView = binding.txtBody;
        NewsItemViewModel newsItemViewModel = loadActivity.newsDetailViewModel;
        if (newsItemViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newsDetailViewModel");
            throw null;
        }
        // The body text is set before the spinner is hidden and the fade-in starts, so the text
        // view already holds its content when it appears.
        bodyView.setText(newsItemViewModel.getBody());

        CarDetailBinding binding2 = loadActivity.viewBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        ((ProgressBar) binding2.progressBar).setVisibility(View.GONE);

        CarDetailBinding binding3 = loadActivity.viewBinding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        AppCompatTextView textBody = binding3.txtBody;
        Intrinsics.checkNotNullExpressionValue(textBody, "viewBinding.txtBody");
        // Both views fade in over 750 ms; the body is started first and the read-more button
        // second.
        ViewUtilsKt.fadeIn(textBody, 750L);

        CarDetailBinding binding4 = loadActivity.viewBinding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        AppCompatButton readMoreButton = binding4.btnReadMore;
        Intrinsics.checkNotNullExpressionValue(readMoreButton, "viewBinding.btnReadMore");
        ViewUtilsKt.fadeIn(readMoreButton, 750L);
        return Unit.INSTANCE;
    }
}
