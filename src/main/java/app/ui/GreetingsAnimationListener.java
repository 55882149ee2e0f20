/*
 * When the greetings animation ends, opens the main screen with the activity's transition bundle.
 * It then finishes the greetings activity, so back navigation does not return to it.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;

import it.renrodex.myferrari.activity.GreetingsActivity;
import it.renrodex.myferrari.activity.main.MainActivity;

public final class GreetingsAnimationListener extends AnimatorListenerAdapter {

  public final GreetingsActivity activity;

  public GreetingsAnimationListener(GreetingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    GreetingsActivity activity = this.activity;
    Intent intent = new Intent(activity, MainActivity.class);
    Bundle otherOptions = activity.createTransitionBundle();
    activity.startActivity(intent, otherOptions);
    activity.finish();
  }
}
