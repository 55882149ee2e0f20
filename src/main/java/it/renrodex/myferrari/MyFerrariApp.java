package it.renrodex.myferrari;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application. Hilt hangs the program's object graph on it (see Hilt_MyFerrariApp); the
 * statics give code that has no context of its own the application and the progress HUD on screen.
 */
@HiltAndroidApp
public class MyFerrariApp extends Hilt_MyFerrariApp {
  public static MyFerrariApp app;

  public static Context context;

  public static Context appContext;

  /**
   * The progress HUD last shown, kept here by whoever shows it so that another class can dismiss
   * it.
   */
  public static KProgressHUD progressHud;

  public static MyFerrariApp getInstance() {
    return app;
  }

  public static Context getContext() {
    return context;
  }

  public static Context getAppContext() {
    return appContext;
  }

  @Override
  public void onCreate() {
    app = this;
    context = this;
    appContext = getApplicationContext();
    super.onCreate();
    // The screens follow the system's night mode; BaseActivity offers a restart when it changes.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    // Firebase takes its options from the string resources (google_app_id, ...). A process that
    // already holds the default app keeps it.
    if (FirebaseApp.getApps(this).isEmpty()) {
      FirebaseApp.initializeApp(this, FirebaseOptions.fromResource(this));
    }
  }
}
