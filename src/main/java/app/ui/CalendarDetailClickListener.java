/*
 * Handles one click on the calendar event detail screen, choosing its behaviour from the action
 * code fixed when the listener is built. Codes 0 and 1 each log a sync analytics event and then
 * ask the calendar inserter to add the event. Code 2 logs a read-more event and opens the event
 * URL. Any other code opens the notifications screen. Every path reads its data from the
 * activity's calendarViewModel, which must be assigned before any click arrives.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import adapters2.CalendarEventInserter;
import app.ferrari.ActivityLauncherKt;
import app.model.CalendarDetails;
import app.model.EventType;
import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import app.viewmodel.CalendarDetailViewModel;
import app.viewmodel.EventNotifications;
import kotlin.Pair;
import it.renrodex.myferrari.activity.CalendarDetailNotificationsActivity;
import it.renrodex.myferrari.activity.ForMeCalendarDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

import java.time.LocalDateTime;

/**
 * One instance is bound to one activity and one action code, so a screen makes a separate listener
 * for each clickable control.
 */
public final class CalendarDetailClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick: 0 or 1 sync to the calendar, 2 opens the read-more URL, and any
   * other value opens notifications.
   */
  public final int action;

  /**
   * Source of the view model, and the context used to insert, open or start screens.
   */
  public final ForMeCalendarDetailActivity activity;

  public CalendarDetailClickListener(ForMeCalendarDetailActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  /**
   * Each branch re-reads activity.calendarViewModel before every access, and each read throws
   * UninitializedPropertyAccessException if the property was never set, so a click before setup
   * fails at its first read.
   */
  @Override
  public final void onClick(View view) {
        // Only the two sync branches use these values; the read-more branch passes its own event
        // constant.
        AnalyticsEvent event = AnalyticsEvent.EventDetailSync;
        InteractionType interactionType = InteractionType.Tap;
        ForMeCalendarDetailActivity syncActivity;
        ForMeCalendarDetailActivity notificationsActivity;
        ForMeCalendarDetailActivity readMoreActivity;
        switch(this.action){
            // Sync path: build the analytics map, track it, then insert a calendar entry.
            case 0: {
                syncActivity = this.activity;
                Pair[] syncPairs = new Pair[3];
                CalendarDetailViewModel typeViewModel = syncActivity.calendarViewModel;
                // The throwing call never returns, so the following throw null is never reached.
                if (typeViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
                    throw null;
                }
                CalendarDetails details = typeViewModel.getDetails();
                EventType type = details == null ? null : details.getCalendarType();
                String typeValue = type == null ? null : type.getValue();
                // A missing details object or calendar type becomes "" rather than null. For
                // example, with no details and title "Race" the map is {type="", title="Race",
                // id=<calendarId>}.
                syncPairs[0] = new Pair("type", typeValue == null ? "" : typeValue);
                CalendarDetailViewModel titleViewModel = syncActivity.calendarViewModel;
                if (titleViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
                    throw null;
                }
                String title = titleViewModel.getTitle();
                syncPairs[1] = new Pair("title", title == null ? "" : title);
                CalendarDetailViewModel idViewModel = syncActivity.calendarViewModel;
                if (idViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
                    throw null;
                }
                syncPairs[2] = new Pair("id", idViewModel.getCalendarId());
                // The analytics event is sent before the insert is attempted, so it is recorded
                // even if the insert call throws.
                AnalyticsTracker.INSTANCE.track(event, interactionType, MapsKt.hashMapOf(syncPairs));
                CalendarDetailViewModel startViewModel = syncActivity.calendarViewModel;
                if (startViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
                    throw null;
                }
                CalendarDetails startDetails = startViewModel.getDetails();
                // Start and end stay null when details are absent and are passed on unchanged; the
                // title and location are also passed without substituting "".
                LocalDateTime start = startDetails == null ? null : startDetails.getEventDateStart();
                CalendarDetailViewModel endViewModel = syncActivity.calendarViewModel;
                if (endViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
                    throw null;
                }
                CalendarDetails endDetails = endViewModel.getDetails();
                LocalDateTime end = endDetails == null ? null : endDetails.getEventDateEnd();
                CalendarDetailViewModel eventTitleViewModel = syncActivity.calendarViewModel;
                if (eventTitleViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
                    throw null;
                }
                String eventTitle = eventTitleViewModel.getTitle();
                CalendarDetailViewModel locationViewModel = syncActivity.calendarViewModel;
                if (locationViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
                    throw null;
                }
                CalendarEventInserter.insertEvent(syncActivity, start, end, eventTitle, locationViewModel.getLocation(), null, null, 48);
                break;
            }
            // Takes exactly the same steps as action 0, with the same analytics event and the same
            // insert call.
            case 1: {
                syncActivity = this.activity;
                Pair[] syncPairs = new Pair[3];
                CalendarDetailViewModel typeViewModel = syncActivity.calendarViewModel;
                if (typeViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
                    throw null;
                }
                CalendarDetails details = typeViewModel.getDetails();
                EventType type = details == null ? null : details.getCalendarType();
                String typeValue = type == null ? null : type.getValue();
                syncPairs[0] = new Pair("type", typeValue == null ? "" : typeValue);
                CalendarDetailViewModel titleViewModel = syncActivity.calendarViewModel;
                if (titleViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
                    throw null;
                }
                String title = titleViewModel.getTitle();
                syncPairs[1] = new Pair("title", title == null ? "" : title);
                CalendarDetailViewModel idViewModel = syncActivity.calendarViewModel;
                if (idViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
                    throw null;
                }
                syncPairs[2] = new Pair("id", idViewModel.getCalendarId());
                AnalyticsTracker.INSTANCE.track(event, interactionType, MapsKt.hashMapOf(syncPairs));
                CalendarDetailViewModel startViewModel = syncActivity.calendarViewModel;
                if (startViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
                    throw null;
                }
                CalendarDetails startDetails = startViewModel.getDetails();
                LocalDateTime start = startDetails == null ? null : startDetails.getEventDateStart();
                CalendarDetailViewModel endViewModel = syncActivity.calendarViewModel;
                if (endViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
                    throw null;
                }
                CalendarDetails endDetails = endViewModel.getDetails();
                LocalDateTime end = endDetails == null ? null : endDetails.getEventDateEnd();
                CalendarDetailViewModel eventTitleViewModel = syncActivity.calendarViewModel;
                if (eventTitleViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
                    throw null;
                }
                String eventTitle = eventTitleViewModel.getTitle();
                CalendarDetailViewModel locationViewModel = syncActivity.calendarViewModel;
                if (locationViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
                    throw null;
                }
                CalendarEventInserter.insertEvent(syncActivity, start, end, eventTitle, locationViewModel.getLocation(), null, null, 48);
                break;
            }
            // Read-more path: the URL is fetched first and gates everything after it.
            case 2:
                readMoreActivity = this.activity;
                CalendarDetailViewModel calendarViewModel = readMoreActivity.calendarViewModel;
                if (calendarViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
                    throw null;
                }
                String url = calendarViewModel.getUrl();
                // With no URL nothing is tracked and nothing is opened; the click is silently
                // ignored.
                if (url != null) {
                    Pair[] readMorePairs = new Pair[3];

                    CalendarDetailViewModel calendarViewModel1 = readMoreActivity.calendarViewModel;
                    if (calendarViewModel1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
                        throw null;
                    }

                    CalendarDetails details = calendarViewModel1.getDetails();
                    EventType type = details == null ? null : details.getCalendarType();
                    String typeValue = type == null ? null : type.getValue();
                    // As in the sync path, a missing type becomes "" and a missing title becomes
                    // "".
                    Pair pair = new Pair("type", typeValue == null ? "" : typeValue);

                    readMorePairs[0] = pair;
                    CalendarDetailViewModel calendarViewModel3 = readMoreActivity.calendarViewModel;
                    if (calendarViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
                        throw null;
                    }

                    String string = calendarViewModel3.getTitle();
                    if (string == null) {
                        string = "";
                    }
                    Pair pair1 = new Pair("title", string);

                    readMorePairs[1] = pair1;
                    CalendarDetailViewModel calendarViewModel4 = readMoreActivity.calendarViewModel;
                    if (calendarViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
                        throw null;
                    }

                    pair1 = new Pair("id", calendarViewModel4.getCalendarId());
                    readMorePairs[2] = pair1;
                    // This branch tracks EventDetailReadmore, not the EventDetailSync value set up
                    // at the top of the method.
                    AnalyticsTracker.INSTANCE.track(AnalyticsEvent.EventDetailReadmore, InteractionType.Tap, MapsKt.hashMapOf(readMorePairs));

                    ActivityLauncherKt.openUrl(readMoreActivity, url, false, false, 6);
                }
                break;
            // Reached for every action value other than 0, 1 and 2.
            default:
                notificationsActivity = this.activity;
                CalendarDetailViewModel notificationsCalendarViewModel = notificationsActivity.calendarViewModel;
                if (notificationsCalendarViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
                    throw null;
                }
                // The view model is read from calendarViewModel at click time, so the
                // notifications screen receives whatever state it holds at that moment.
                EventNotifications notificationsViewModel = notificationsCalendarViewModel.getNotificationsViewModel();
                Intent intent = new Intent(notificationsActivity, CalendarDetailNotificationsActivity.class);
                // Handed over statically to the notifications screen.
                EventNotificationsHolder.notificationsViewModel = notificationsViewModel;
                // The static hand-over above happens before startActivity, so the value is already
                // in place when the new screen is launched. The bundle requests a scene-transition
                // animation from this activity.
                Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(notificationsActivity).toBundle();

                // Throws if toBundle() returned null instead of passing a null options bundle to
                // startActivity.
                Intrinsics.checkNotNullExpressionValue(bundle, "makeSceneTransitionAnimation(activity).toBundle()");
                notificationsActivity.startActivity(intent, bundle);
        }
    }
}
