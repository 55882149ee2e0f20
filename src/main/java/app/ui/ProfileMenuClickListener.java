/*
 * One click listener class serves every profile menu entry, and menuItem picks the action. Most
 * entries open another screen with a scene transition from the profile activity, and those that
 * need data first place it in static fields of an Args or holder class instead of in Intent
 * extras. Entry 9 launches through the activity's imagePickerLauncher, entry 10 shows a logout
 * confirmation dialog, and any other value outside 0 to 10 starts loading an invite link.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

import app.binding.ProfileBinding;
import app.fragments.ConfirmDeleteDialog;
import app.resources.StringResources;
import app.viewmodel.ProfileNotificationsViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.SizeChoicesState;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.activity.CapsuleCollectionActivity;
import it.renrodex.myferrari.activity.ContactDeveloperActivity;
import it.renrodex.myferrari.activity.NewsletterLegalActivity;
import it.renrodex.myferrari.activity.PersonalDataActivity;
import it.renrodex.myferrari.activity.ProfileActivity;
import it.renrodex.myferrari.activity.ProfileCustomerCareActivity;
import it.renrodex.myferrari.activity.ProfileNotificationsActivity;
import it.renrodex.myferrari.activity.ProfileRequestsActivity;
import it.renrodex.myferrari.activity.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileMenuClickListener implements View.OnClickListener {

	public final int menuItem; // selects the action run in onClick
	public final ProfileActivity activity;

	/**
	 * The switch has only a default branch, so every menuItem value stores the activity the same
	 * way; the id is used only in onClick.
	 */
	public ProfileMenuClickListener(ProfileActivity activity, int menuItem) {
		this.menuItem = menuItem;
		switch (menuItem) {
			default:
				this.activity = activity;
				break;
		}
	}

	public final void onClick(View v) {
		switch (this.menuItem) {
			case 0: { // notifications
				ProfileActivity profileActivity = this.activity;
				// checkNotNullParameter throws if the stored activity is null, and each branch
				// repeats this check.
				Intrinsics.checkNotNullParameter(profileActivity, "this$0");
				ProfileViewModel viewModel = profileActivity.viewModel;
				if (viewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
				// Both Args fields are filled just before startActivity. The viewModel field is
				// read twice and checked each time, so an unset one throws before anything starts.
				ProfileNotificationsViewModel notificationsViewModel = viewModel.getNotificationsViewModel();
				ProfileViewModel profileViewModel = profileActivity.viewModel;
				if (profileViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
				Intent intent = new Intent(profileActivity, ProfileNotificationsActivity.class);
				ProfileNotificationsArgs.notificationsViewModel = notificationsViewModel;
				ProfileNotificationsArgs.profileViewModel = profileViewModel;
				Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(profileActivity).toBundle();
				Intrinsics.checkNotNullExpressionValue(bundle, "makeSceneTransitionAnimation(activity).toBundle()");
				profileActivity.startActivity(intent, bundle);
				break;
			}
			case 1: { // customer care
				ProfileActivity profileActivity = this.activity;
				Intrinsics.checkNotNullParameter(profileActivity, "this$0");
				profileActivity.startActivity(new Intent(profileActivity, ProfileCustomerCareActivity.class),
						ActivityOptions.makeSceneTransitionAnimation(profileActivity).toBundle());
				break;
			}
			case 2: { // contact developer
				ProfileActivity profileActivity = this.activity;
				Intrinsics.checkNotNullParameter(profileActivity, "this$0");
				Intent intent = new Intent(profileActivity, ContactDeveloperActivity.class);
				Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(profileActivity).toBundle();
				Intrinsics.checkNotNullExpressionValue(bundle, "makeSceneTransitionAnimation(activity).toBundle()");
				profileActivity.startActivity(intent, bundle);
				break;
			}
			case 3: { // newsletter and legal
				ProfileActivity profileActivity = this.activity;
				Intrinsics.checkNotNullParameter(profileActivity, "this$0");
				ProfileViewModel viewModel = profileActivity.viewModel;
				if (viewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
				Intent intent = new Intent(profileActivity, NewsletterLegalActivity.class);
				// Both flags are set to false on this path, which overwrites any values another
				// caller left in these static fields.
				NewsletterLegalArgs.viewModel = viewModel;
				NewsletterLegalArgs.fromRegistration = false;
				NewsletterLegalArgs.readOnly = false;
				Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(profileActivity).toBundle();
				Intrinsics.checkNotNullExpressionValue(bundle, "makeSceneTransitionAnimation(activity).toBundle()");
				profileActivity.startActivity(intent, bundle);
				break;
			}
			case 4: { // profile requests
				ProfileActivity profileActivity = this.activity;
				Intrinsics.checkNotNullParameter(profileActivity, "this$0");
				Intent intent = new Intent(profileActivity, ProfileRequestsActivity.class);
				Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(profileActivity).toBundle();
				Intrinsics.checkNotNullExpressionValue(bundle, "makeSceneTransitionAnimation(activity).toBundle()");
				profileActivity.startActivity(intent, bundle);
				break;
			}
			case 5: { // personal data
				ProfileActivity profileActivity = this.activity;
				Intrinsics.checkNotNullParameter(profileActivity, "this$0");
				ProfileViewModel viewModel = profileActivity.viewModel;
				if (viewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
				Intent intent = new Intent(profileActivity, PersonalDataActivity.class);
				// PersonalDataArgs receives the same ProfileViewModel instance that the profile
				// screen holds.
				PersonalDataArgs.viewModel = viewModel;
				Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(profileActivity).toBundle();
				Intrinsics.checkNotNullExpressionValue(bundle, "makeSceneTransitionAnimation(activity).toBundle()");
				profileActivity.startActivity(intent, bundle);
				break;
			}
			case 6: { // settings
				ProfileActivity profileActivity = this.activity;
				Intrinsics.checkNotNullParameter(profileActivity, "this$0");
				Intent intent = new Intent(profileActivity, SettingsActivity.class);
				Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(profileActivity).toBundle();
				Intrinsics.checkNotNullExpressionValue(bundle, "makeSceneTransitionAnimation(activity).toBundle()");
				profileActivity.startActivity(intent, bundle);
				break;
			}
			case 7: { // profile image
				// Entries 7 and 8 make the same pickProfileImage call, so either of two views can
				// start the image picker.
				ProfileActivity profileActivity = this.activity;
				Intrinsics.checkNotNullParameter(profileActivity, "this$0");
				profileActivity.pickProfileImage();
				break;
			}
			case 8: { // profile image
				ProfileActivity profileActivity = this.activity;
				Intrinsics.checkNotNullParameter(profileActivity, "this$0");
				profileActivity.pickProfileImage();
				break;
			}
			case 9: { // capsule collection
				ProfileActivity profileActivity = this.activity;
				Intrinsics.checkNotNullParameter(profileActivity, "this$0");
				// The state goes through SizeChoicesStateHolder.currentState, and the screen is launched
				// with imagePickerLauncher, so its result comes back to that launcher's callback.
				// Both values must be non-null.
				SizeChoicesState sizeChoicesState = profileActivity.dataLoader;
				ActivityResultLauncher<Intent> activityResultLauncher = profileActivity.imagePickerLauncher;
				Intrinsics.checkNotNullParameter(sizeChoicesState, "viewModel");
				Intrinsics.checkNotNullParameter(activityResultLauncher, "resultLauncher");
				Intent intent = new Intent(profileActivity, CapsuleCollectionActivity.class);
				SizeChoicesStateHolder.currentState = sizeChoicesState;
				// ActivityOptionsCompat is used here because ActivityResultLauncher.launch takes
				// the compat options type, not a Bundle.
				activityResultLauncher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(profileActivity));
				break;
			}
			case 10: { // log out
				ProfileActivity profileActivity = this.activity;
				Intrinsics.checkNotNullParameter(profileActivity, "this$0");
				// The confirmation is shown through the support fragment manager under the
				// dialog's TAG, and the logout work is handed to the dialog as a
				// ProfileSessionHandler bound to this activity.
				ConfirmDeleteDialog dialog = ConfirmDeleteDialog.newInstance(StringResources.getString(R.string.profile_logout), new ProfileSessionHandler(profileActivity));
				dialog.show(profileActivity.getSupportFragmentManager(), dialog.TAG);
				break;
			}
			// Any menuItem without its own case lands here, for example 11. The invite section is
			// hidden with INVISIBLE, so it keeps its space, and the progress view is shown before
			// getInviteFriendLink runs; this branch does not hide the progress view again.
			default: { // invite a friend
				ProfileActivity profileActivity = this.activity;
				Intrinsics.checkNotNullParameter(profileActivity, "this$0");
				ProfileBinding viewBinding = profileActivity.viewBinding;
				if (viewBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
					throw null;
				}
				viewBinding.inviteSection.setVisibility(View.INVISIBLE);
				ProfileBinding progressBinding = profileActivity.viewBinding;
				if (progressBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
					throw null;
				}
				progressBinding.inviteProgress.setVisibility(View.VISIBLE);
				ProfileViewModel viewModel = profileActivity.viewModel;
				if (viewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
				viewModel.getInviteFriendLink(new ProfileInviteResultHandler(profileActivity));
				break;
			}
		}
	}

}
