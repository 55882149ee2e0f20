/*
 * Base layout for DriveDetailView that injects its dependencies during construction. The
 * constructor calls inject, which builds the ViewComponentManager on first use, takes its
 * component, and passes this view to the DriveDetailView entry point.
 */
package it.renrodex.myferrari.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DriveDetailView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_DriveDetailView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs inside the superclass constructor, so injected fields are set before DriveDetailView's
    // own constructor body runs; the cast in inject assumes this object is a DriveDetailView.
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is built on first use and then reused; there is no locking here, unlike the
    // fragment version.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag makes later calls do nothing, so a view is injected at most once.
    if (!injected) {
      injected = true;
      ((DriveDetailView_GeneratedInjector) generatedComponent()).injectDriveDetailView(UnsafeCasts.<DriveDetailView>unsafeCast(this));
    }
  }
}
