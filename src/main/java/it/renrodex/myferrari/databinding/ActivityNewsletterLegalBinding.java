/*
 * Binds the activity_newsletter_legal layout, resolving two image views and two LinearLayout
 * containers by id beneath a ConstraintLayout root. Callers use inflate to create the tree, or
 * bind on an existing one. Both yield a binding whose fields are fixed and non-null, or throw
 * before any binding exists.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ActivityNewsletterLegalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout legalContainer;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final LinearLayout newsletterContainer;

  /**
   * Private, and called only from bind once all four children are found.
   */
  private ActivityNewsletterLegalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close, @NonNull LinearLayout legalContainer, @NonNull AppCompatImageView menu, @NonNull LinearLayout newsletterContainer) {
    this.rootView = rootView;
    this.close = close;
    this.legalContainer = legalContainer;
    this.menu = menu;
    this.newsletterContainer = newsletterContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsletterLegalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsletterLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root; when attachToParent is true the root is
    // added to parent just below, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_newsletter_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsletterLegalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run close, legal_container, menu, newsletter_container. If menu is missing, id is
    // left at R.id.menu and newsletter_container is not searched.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.legal_container;
      LinearLayout legalContainer = ViewBindings.findChildViewById(rootView, id);
      if (legalContainer == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.newsletter_container;
      LinearLayout newsletterContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterContainer == null) {
        break missingId;
      }

      return new ActivityNewsletterLegalBinding((ConstraintLayout) rootView, close, legalContainer, menu, newsletterContainer);
    }
    // Only reached via break; the resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
