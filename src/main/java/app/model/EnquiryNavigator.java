/*
 * Starts the enquiry flow from an Activity or from a Fragment. Both sendIntent variants choose the
 * screen from the view model and put the model in EnquiryHolder rather than in the Intent. They
 * then launch with request code 6 and a scene-transition animation. The holder is written before
 * the launch, and each call replaces the model stored by the previous one.
 */
package app.model;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.viewmodel.EnquiryViewModel;
import it.renrodex.myferrari.activity.EnquiryActivity;
import it.renrodex.myferrari.activity.EnquiryChooseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EnquiryNavigator {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The result comes back to the fragment's onActivityResult with request code 6, while the
         * transition animation is still built from the host activity.
         */
        public final void sendIntent(Activity activity, Fragment fragment, EnquiryViewModel enquiryViewModel) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(enquiryViewModel, "viewModel");
            // With no request type yet the user goes to EnquiryChooseActivity; any non-null
            // request type goes straight to EnquiryActivity.
            Intent intent = new Intent(activity, enquiryViewModel.getRequestType() == null ? EnquiryChooseActivity.class : EnquiryActivity.class);
            EnquiryHolder.INSTANCE.setViewModel(enquiryViewModel);
            fragment.startActivityForResult(intent, 6, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
        }

        public final void sendIntent(Activity activity, EnquiryViewModel enquiryViewModel) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(enquiryViewModel, "viewModel");
            Intent intent = new Intent(activity, enquiryViewModel.getRequestType() == null ? EnquiryChooseActivity.class : EnquiryActivity.class);
            EnquiryHolder.INSTANCE.setViewModel(enquiryViewModel);
            // Here the activity itself receives the result for request code 6.
            activity.startActivityForResult(intent, 6, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
        }
    }
}
