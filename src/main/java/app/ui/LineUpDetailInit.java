/*
 * Fills the line-up detail screen once the activity's load finishes. On failure, invoke hides the
 * loader, shows a long toast with the error's localized message and returns. On success it reads
 * everything from the activity's viewModel, because the success value itself is Unit. The success
 * path shows the pager with up to four optional media pages, wires the page indicator and back
 * button, hides the configurator or enquiry buttons and shrinks the button row's weight sum to
 * match, fades the button row in or out, and loads the header logo. viewBinding and viewModel must
 * be set on the activity beforehand, because each read throws if either is still null.
 */
package app.ui;

import adapters.MediaPagerAdapter;
import adapters.MediaPagerItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import app.binding.ActivityMainBinding;
import app.model.CoverPlayer;
import app.model.EditorialMediaType;
import app.model.Intro;
import app.viewmodel.LineUpDetailViewModel;
import app.ferrari.ViewUtilsKt;
import images.ImageLoader;
import it.renrodex.myferrari.activity.LineUpDetailActivity;
import java.util.ArrayList;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import me.relex.circleindicator.CircleIndicator;

/**
 * One-argument Kotlin function object whose invoke returns Unit on both the failure and the
 * success path.
 */
public final class LineUpDetailInit extends Lambda implements Function1 {

    /**
     * Activity whose binding, view model and fragment manager invoke uses; no other state is kept
     * here.
     */
    public final LineUpDetailActivity activity;

    public LineUpDetailInit(LineUpDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is unwrapped once, and both the error check and the Failure check use this
        // unwrapped value.
        Object value = Results.unbox(obj);
        LineUpDetailActivity errorActivity = this.activity;
        Throwable exceptionOrNull = Results.exceptionOrNull(value);
        // The error branch does not return by itself; the Failure check below is what stops the
        // success steps.
        if (exceptionOrNull != null) {
            ActivityMainBinding errorBinding = errorActivity.viewBinding;
            if (errorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                // throwUninitializedPropertyAccessException always throws, so this throw null and
                // each later one after the same check is never reached.
                throw null;
            }
            ((ProgressBar) errorBinding.loader).setVisibility(View.GONE);
            // The toast text is the fixed prefix followed by the throwable's localized message; a
            // throwable with no message produces the text null after the prefix.
            Toast.makeText(errorActivity, "Errore: " + exceptionOrNull.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
        LineUpDetailActivity lineUpDetailActivity = this.activity;
        if (value instanceof Result.Failure) {
            return Unit.INSTANCE;
        }
        // A success holding anything but Unit would throw ClassCastException here; the screen
        // content comes from the view model, not from this value.
        Unit unit = (Unit) value;
        ActivityMainBinding activityMainBinding = lineUpDetailActivity.viewBinding;
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        ((ProgressBar) activityMainBinding.loader).setVisibility(View.GONE);
        ActivityMainBinding activityMainBinding2 = lineUpDetailActivity.viewBinding;
        if (activityMainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // The loader is hidden before the pager is shown, so the two never appear together on
        // success.
        activityMainBinding2.pager.setVisibility(View.VISIBLE);
        // Pages are added in a fixed order (cover player, intro, editorial data, emission), and
        // each one only when its getter is non-null. For example, a null intro with the other
        // three set gives three pages: CoverPlayer, EditorialData, EditorialGroups. If all four
        // are null, the adapter gets an empty list.
        ArrayList<MediaPagerItem> arrayList = new ArrayList<>();
        LineUpDetailViewModel lineUpDetailViewModel = lineUpDetailActivity.viewModel;
        if (lineUpDetailViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        CoverPlayer coverPlayer = lineUpDetailViewModel.getCoverPlayer();
        if (coverPlayer != null) {
            arrayList.add(new MediaPagerItem(EditorialMediaType.CoverPlayer, coverPlayer));
        }
        LineUpDetailViewModel lineUpDetailViewModel2 = lineUpDetailActivity.viewModel;
        if (lineUpDetailViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intro intro = lineUpDetailViewModel2.getIntro();
        if (intro != null) {
            arrayList.add(new MediaPagerItem(EditorialMediaType.Intro, intro));
        }
        LineUpDetailViewModel lineUpDetailViewModel3 = lineUpDetailActivity.viewModel;
        if (lineUpDetailViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LineUpDetailViewModel.LineUpData editorialData = lineUpDetailViewModel3.getData();
        if (editorialData != null) {
            arrayList.add(new MediaPagerItem(EditorialMediaType.EditorialData, editorialData));
        }
        LineUpDetailViewModel lineUpDetailViewModel4 = lineUpDetailActivity.viewModel;
        if (lineUpDetailViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LineUpDetailViewModel.LineUpEmission lineUpEmission = lineUpDetailViewModel4.getEmission();
        if (lineUpEmission != null) {
            arrayList.add(new MediaPagerItem(EditorialMediaType.EditorialGroups, lineUpEmission));
        }
        FragmentManager supportFragmentManager = lineUpDetailActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // The adapter gets the page list and the activity's support fragment manager; the list is
        // complete before the adapter is created.
        MediaPagerAdapter mediaPagerAdapter = new MediaPagerAdapter(arrayList, supportFragmentManager);
        ActivityMainBinding activityMainBinding4 = lineUpDetailActivity.viewBinding;
        if (activityMainBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        activityMainBinding4.pager.setAdapter(mediaPagerAdapter);
        ActivityMainBinding activityMainBinding5 = lineUpDetailActivity.viewBinding;
        if (activityMainBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        ((CircleIndicator) activityMainBinding5.indicator).setViewPager(activityMainBinding5.pager);
        ActivityMainBinding activityMainBinding6 = lineUpDetailActivity.viewBinding;
        if (activityMainBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        CircleIndicator indicator = (CircleIndicator) activityMainBinding6.indicator;
        Intrinsics.checkNotNullExpressionValue(indicator, "viewBinding.indicator");
        ViewUtilsKt.fadeIn$default(indicator, 0L, 1);
        ActivityMainBinding activityMainBinding7 = lineUpDetailActivity.viewBinding;
        if (activityMainBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        ((AppCompatImageView) activityMainBinding7.backButton).setOnClickListener(new LineUpClickHandler(lineUpDetailActivity, 0));
        LineUpDetailViewModel lineUpDetailViewModel5 = lineUpDetailActivity.viewModel;
        if (lineUpDetailViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Without a configurator URL the button is removed from the layout and the row's weight
        // sum drops by 1, so the remaining weighted buttons share the freed space.
        if (lineUpDetailViewModel5.getConfiguratorUrl() == null) {
            ActivityMainBinding activityMainBinding8 = lineUpDetailActivity.viewBinding;
            if (activityMainBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            ((AppCompatButton) activityMainBinding8.configuratorButton).setVisibility(View.GONE);
            ActivityMainBinding activityMainBinding9 = lineUpDetailActivity.viewBinding;
            if (activityMainBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            LinearLayout linearLayout = (LinearLayout) activityMainBinding9.buttonContainer;
            // LinearLayout treats a weight sum of zero or below as unset and uses the children's
            // total weight. A container with no weightSum set reports -1.0, so the subtraction
            // keeps it in that mode.
            linearLayout.setWeightSum(linearLayout.getWeightSum() - 1.0f);
        }
        LineUpDetailViewModel lineUpDetailViewModel6 = lineUpDetailActivity.viewModel;
        if (lineUpDetailViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // When enquiries are off, both the enquiry and contact buttons are removed and the weight
        // sum drops by 2. For example, a weight sum of 4.0 with no configurator URL either ends at
        // 1.0.
        if (!lineUpDetailViewModel6.getShouldShowEnquries()) {
            ActivityMainBinding activityMainBinding10 = lineUpDetailActivity.viewBinding;
            if (activityMainBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            ((AppCompatButton) activityMainBinding10.enquiryButton).setVisibility(View.GONE);
            ActivityMainBinding activityMainBinding11 = lineUpDetailActivity.viewBinding;
            if (activityMainBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            ((AppCompatButton) activityMainBinding11.contactButton).setVisibility(View.GONE);
            ActivityMainBinding activityMainBinding12 = lineUpDetailActivity.viewBinding;
            if (activityMainBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            LinearLayout linearLayout = (LinearLayout) activityMainBinding12.buttonContainer;
            linearLayout.setWeightSum(linearLayout.getWeightSum() - 2.0f);
        }
        LineUpDetailViewModel lineUpDetailViewModel7 = lineUpDetailActivity.viewModel;
        if (lineUpDetailViewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The whole button row fades in when actions are enabled and fades out otherwise; this
        // runs after the weight sum changes above.
        if (lineUpDetailViewModel7.getShouldShowActions()) {
            ActivityMainBinding activityMainBinding13 = lineUpDetailActivity.viewBinding;
            if (activityMainBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            LinearLayout linearLayout = (LinearLayout) activityMainBinding13.buttonContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "viewBinding.buttonContainer");
            ViewUtilsKt.fadeIn$default(linearLayout, 0L, 1);
        } else {
            ActivityMainBinding activityMainBinding14 = lineUpDetailActivity.viewBinding;
            if (activityMainBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            LinearLayout linearLayout = (LinearLayout) activityMainBinding14.buttonContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "viewBinding.buttonContainer");
            ViewUtilsKt.fadeOut$default(linearLayout, 0L, 1);
        }
        ActivityMainBinding activityMainBinding15 = lineUpDetailActivity.viewBinding;
        if (activityMainBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        ((AppCompatButton) activityMainBinding15.configuratorButton).setOnClickListener(new LineUpClickHandler(lineUpDetailActivity, 1));
        LineUpDetailViewModel lineUpDetailViewModel8 = lineUpDetailActivity.viewModel;
        if (lineUpDetailViewModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String logoUrl = lineUpDetailViewModel8.getLogoUrl();
        // The header image is loaded only for a non-null logo URL; otherwise it is left untouched.
        if (logoUrl != null) {
            ActivityMainBinding activityMainBinding16 = lineUpDetailActivity.viewBinding;
            if (activityMainBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            AppCompatImageView appCompatImageView = (AppCompatImageView) activityMainBinding16.headerImage;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewBinding.imgHeader");
            ImageLoader.load(appCompatImageView, lineUpDetailActivity, logoUrl);
        }
        // The success path ends here with Unit, the same value the failure path returns.
        return Unit.INSTANCE;
    }
}
