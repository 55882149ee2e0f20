/*
 * Category-tap callback that chooses which filter to apply, then always shows the loader, fades
 * the request list out and calls loadRequests.
 */
package app.ui;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ProfileRequestCategory;
import app.ferrari.ViewUtilsKt;

import it.renrodex.myferrari.activity.ProfileRequestsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles profile requests category select event. It is responsible to trigger a data reload.
 * Selecting the current category again clears the filter.
 *
 * @param activity ProfileRequestsActivity instance
 */
public final class ProfileRequestsCategoryHandler extends Lambda implements Function1<ProfileRequestCategory, Unit> {
	public final ProfileRequestsActivity activity;

	public ProfileRequestsCategoryHandler(ProfileRequestsActivity activity) {
		super(1);
		this.activity = activity;
	}

	public Unit invoke(ProfileRequestCategory category) {
		Unit result;
		// A null category and a null code both leave result null, which later clears the filter
		// and hides the empty state, just as a repeated tap does.
		if (category == null) {
			result = null;
		} else {
			String code = category.getCode();
			if (code == null) {
				result = null;
			} else {
				ProfileRequestCategory currentCategory = this.activity.viewModel.getCurrentCategory();
				String current = currentCategory == null ? null : currentCategory.getCode();
				// If the current code is "A", tapping "A" clears the filter and tapping "B" sets
				// it to B; a null current category never matches a non-null code.
				boolean toggle = Intrinsics.areEqual(code, current);
				if (toggle) {
					this.activity.viewModel.setCurrentCategory(null);
					this.activity.getViewBinding().emptyState.hide();
				} else {
					this.activity.viewModel.setCurrentCategory(category);
				}
				result = Unit.INSTANCE;
			}
		}
		if (result == null) {
			this.activity.getViewBinding().emptyState.hide();
			this.activity.viewModel.setCurrentCategory(null);
		}
		// These steps run on every path, so each tap reloads the requests, even when the filter
		// has just been cleared.
		ProgressBar loader = this.activity.getViewBinding().loader;
		ViewUtilsKt.fadeIn(loader, 0L, 1);
		RecyclerView rclRequests = this.activity.getViewBinding().rclRequests;
		ViewUtilsKt.fadeOut(rclRequests, 0L, 1);
		this.activity.loadRequests();
		return Unit.INSTANCE;
	}
}
