/*
 * Holds typed references to the body, title, a separator image and a document icon of the
 * item_car_document_adapter layout, all under a ConstraintLayout root. Both inflate overloads call
 * bind. bind resolves the four views by ID and casts the root. The first view that is missing, in
 * lookup order, is reported in a NullPointerException.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemCarDocumentAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatImageView headerSeparator;

  @NonNull
  public final AppCompatImageView icIconDocument;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Order is headerSeparator, icIconDocument, body, title, root; each adjacent pair shares a type,
   * so a swapped pair still compiles but binds the wrong views.
   */
  public ItemCarDocumentAdapterBinding(@NonNull AppCompatImageView headerSeparator,
      @NonNull AppCompatImageView icIconDocument, @NonNull AppCompatTextView body,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.body = body;
    this.headerSeparator = headerSeparator;
    this.icIconDocument = icIconDocument;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarDocumentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarDocumentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself; the parent is used only for layout parameters, and a true
    // attach flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_car_document_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarDocumentAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run body, header_separator, ic_icon_document, title; if header_separator and title
      // are both missing, the message names header_separator.
      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header_separator;
      AppCompatImageView headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.ic_icon_document;
      AppCompatImageView icIconDocument = ViewBindings.findChildViewById(rootView, id);
      if (icIconDocument == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemCarDocumentAdapterBinding(headerSeparator, icIconDocument, body, title,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
