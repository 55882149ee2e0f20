/*
 * Wraps the view tree of the configuration-detail layout, keeping a final reference to each of
 * twenty views found by id under a ConstraintLayout root. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks the views up one by one in a fixed order and builds the holder only
 * when every lookup succeeds; otherwise it throws with the resource name of the first view it
 * could not find. The fields never change after construction, and getRoot returns the same root
 * that was passed in.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.circleindicator.CircleIndicator2;

public final class ActivityConfigurationDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is another class fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final ViewPager2 configurationImages;

  @NonNull
  public final LinearLayout coverContainer;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatButton deleteConfiguration;

  @NonNull
  public final AppCompatButton editConfiguration;

  @NonNull
  public final AppCompatImageView headerSeparator;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView mainTitle;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final AppCompatButton request;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final AppCompatButton send;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final AppCompatImageView toggleMenu;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Stores each argument exactly as given with no lookup or check of its own; going through bind
   * is what makes every view come from the same root.
   */
  public ActivityConfigurationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull AppCompatButton btnDownload,
      @NonNull ViewPager2 configurationImages, @NonNull LinearLayout coverContainer,
      @NonNull AppCompatTextView date, @NonNull AppCompatButton deleteConfiguration,
      @NonNull AppCompatButton editConfiguration, @NonNull AppCompatImageView headerSeparator,
      @NonNull CircleIndicator2 indicator, @NonNull AppCompatImageView ivDownload,
      @NonNull ConstraintLayout mainContainer, @NonNull AppCompatTextView mainTitle,
      @NonNull ProgressBar pbDownload, @NonNull AppCompatButton request,
      @NonNull ScrollView scrollview, @NonNull AppCompatButton send,
      @NonNull AppCompatTextView title, @NonNull LinearLayout titleContainer,
      @NonNull AppCompatImageView toggleMenu, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.btnDownload = btnDownload;
    this.configurationImages = configurationImages;
    this.coverContainer = coverContainer;
    this.date = date;
    this.deleteConfiguration = deleteConfiguration;
    this.editConfiguration = editConfiguration;
    this.headerSeparator = headerSeparator;
    this.indicator = indicator;
    this.ivDownload = ivDownload;
    this.mainContainer = mainContainer;
    this.mainTitle = mainTitle;
    this.pbDownload = pbDownload;
    this.request = request;
    this.scrollview = scrollview;
    this.send = send;
    this.title = title;
    this.titleContainer = titleContainer;
    this.toggleMenu = toggleMenu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent, while the attach itself happens below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_configuration_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id in the inflated layout makes bind throw, so a layout edit that drops or renames
    // a bound view fails here at runtime.
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurationDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id before looking the view up and breaks out on null, so the lookups run in
    // field order and stop at the first missing view; e.g. if configuration_images is absent, the
    // two views before it are found, id is left at R.id.configuration_images and nothing after it
    // is searched.
    missingId: {
      id = R.id.action_container;
      // The lookup result is generic and takes its type from the local it is assigned to, so a
      // view of another class under this id throws ClassCastException here rather than returning
      // null.
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.btn_download;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.configuration_images;
      ViewPager2 configurationImages = ViewBindings.findChildViewById(rootView, id);
      if (configurationImages == null) {
        break missingId;
      }

      id = R.id.cover_container;
      LinearLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete_configuration;
      AppCompatButton deleteConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfiguration == null) {
        break missingId;
      }

      id = R.id.edit_configuration;
      AppCompatButton editConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (editConfiguration == null) {
        break missingId;
      }

      id = R.id.header_separator;
      AppCompatImageView headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator2 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_title;
      AppCompatTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.request;
      AppCompatButton request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.toggle_menu;
      AppCompatImageView toggleMenu = ViewBindings.findChildViewById(rootView, id);
      if (toggleMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; the cast throws ClassCastException
      // if the view passed in is not a ConstraintLayout.
      return new ActivityConfigurationDetailBinding((ConstraintLayout) rootView, actionContainer,
          btnDownload, configurationImages, coverContainer, date, deleteConfiguration,
          editConfiguration, headerSeparator, indicator, ivDownload, mainContainer, mainTitle,
          pbDownload, request, scrollview, send, title, titleContainer, toggleMenu, toolbar);
    }
    // Turns the numeric id into its resource name, e.g. one ending in id/configuration_images, so
    // the exception message names the view as it appears in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
