/*
 * One click listener class serves three controls of NewsDetailActivity, chosen by the action code
 * fixed at construction. The actions are going back, opening the news link with an analytics tap,
 * or sharing the link through the system chooser. Both link actions do nothing when the view model
 * has no link URL, and they throw if newsDetailViewModel was never set.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.ferrari.ActivityLauncherKt;
import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import app.viewmodel.NewsItemViewModel;
import it.renrodex.myferrari.activity.NewsDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailClickListener implements View.OnClickListener {
   // 0 = back, 1 = open link, anything else = share
   public final int action;
   public final NewsDetailActivity activity;

   public NewsDetailClickListener(NewsDetailActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0: {
         this.activity.onBackPressed();
         return;
      }
      case 1: {
         NewsDetailActivity receiver = this.activity;
         NewsItemViewModel viewModel = receiver.newsDetailViewModel;
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newsDetailViewModel");
         }

         String linkUrl = viewModel.getLinkUrl();
         if(linkUrl != null) {
            // The analytics tap is logged only when a link exists, and it is logged before the URL
            // is opened.
            AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.UniverseNewsMore, InteractionType.Tap, null, 4);
            ActivityLauncherKt.openUrl$default(receiver, linkUrl, false, false, 6);
         }
         return;
      }
      default: {
         NewsDetailActivity receiver = this.activity;
         NewsItemViewModel viewModel = receiver.newsDetailViewModel;
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newsDetailViewModel");
         }

         String linkUrl = viewModel.getLinkUrl();
         if(linkUrl != null) {
            // This builds a plain-text ACTION_SEND intent with the news title as subject and the
            // bare link as body.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            NewsItemViewModel titleViewModel = receiver.newsDetailViewModel;
            if(titleViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("newsDetailViewModel");
            }

            intent.putExtra("android.intent.extra.SUBJECT", titleViewModel.getTitle());
            intent.putExtra("android.intent.extra.TEXT", linkUrl);
            // Wrapping the intent with Intent.createChooser makes the system show the app picker
            // on every share instead of reusing a default app.
            receiver.startActivity(Intent.createChooser(intent, "Share"));
         }
         return;
      }
      }
   }
}
