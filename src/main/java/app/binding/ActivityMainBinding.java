/*
 * Binds activity_main to typed fields. inflate inflates without attaching, adds the root to the
 * parent on request, then bind finds nine children by ID in a fixed order. bind stops at the first
 * missing one with a NullPointerException naming it. Each of the three tabs has an AppCompatButton
 * plus a second view typed only as View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ferrari.ccp.mobile.R;

/**
 * Views of activity_main: the pager of the three home tabs and the tab bar buttons that switch them.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated root itself, cast to ConstraintLayout in bind. A root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnForMe;

  /**
   * Typed as plain View, so any widget class under btn_for_me2 passes the lookup. The other two
   * fields ending in 2 follow the same rule.
   */
  @NonNull
  public final View btnForMe2;

  @NonNull
  public final AppCompatButton btnMyFerrari;

  @NonNull
  public final View btnMyFerrari2;

  @NonNull
  public final AppCompatButton btnUniverse;

  @NonNull
  public final View btnUniverse2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * The original ViewPager, not ViewPager2, so it is driven by a PagerAdapter.
   */
  @NonNull
  public final ViewPager pager;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnForMe,
      @NonNull View btnForMe2,
      @NonNull AppCompatButton btnMyFerrari,
      @NonNull View btnMyFerrari2,
      @NonNull AppCompatButton btnUniverse,
      @NonNull View btnUniverse2,
      @NonNull CardView cardView,
      @NonNull AppCompatImageView imgLogo,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.btnForMe = btnForMe;
    this.btnForMe2 = btnForMe2;
    this.btnMyFerrari = btnMyFerrari;
    this.btnMyFerrari2 = btnMyFerrari2;
    this.btnUniverse = btnUniverse;
    this.btnUniverse2 = btnUniverse2;
    this.cardView = cardView;
    this.imgLogo = imgLogo;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching ensures bind receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A null parent with attachToParent set to true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The ID of the lookup in progress, read by the error path after a break.
    int id;
    missingId: {
      id = R.id.btn_for_me;
      AppCompatButton btnForMe = ViewBindings.findChildViewById(rootView, id);
      if (btnForMe == null) {
        break missingId;
      }

      id = R.id.btn_for_me2;
      View btnForMe2 = ViewBindings.findChildViewById(rootView, id);
      if (btnForMe2 == null) {
        break missingId;
      }

      id = R.id.btn_my_ferrari;
      AppCompatButton btnMyFerrari = ViewBindings.findChildViewById(rootView, id);
      if (btnMyFerrari == null) {
        break missingId;
      }

      id = R.id.btn_my_ferrari2;
      View btnMyFerrari2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMyFerrari2 == null) {
        break missingId;
      }

      id = R.id.btn_universe;
      AppCompatButton btnUniverse = ViewBindings.findChildViewById(rootView, id);
      if (btnUniverse == null) {
        break missingId;
      }

      id = R.id.btn_universe2;
      View btnUniverse2 = ViewBindings.findChildViewById(rootView, id);
      if (btnUniverse2 == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all nine lookups return a view.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnForMe, btnForMe2, btnMyFerrari, btnMyFerrari2, btnUniverse, btnUniverse2, cardView, imgLogo, pager);
    }
    // Names the missing view by its full resource name, e.g. the pager entry when pager was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
