/*
 * Handles the result of loading a community profile for CommunityDetailActivity. The argument is
 * first unwrapped by Results.unbox and then checked twice, independently. If it is not a
 * Result.Failure, the screen is filled with avatar, name, number and a pager of lap times, and the
 * loader is swapped for the content. If Results.exceptionOrNull finds an exception, the loader is
 * hidden and the empty-state view fades in. All state lives on the activity's binding and
 * viewModel fields; nothing is kept in this object beyond the activity reference.
 */
package app.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.adapters.LapTimePagerAdapter;
import app.binding.ChartDetailBinding;
import app.ferrari.ViewUtilsKt;
import app.model.LapTime;
import app.util.ImageLoader;
import app.viewmodel.CommunityDetailViewModel;
import de.hdodenhof.circleimageview.CircleImageView;
import it.renrodex.myferrari.activity.CommunityDetailActivity;
import it.renrodex.myferrari.view.EmptyStateView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public final class CommunityDetailUpdate extends Lambda implements Function1 {
   public final CommunityDetailActivity activity;

   public CommunityDetailUpdate(CommunityDetailActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object result) {
      Object value = app.util.Results.unbox(result);
      CommunityDetailActivity receiver = this.activity;
      // Success branch: taken when the value is not a Result.Failure. Every binding and viewModel
      // read throws if that property is not set yet.
      if(!(value instanceof kotlin.Result.Failure)) {
         ChartDetailBinding binding = receiver.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         }

         // The profile image is read from binding.fourthView and cast to CircleImageView; a
         // different view type there throws ClassCastException.
         CircleImageView profileImage = (CircleImageView)binding.fourthView;
         Intrinsics.checkNotNullExpressionValue(profileImage, "viewBinding.imgProfile");
         binding = receiver.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         }

         ConstraintLayout root = binding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
         CommunityDetailViewModel viewModel = receiver.viewModel;
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         }

         // ImageLoader.load receives the image view, the root layout and the view model's avatar
         // URL; the avatar is requested before any text is set.
         ImageLoader.load(profileImage, root, viewModel.getAvatarURL());
         binding = receiver.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         }

         TextView nameText = binding.subtitleText;
         viewModel = receiver.viewModel;
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         }

         nameText.setText(viewModel.getProfileFullName());
         binding = receiver.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         }

         TextView numberText = (AppCompatTextView)binding.detailText;
         viewModel = receiver.viewModel;
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         }

         numberText.setText(viewModel.getProfileNumber());
         binding = receiver.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         }

         // The lap pager lives in footerView; its adapter is built with the activity's support
         // FragmentManager.
         ViewPager pager = (ViewPager)binding.footerView;
         FragmentManager fragmentManager = receiver.getSupportFragmentManager();
         Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
         viewModel = receiver.viewModel;
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         }

         List<LapTime> lapTimes = viewModel.getLapTimes();
         // A null lap list is replaced by CollectionsKt.emptyList(), so the adapter is never given null.
         List laps = lapTimes == null ? kotlin.collections.CollectionsKt.emptyList() : lapTimes;
         pager.setAdapter(new LapTimePagerAdapter(fragmentManager, laps, false, 4));
         // After the adapter is set, a CommunityDetailPageChangeListener bound to the activity is
         // registered on the same pager through its b method.
         binding = receiver.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         }

         ((ViewPager)binding.footerView).b(new CommunityDetailPageChangeListener(receiver));
         binding = receiver.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         }

         ViewPager limitedPager = (ViewPager)binding.footerView;
         viewModel = receiver.viewModel;
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         }

         List<LapTime> pageLapTimes = viewModel.getLapTimes();
         // The offscreen limit equals the lap count, so every lap page is kept alive; for example,
         // 5 laps give a limit of 5. A null list gives 0, which ViewPager raises to its minimum of
         // 1.
         limitedPager.setOffscreenPageLimit(pageLapTimes == null ? 0 : pageLapTimes.size());
         // The circle indicator in avatarView is tied to the pager only after the adapter is in
         // place, so it sees the final page count.
         binding = receiver.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         }

         ((CircleIndicator)binding.avatarView).setViewPager((ViewPager)binding.footerView);
         // showLap is called with index 0 whatever the number of laps, so it runs even when the
         // lap list is empty.
         receiver.showLap(0);
         binding = receiver.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         }

         // The loader fades out and the main container fades in only after all content above is
         // set, so the content never appears half-filled.
         ProgressBar loader = (ProgressBar)binding.extraText;
         Intrinsics.checkNotNullExpressionValue(loader, "viewBinding.loader");
         ViewUtilsKt.fadeOut$default(loader, 0L, 1);
         binding = receiver.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         }

         ConstraintLayout mainContainer = (ConstraintLayout)binding.secondaryButton;
         Intrinsics.checkNotNullExpressionValue(mainContainer, "viewBinding.mainContaier");
         ViewUtilsKt.fadeIn$default(mainContainer, 0L, 1);
      }

      receiver = this.activity;
      // This is a separate check, not an else of the success branch; whether it runs depends only
      // on Results.exceptionOrNull.
      if(app.util.Results.exceptionOrNull(value) != null) {
         ChartDetailBinding binding = receiver.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         }

         ProgressBar loader = (ProgressBar)binding.extraText;
         Intrinsics.checkNotNullExpressionValue(loader, "viewBinding.loader");
         ViewUtilsKt.fadeOut$default(loader, 0L, 1);
         binding = receiver.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         }

         // On failure the empty-state view in thirdView fades in, and the main container is left
         // untouched.
         EmptyStateView emptyState = (EmptyStateView)binding.thirdView;
         emptyState.setVisibilityFade(true);
      }

      return Unit.INSTANCE;
   }
}
