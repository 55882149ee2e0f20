/*
 * Binds the activity_support layout's scroll view, toolbar, inner container and four EntryView
 * rows to final fields. inflate creates the layout and hands its top view to bind. bind looks up
 * the seven ids in alphabetical order and throws a NullPointerException naming the first one
 * absent. A binding is built only when every view is found, and unlike the other two screens here
 * the top view is a LinearLayout.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EntryView;
import it.renrodex.myferrari.view.Toolbar;

/**
 * Holds the top view and seven children, each set once by the constructor and never reassigned.
 */
public final class ActivitySupportBinding implements ViewBinding {
  /**
   * A LinearLayout here, so bind casts to that class, and getRoot returns it with that static
   * type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The four rows share the app-specific EntryView type. Each is a separate field, so code holding
   * the binding can configure or attach a click handler to each row on its own.
   */
  @NonNull
  public final EntryView appTechnicalSupport;

  @NonNull
  public final EntryView customerService;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final EntryView requestsSent;

  @NonNull
  public final EntryView roadsideAssistance;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the parameters in order without checks. Any caller other than bind must pass non-null
   * views itself.
   */
  public ActivitySupportBinding(@NonNull LinearLayout rootView,
      @NonNull EntryView appTechnicalSupport, @NonNull EntryView customerService,
      @NonNull LinearLayout mainContainer, @NonNull EntryView requestsSent,
      @NonNull EntryView roadsideAssistance, @NonNull NestedScrollView scrollview,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appTechnicalSupport = appTechnicalSupport;
    this.customerService = customerService;
    this.mainContainer = mainContainer;
    this.requestsSent = requestsSent;
    this.roadsideAssistance = roadsideAssistance;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout itself. Attaching, if requested,
    // happens next via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView. The id of the current lookup is kept in id, so a break out
   * of the block reports exactly the view that was absent.
   */
  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_technical_support;
      EntryView appTechnicalSupport = ViewBindings.findChildViewById(rootView, id);
      if (appTechnicalSupport == null) {
        break missingId;
      }

      id = R.id.customer_service;
      EntryView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      // mainContainer is a LinearLayout here, while other screens use the same id for a
      // ConstraintLayout. The lookup's assigned type decides which class is expected.
      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.requests_sent;
      EntryView requestsSent = ViewBindings.findChildViewById(rootView, id);
      if (requestsSent == null) {
        break missingId;
      }

      id = R.id.roadside_assistance;
      EntryView roadsideAssistance = ViewBindings.findChildViewById(rootView, id);
      if (roadsideAssistance == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The LinearLayout cast is the last
      // step that can fail.
      return new ActivitySupportBinding((LinearLayout) rootView, appTechnicalSupport,
          customerService, mainContainer, requestsSent, roadsideAssistance, scrollview, toolbar);
    }
    // getResourceName gives the readable name of the missing id. If the id itself is unknown to
    // the resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
