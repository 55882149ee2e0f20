/*
 * Binds activity_configuration_detail to typed fields. inflate inflates without attaching,
 * attaches to the parent only on request, then calls bind. bind finds 16 children by resource ID,
 * several under IDs that differ from their field names, and stops at the first one missing with a
 * NullPointerException that names it. The constructor takes 17 views but fills 18 fields, because
 * menuButton is copied from btnToggleMenu rather than looked up.
 */
package app.binding;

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

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.view.circleindicator.CircleIndicator2;

/**
 * Views of activity_configuration_detail as ConfigurationDetailActivity and its menu listener read them. The menu
 * button is the toggle_menu view under both of its names (btnToggleMenu, menuButton); the download row is
 * btn_download with its icon (iv_download) and progress (pb_download).
 */
public final class ActivityConfigurationDetailBinding implements ViewBinding {
  /**
   * The root view as passed to bind, cast to ConstraintLayout there. A root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  /**
   * bind fills this from delete_configuration and btnEditConfiguration from edit_configuration.
   * btnRequest and btnSend come from request and send.
   */
  @NonNull
  public final AppCompatButton btnDeleteConfiguration;

  @NonNull
  public final AppCompatButton btnEditConfiguration;

  @NonNull
  public final AppCompatButton btnRequest;

  @NonNull
  public final AppCompatButton btnSend;

  /**
   * Found under toggle_menu. The constructor copies this same reference into menuButton.
   */
  @NonNull
  public final AppCompatImageView btnToggleMenu;

  @NonNull
  public final LinearLayout coverContainer;

  /**
   * An AppCompatButton despite its container name, bound to the btn_download ID.
   */
  @NonNull
  public final AppCompatButton downloadContainer;

  /**
   * Bound to iv_download and typed AppCompatImageView, so a different class under that ID fails
   * the assignment in bind.
   */
  @NonNull
  public final AppCompatImageView icIconStartDownload;

  /**
   * A CircleIndicator2 from the app's own view package, bound to the indicator ID.
   */
  @NonNull
  public final CircleIndicator2 indicator;

  /**
   * Bound to pb_download, not to an ID named loader.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AppCompatTextView mainTitle;

  /**
   * A ViewPager2 bound to configuration_images, so it takes a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Filled from the date ID, while txtTitle comes from title and scrollView from scrollview.
   */
  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Neither a constructor parameter nor looked up. Because it is the same view as btnToggleMenu, a
   * click listener set through one name replaces one set through the other.
   */
  @NonNull
  public final AppCompatImageView menuButton;

  /**
   * 17 parameters fill 18 fields. Callers cannot pass a separate view for menuButton, since it is
   * derived from btnToggleMenu.
   */
  public ActivityConfigurationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionContainer,
      @NonNull AppCompatButton btnDeleteConfiguration,
      @NonNull AppCompatButton btnEditConfiguration,
      @NonNull AppCompatButton btnRequest,
      @NonNull AppCompatButton btnSend,
      @NonNull AppCompatImageView btnToggleMenu,
      @NonNull LinearLayout coverContainer,
      @NonNull AppCompatButton downloadContainer,
      @NonNull AppCompatImageView icIconStartDownload,
      @NonNull CircleIndicator2 indicator,
      @NonNull ProgressBar loader,
      @NonNull AppCompatTextView mainTitle,
      @NonNull ViewPager2 pager,
      @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.btnDeleteConfiguration = btnDeleteConfiguration;
    this.btnEditConfiguration = btnEditConfiguration;
    this.btnRequest = btnRequest;
    this.btnSend = btnSend;
    this.btnToggleMenu = btnToggleMenu;
    this.coverContainer = coverContainer;
    this.downloadContainer = downloadContainer;
    this.icIconStartDownload = icIconStartDownload;
    this.indicator = indicator;
    this.loader = loader;
    this.mainTitle = mainTitle;
    this.pager = pager;
    this.scrollView = scrollView;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    // Aliasing instead of a second lookup keeps both names pointing at one view.
    this.menuButton = btnToggleMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, which would make it return the parent rather than
    // this layout's root.
    View root = inflater.inflate(R.layout.activity_configuration_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 16 IDs in the order of the fields. For example, if action_container is present but
   * delete_configuration is missing, the error names delete_configuration and no later lookup
   * runs.
   */
  @NonNull
  public static ActivityConfigurationDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the message after a break names the absent view.
    int id;
    // Labeled block: a break skips the return and falls through to the throw.
    missingId: {
      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.delete_configuration;
      AppCompatButton btnDeleteConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteConfiguration == null) {
        break missingId;
      }

      id = R.id.edit_configuration;
      AppCompatButton btnEditConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (btnEditConfiguration == null) {
        break missingId;
      }

      id = R.id.request;
      AppCompatButton btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.toggle_menu;
      AppCompatImageView btnToggleMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleMenu == null) {
        break missingId;
      }

      id = R.id.cover_container;
      LinearLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.btn_download;
      AppCompatButton downloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.iv_download;
      AppCompatImageView icIconStartDownload = ViewBindings.findChildViewById(rootView, id);
      if (icIconStartDownload == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator2 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.main_title;
      AppCompatTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.configuration_images;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all 16 lookups succeed. No child is taken from the root itself here,
      // and the only check on the root is its cast to ConstraintLayout.
      return new ActivityConfigurationDetailBinding((ConstraintLayout) rootView, actionContainer, btnDeleteConfiguration, btnEditConfiguration, btnRequest, btnSend, btnToggleMenu, coverContainer, downloadContainer, icIconStartDownload, indicator, loader, mainTitle, pager, scrollView, txtDate, txtTitle);
    }
    // Converts the last attempted ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
