/*
 * Handles a tap on a profile notification. It logs an analytics view, then sends the user to the
 * screen that fits the notification's action entity. Some targets open URLs, some load car details
 * with a handler given the entity, and others fill static holders before starting the next
 * activity. A missing URL or ID shows the activity's API error. Marking the notification read and
 * refreshing the list follow whatever the entity was.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ferrari.ActivityLauncherKt;
import app.model.CustomerIdentifiers;
import app.model.Notification;
import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import app.viewmodel.CalendarDetailViewModel;
import app.viewmodel.GarageController;
import app.viewmodel.NewsletterLegalViewModel;
import app.viewmodel.NotificationCellViewModel;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.ForMeCalendarDetailActivity;
import it.renrodex.myferrari.activity.NewsletterLegalActivity;
import it.renrodex.myferrari.activity.ProfileNotificationsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import session.SessionManager;

public final class ProfileNotificationClick extends Lambda implements Function1 {
   public final ProfileNotificationsActivity activity;

   public ProfileNotificationClick(ProfileNotificationsActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void invoke(NotificationCellViewModel notification) {
      Intrinsics.checkNotNullParameter(notification, "notification");
      AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.ForyouProfileNotification, InteractionType.View, null, 4);
      ProfileNotificationsActivity receiver = this.activity;
      Notification item = notification.getNotification();
      Notification.ActionData actionData = item.getActionData();
      Notification.ActionData.Entity entity;
      // A notification without action data gets a null entity and skips routing, but it is still
      // marked read below.
      if(actionData == null) {
         entity = null;
      } else {
         entity = actionData.getEntity();
      }

      // Route the tap to the screen that matches the notification's target
      if(entity != null) {
         switch(entity) {
         case Sso: {
            // Sso passes true as openUrl's fourth argument and Links passes false; both show the
            // API error when the URL is missing.
            String hrefUrl = item.getActionData().getHrefUrl();
            if(hrefUrl != null) {
               ActivityLauncherKt.openUrl$default(receiver, hrefUrl, false, true, 2);
            } else {
               receiver.showApiError();
            }
            break;
         }
         case Links: {
            String url = item.getActionData().getUrl();
            if(url != null) {
               ActivityLauncherKt.openUrl$default(receiver, url, false, false, 2);
            } else {
               receiver.showApiError();
            }
            break;
         }
         case NewVehicle:
         case ChangeVehicle:
         case Recallcampaigns:
         case Recallcampaigns2:
         case CarPhotoShooting:
         case ServiceHistory:
            // All six car-related entities load car detail by ID and VIN, and the handler is given
            // the entity, so one handler class serves all six.
            receiver.loadCarDetail(item.getActionData().getId(), item.getActionData().getVin(), new NotificationCarActionHandler(receiver, entity));
            break;
         case ServiceRequest:
         case WarrantyInfo: {
            // This route needs SessionManager.customer; when it is null nothing opens, but the
            // notification is still marked read.
            CustomerIdentifiers customer = SessionManager.customer;
            if(customer == null) {
               break;
            }

            receiver.loadCarDetail(item.getActionData().getId(), item.getActionData().getVin(), new NotificationServiceActionHandler(receiver, entity, customer));
            break;
         }
         case EventDetail: {
            String eventParticipantId = item.getActionData().getEventParticipantId();
            if(eventParticipantId == null) {
               receiver.showApiError();
               break;
            }

            Intent intent = new Intent(receiver, ForMeCalendarDetailActivity.class);
            // setFlags replaces all flags with FLAG_GRANT_READ_URI_PERMISSION, and the event ID
            // goes into CalendarDetailHolder.value before startActivity.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            CalendarDetailHolder.value = new CalendarDetailViewModel(eventParticipantId);
            receiver.startActivity(intent);
            break;
         }
         case Campaigns: {
            String campaignId = item.getActionData().getCampaignId();
            // The opener is built before the ID check but is only used, through
            // CampaignDetailCallback, once the ID is present.
            NotificationCampaignOpener opener = new NotificationCampaignOpener(receiver, item);
            if(campaignId == null) {
               receiver.showApiError();
               break;
            }

            // Same HUD settings as GenuineDeleteAction: spinner, no label, not cancellable, speed
            // 2, dim 0.8.
            com.kaopiz.kprogresshud.KProgressHUD hud = new com.kaopiz.kprogresshud.KProgressHUD(receiver);
            hud.setStyle(com.kaopiz.kprogresshud.KProgressHUD.Style.SPIN_INDETERMINATE);
            hud.setLabel(null);

            hud.setCancellable(false);
            hud.setAnimationSpeed(2);
            hud.setDimAmount(0.8F);
            // MyFerrariApp.progressHud is the same field GenuineFileOpener reads when it dismisses the
            // HUD.
            MyFerrariApp.progressHud = hud;
            if(!hud.isShowing()) {
               hud.show();
            }

            GarageController campaignViewModel = receiver.viewModel;
            if(campaignViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }

            // CampaignDetailCallback receives the opener, to be used once the campaign detail
            // arrives.
            campaignViewModel.getCampaignDetail(campaignId, new CampaignDetailCallback(receiver, opener));
            break;
         }
         case GdprUpdate: {
            // GdprUpdate needs GdprHolder.legalViewModel; with none set, nothing opens.
            NewsletterLegalViewModel legalViewModel = GdprHolder.legalViewModel;
            if(legalViewModel == null) {
               break;
            }

            // Only an action type of exactly "BLOCKER" counts as blocking; any other value, null
            // included, gives false.
            boolean isBlocker = Intrinsics.areEqual(item.getActionData().getType(), "BLOCKER");
            Intent intent = new Intent(receiver, NewsletterLegalActivity.class);
            // All three holder fields are written before startActivity, and fromOnboarding is set
            // to false on every launch from here.
            NewsletterLegalHolder.viewModel = legalViewModel;
            NewsletterLegalHolder.isBlocker = isBlocker;
            NewsletterLegalHolder.fromOnboarding = false;
            receiver.startActivity(intent, BaseActivity.transitionOptions(receiver));
            break;
         }
         default:
            break;
         }
      }

      // This runs after routing and throws if the viewModel was never set, even when a screen was
      // already opened.
      GarageController viewModel = this.activity.viewModel;
      if(viewModel != null) {
         viewModel.markAsRead(notification.getNotification());
         // notifyDataSetChanged redraws every row, not just the tapped one; a missing adapter is
         // skipped.
         RecyclerView.Adapter adapter = this.activity.getBinding().recyclerView.getAdapter();
         if(adapter != null) {
            adapter.notifyDataSetChanged();
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }
   }

   @Override
   public Object invoke(Object value) {
      // Untyped entry point; a non-NotificationCellViewModel argument throws ClassCastException.
      this.invoke((NotificationCellViewModel)value);
      return Unit.INSTANCE;
   }
}
