/*
 * Keeps the login session in static fields and drives its lifecycle. login and refreshSession send
 * requests whose callbacks store the Login, persist it under "login-data" and restart a
 * RefreshTimer. That timer calls refreshSession again, forming a loop that runs until clearSession
 * cancels it or a refresh fails. routeAfterLaunch picks the first screen from userProfile,
 * consentBlocked and the stored greeting time. logout deregisters any notification token, then
 * clears the stored data, the timer and the in-memory session.
 */
package session;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import com.google.gson.Gson;

import it.renrodex.myferrari.activity.GreetingsActivity;
import it.renrodex.myferrari.activity.InitActivity;
import it.renrodex.myferrari.activity.main.MainActivity;
import it.renrodex.myferrari.activity.lanriNix.FRCheckEmailActivity;
import it.renrodex.myferrari.model.requests.CalendarListRequest;
import it.renrodex.myferrari.model.requests.LoginRefreshRequest;
import it.renrodex.myferrari.model.requests.LoginRequest;
import it.renrodex.myferrari.model.requests.NotificationTokenDeregisterRequest;
import it.renrodex.myferrari.model.requests.NotificationTokenRegisterRequest;

import apiconfig.ApiConfig;
import apiconfig.CompositionConfig;
import app.ferrari.DateFormatType;
import app.model.CustomerIdentifiers;
import app.model.Login;
import android.content.SharedPreferences;
import storage.Preferences;
import utils.ImageLoader;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Objects;

public final class SessionManager {
   /**
    * Single shared instance, passed to callbacks and used by RefreshTimer.
    */
   public static final SessionManager instance;
   public static final ApiConfig analytics;
   /**
    * Current login, null when logged out; persistLoginData reads this field, so set it before
    * calling that.
    */
   public static Login loginData;
   /**
    * Identifiers stored by TokenCallback after a refresh and cleared by clearSession.
    */
   public static CustomerIdentifiers userProfile;
   /**
    * When set, logout deregisters this token before clearing the session.
    */
   public static String notificationToken;
   /**
    * Three states: null means undecided, and only then does routeAfterLaunch compute it; TRUE
    * sends the user to the consent flow.
    */
   public static Boolean consentBlocked;
   /**
    * At most one timer runs, because each place that assigns a new one cancels the previous one
    * first.
    */
   public static CountDownTimer refreshTimer;

   static {
      instance = new SessionManager();
      analytics = (ApiConfig)(new CompositionConfig());
   }

   /**
    * Serializes the static loginData with Gson into preferences; does nothing when no login is
    * held.
    */
   public static final void persistLoginData(SessionManager manager) {
      Login login = loginData;
      if (login != null) {
         String json = (new Gson()).toJson(login);
         if (json != null) {
            Preferences.INSTANCE.putString("login-data", json);
         }

      }
   }

   /**
    * expiresIn is in seconds, so 60 starts a 55 000 ms countdown.
    */
   public static final void scheduleRefresh(SessionManager manager, long expiresIn) {
      CountDownTimer timer = refreshTimer;
      if (timer != null) {
         timer.cancel();
      }

      // Refresh the session five seconds before the token expires.
      refreshTimer = new RefreshTimer(expiresIn * 1000L - 5000L);
      refreshTimer.start();
   }

   /**
    * Picks the next screen after launch, checked in order: email verification, blocked consents,
    * then greeting or main screen; the email, greeting and main branches finish the given
    * activity.
    */
   public final void routeAfterLaunch(Activity activity, boolean goToAccount) {
      DateFormatType serverFormat = DateFormatType.Server;
      String token = notificationToken;
      // The notification token is registered only once a profile is loaded, and the outcome is
      // ignored.
      if (token != null && userProfile != null) {
         (new NotificationTokenRegisterRequest(token)).load(DismissCallback.INSTANCE);
      }

      // Computed only when not routing to the account and not already decided, so a value set
      // earlier, such as false after the consent screen, is kept.
      if (!goToAccount && consentBlocked == null) {
         CustomerIdentifiers identifiers = userProfile;
         if (identifiers != null) {
            String consentsExpiration = identifiers.getConsentsExpiration();
            if (consentsExpiration != null) {
               // Only the exact value BLOCKER blocks; any other string gives false, and a null
               // expiration leaves the flag undecided.
               consentBlocked = Objects.equals(consentsExpiration, "BLOCKER");
            }
         }
      }

      CustomerIdentifiers profile = userProfile;
      // A missing profile gives null, which fails the TRUE check below, so routing continues.
      Boolean needsEmailVerification = profile == null ? null : Boolean.valueOf(profile.getNeedsEmailVerification());

      if (Objects.equals(needsEmailVerification, Boolean.TRUE)) {
         Intent intent = new Intent(activity, FRCheckEmailActivity.class);
         activity.startActivity(intent);
         activity.finish();
      } else if (Objects.equals(consentBlocked, Boolean.TRUE)) {
         ConsentNavigator.requireProfileContact(activity, new ProfileContactCallback(activity));
      } else {
         Preferences store = Preferences.INSTANCE;
         String greetingData = store.getString("greeting-data", (String)null);
         // The greeting screen is shown at most once every three hours.
         boolean showGreeting = true;
         if (greetingData != null) {
            LocalDateTime parsedDateTime = ImageLoader.parseDateTime(greetingData, serverFormat);
            // toHours truncates: with 10:00 stored, 12:59 gives 2 and skips the greeting, while
            // 13:00 gives 3 and shows it; a value that cannot be parsed also shows it.
            if (parsedDateTime != null && Duration.between(parsedDateTime, LocalDateTime.now()).toHours() < 3L) {
               showGreeting = false;
            }
         }

         Intent intent;
         if (showGreeting) {
            LocalDateTime now = LocalDateTime.now();
            String formattedNow = ImageLoader.formatDateTime(now, serverFormat);
            if (formattedNow != null) {
               // Recorded only when the greeting shows, which starts the next three-hour window.
               store.putString("greeting-data", formattedNow);
            }

            intent = new Intent(activity, GreetingsActivity.class);
            activity.startActivity(intent);
            activity.finish();
         } else {
            // The calendar window runs from two years back to one year ahead in yyyy-MM-dd. If
            // either date fails to format, no request is sent, but the main screen still opens.
            LocalDate fromDate = LocalDate.now().minusYears(2L);
            String from = ImageLoader.formatDate(fromDate, "yyyy-MM-dd");
            if (from != null) {
               LocalDate toDate = LocalDate.now().plusYears(1L);
               String to = ImageLoader.formatDate(toDate, "yyyy-MM-dd");
               if (to != null) {
                  (new CalendarListRequest(from, to)).load(SubscribeTopicsCallback.INSTANCE);
               }
            }

            intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
         }

      }
   }

   /**
    * Removes the greeting time and persisted login, stops the refresh loop and clears the
    * in-memory login and profile; when goToInit is true it then opens the init screen.
    */
   public final void clearSession(Activity activity, boolean goToInit) {
      Preferences store = Preferences.INSTANCE;
      // Each key is removed through its own editor, and apply writes asynchronously.
      SharedPreferences.Editor editor = (SharedPreferences.Editor) ((SharedPreferences) store.prefs()).edit();
      editor.remove("greeting-data");
      editor.apply();
      editor = (SharedPreferences.Editor) ((SharedPreferences) store.prefs()).edit();
      editor.remove("login-data");
      editor.apply();
      CountDownTimer timer = refreshTimer;
      if (timer != null) {
         timer.cancel();
      }

      loginData = null;
      userProfile = null;
      if (goToInit) {
         this.goToInit(activity);
      }

   }

   /**
    * The caller hears the result through LoginCallback, only after both the login and the
    * identifiers load finish.
    */
   public final void login(String email, String password, kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> callback) {
      (new LoginRequest()).login(email, password, "YOUR_CLIENT_ID", new LoginCallback(callback, this));
   }

   /**
    * With a token, clearing waits for deregistration to finish through LogoutCallback; without
    * one, the session is cleared at once.
    */
   public final void logout(Activity activity, boolean goToInit) {
      String token = notificationToken;
      if (token != null) {
         (new NotificationTokenDeregisterRequest(token)).load(new LogoutCallback(activity, goToInit));
      } else {
         this.clearSession(activity, goToInit);
      }

   }

   /**
    * Opens InitActivity and finishes the current activity.
    */
   public final void goToInit(Activity activity) {
      Intent intent = new Intent(activity, InitActivity.class);
      activity.startActivity(intent);
      activity.finish();
   }

   /**
    * Cancels the running timer first so it cannot start a second refresh while this one is in
    * flight; RefreshCallback starts a new timer only on success, so after a failure no refresh is
    * scheduled.
    */
   public final void refreshSession(String refreshToken, kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> completion) {
      CountDownTimer timer = refreshTimer;
      if (timer != null) {
         timer.cancel();
      }

      (new LoginRefreshRequest(refreshToken)).refresh("YOUR_CLIENT_ID", new RefreshCallback(completion, this));
   }
}
