/*
 * Applies the result of loading the community screen to the given activity's view binding. On
 * failure the loader fades out and an error view fades in. On success it fills the profile box
 * from the profile view model, or hides the box when there is none. It also sets up the members
 * list with a MemberAdapter, shows the logout area only when there are members, and wires click
 * listeners. Finally it swaps the loader for the main container with fades. The activity's
 * viewBinding and viewModel must be assigned before invoke runs, since every read of them is
 * checked.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MemberAdapter;
import app.binding.ProfileFormBinding;
import app.ferrari.ViewUtilsKt;
import app.viewmodel.CommunityRowViewModel;
import app.viewmodel.CommunityViewModel;
import app.viewmodel.CommunityProfileViewModel;
import de.hdodenhof.circleimageview.CircleImageView;
import it.renrodex.myferrari.activity.CommunityActivity;
import it.renrodex.myferrari.view.EmptyStateView;

import java.util.List;

/**
 * One-argument Kotlin function object; invoke returns Unit.INSTANCE and works only through side
 * effects on the activity.
 */
public final class CommunityStateCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CommunityActivity activity;

    public CommunityStateCallback(CommunityActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object res) {
        // The failure and success checks below are two independent ifs over this unboxed value,
        // not an if/else.
        Object value = app.util.Results.unbox(res);
        CommunityActivity activity = this.activity;
        // When Results.exceptionOrNull returns non-null, the loader fades out and the error view fades in.
        if (app.util.Results.exceptionOrNull(value) != null) {
            ProfileFormBinding binding = activity.viewBinding;
            // viewBinding is re-read and null-checked before every use; an unassigned binding
            // throws UninitializedPropertyAccessException, and the throw null that follows is
            // never reached.
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            // checkNotNullExpressionValue throws a NullPointerException naming the expression if
            // the loader is null, before fadeOut is called with it.
            ProgressBar progressBar = (ProgressBar) binding.loader;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.loader");
            // The loader fades out on both paths; here it makes way for the error view.
            ViewUtilsKt.fadeOut$default(progressBar, 0L, 1);
            binding = activity.viewBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            ((EmptyStateView) binding.errorView).setVisibilityFade(true);
        }
        // The profile box, member list and logout area are set up only when the value is not an
        // Result.Failure instance.
        if (!(value instanceof kotlin.Result.Failure)) {
            CommunityViewModel communityViewModel = activity.viewModel;
            if (communityViewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Whether this profile model is null decides between the two blocks below: fill the
            // profile box when present, hide it when absent.
            CommunityProfileViewModel profileCellViewModels = communityViewModel.getProfileCellViewModels();
            ProfileFormBinding binding;
            // The avatar image, its container and later the logout button each get a
            // CommunityClickListener with its own int argument: 0 for the avatar, 1 for the
            // container and 2 for the logout button.
            if (profileCellViewModels != null) {
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                ((CircleImageView) binding.avatarImage).setOnClickListener(new CommunityClickListener(activity, 0));
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.container.setOnClickListener(new CommunityClickListener(activity, 1));
                Bitmap avatar = profileCellViewModels.getAvatar();
                // Without a bitmap the avatar image keeps its current picture and the container
                // keeps its current visibility.
                if (avatar != null) {
                    binding = activity.viewBinding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    ((CircleImageView) binding.avatarImage).setImageBitmap(avatar);
                    binding = activity.viewBinding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    // INVISIBLE rather than GONE hides the container once an avatar is shown while
                    // keeping its layout space.
                    binding.container.setVisibility(View.INVISIBLE);
                }
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // The texts are set whether or not an avatar was found.
                binding.nameText.setText(profileCellViewModels.getFullName());
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.carText.setText(profileCellViewModels.getCarNumber());
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.emailText.setText(profileCellViewModels.getEmail());
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                ((AppCompatTextView) binding.phoneText).setText(profileCellViewModels.getPhone());
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.bioText.setText(profileCellViewModels.getBio());
            }
            // Checked separately from the block above; exactly one of the two runs, since
            // profileCellViewModels is not reassigned in between.
            if (profileCellViewModels == null) {
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                ((ConstraintLayout) binding.profileBox).setVisibility(View.GONE);
            }
            // The layout manager comes from the activity's createLayoutManager and is set before
            // the adapter.
            binding = activity.viewBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            ((RecyclerView) binding.membersRecycler).setLayoutManager(activity.createLayoutManager());
            binding = activity.viewBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) binding.membersRecycler;
            communityViewModel = activity.viewModel;
            if (communityViewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The same row list is read again below to decide the logout area's visibility.
            List<CommunityRowViewModel> rowCellViewModels = communityViewModel.getRowCellViewModels();
            CommunityDetailOpenHandler communityDetailOpenHandler = new CommunityDetailOpenHandler(activity);
            // Rows open their detail through a CommunityDetailOpenHandler built around the
            // activity.
            recyclerView.setAdapter(new MemberAdapter(rowCellViewModels, communityDetailOpenHandler));
            binding = activity.viewBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) binding.logoutLayout;
            communityViewModel = activity.viewModel;
            if (communityViewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Visibility follows the row count: with 0 rows the logout area is GONE, and with 1 or
            // more it is VISIBLE.
            constraintLayout.setVisibility(communityViewModel.getRowCellViewModels().isEmpty() ? View.GONE : View.VISIBLE);
            binding = activity.viewBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            // The logout button gets its listener even when the logout area was just hidden.
            binding.logoutButton.setOnClickListener(new CommunityClickListener(activity, 2));
            binding = activity.viewBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            // The loader and container fades come last, after every view is populated, so the
            // content appears already filled.
            ProgressBar progressBar = (ProgressBar) binding.loader;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.loader");
            ViewUtilsKt.fadeOut$default(progressBar, 0L, 1);
            binding = activity.viewBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            ConstraintLayout mainContainer = binding.mainContainer;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mainContainer, "viewBinding.mainContainer");
            ViewUtilsKt.fadeIn$default(mainContainer, 0L, 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
