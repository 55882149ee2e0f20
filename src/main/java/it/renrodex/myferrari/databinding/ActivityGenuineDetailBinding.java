/*
 * Gives typed access to the views of the activity_genuine_detail layout, so callers reach them
 * without their own findViewById calls. A caller either inflates the layout through an inflate
 * overload, which hands the new view to bind, or passes an already inflated view straight to bind.
 * bind checks each required child id in a fixed order and builds an instance only once all
 * eighteen children are found; otherwise it throws before any instance exists. All fields are
 * final and set once in the constructor, so a binding stays tied to the single view tree it was
 * built from.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityGenuineDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the inflated root to ConstraintLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final AppCompatButton btnDeleteConfiguration;

  @NonNull
  public final LinearLayout coverContainer;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatButton download;

  @NonNull
  public final AppCompatButton editConfiguration;

  @NonNull
  public final AppCompatImageView headerSeparator;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView mainTitle;

  @NonNull
  public final ViewPager2 pager;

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

  public ActivityGenuineDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull AppCompatButton btnDeleteConfiguration,
      @NonNull LinearLayout coverContainer, @NonNull AppCompatTextView date,
      @NonNull AppCompatButton download, @NonNull AppCompatButton editConfiguration,
      @NonNull AppCompatImageView headerSeparator, @NonNull CircleIndicator2 indicator,
      @NonNull ConstraintLayout mainContainer, @NonNull AppCompatTextView mainTitle,
      @NonNull ViewPager2 pager, @NonNull AppCompatButton request, @NonNull ScrollView scrollview,
      @NonNull AppCompatButton send, @NonNull AppCompatTextView title,
      @NonNull LinearLayout titleContainer, @NonNull AppCompatImageView toggleMenu,
      @NonNull ConstraintLayout toolbar) {
    this.root = rootView;
    this.actionContainer = actionContainer;
    this.btnDeleteConfiguration = btnDeleteConfiguration;
    this.coverContainer = coverContainer;
    this.date = date;
    this.download = download;
    this.editConfiguration = editConfiguration;
    this.headerSeparator = headerSeparator;
    this.indicator = indicator;
    this.mainContainer = mainContainer;
    this.mainTitle = mainTitle;
    this.pager = pager;
    this.request = request;
    this.scrollview = scrollview;
    this.send = send;
    this.title = title;
    this.titleContainer = titleContainer;
    this.toggleMenu = toggleMenu;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's concrete
   * type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_width and layout_height until
   * the view is added to a container that supplies its own layout params.
   */
  @NonNull
  public static ActivityGenuineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenuineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent; passing the parent still lets it build layout params of the parent's type for that
    // root.
    View root = inflater.inflate(R.layout.activity_genuine_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it here;
    // the add happens before bind, so a later missing-view exception leaves the root already in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds the expected ids, including one inflated elsewhere, as long
   * as the root itself is a ConstraintLayout.
   */
  @NonNull
  public static ActivityGenuineDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // id is overwritten before every lookup, so when a break leaves this block it still holds the
    // id that was not found. Lookups run in field order; if both date and pager were missing, date
    // would be the one reported.
    missingId: {
      id = R.id.action_container;
      // findChildViewById looks among rootView's descendants and returns null when none carries
      // the id; the generic result is checked against the declared type on assignment, so a view
      // of another class under this id fails with ClassCastException instead.
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.btn_delete_configuration;
      AppCompatButton btnDeleteConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteConfiguration == null) {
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

      id = R.id.download;
      AppCompatButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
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

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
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

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityGenuineDetailBinding((ConstraintLayout) rootView, actionContainer,
          btnDeleteConfiguration, coverContainer, date, download, editConfiguration,
          headerSeparator, indicator, mainContainer, mainTitle, pager, request, scrollview, send,
          title, titleContainer, toggleMenu, toolbar);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/date when the date lookup broke out, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so callers need not declare it, and no binding object is returned for a
    // partial match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
