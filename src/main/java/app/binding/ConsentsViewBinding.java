/*
 * Binds the consent screen. inflate builds the layout, and bind finds four required children by
 * id: the send button, the consents container, the header and the title. It wraps them with the
 * root, or throws for the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.view.Header;

/**
 * Views of activity_pr_consents; activity_fr_consents holds the same views under the same ids.
 */
public final class ConsentsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final LinearLayout consentsContainer;

  @NonNull
  public final Header header;

  @NonNull
  public final AppCompatTextView txtTitle;

  public ConsentsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSend,
      @NonNull LinearLayout consentsContainer,
      @NonNull Header header,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.consentsContainer = consentsContainer;
    this.header = header;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates activity_pr_consents. A tree inflated from another layout can be wrapped
    // only by calling bind directly. bind accepts any ConstraintLayout root with these four ids
    // beneath it.
    View root = inflater.inflate(R.layout.activity_pr_consents, parent, false);
    // A null parent with attachToParent true throws at addView. Attaching by hand keeps bind
    // working on the inflated root rather than on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentsViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and lookups run in the order shown. For example, if btn_send
    // is found but consents_container is not, the message names consents_container, and header and
    // txt_title are never checked.
    missingId: {
      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.consents_container;
      LinearLayout consentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (consentsContainer == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found. A root of another class fails
      // here with ClassCastException.
      return new ConsentsViewBinding((ConstraintLayout) rootView, btnSend, consentsContainer, header, txtTitle);
    }
    // Reached only through a break. The full resource name of the failed id goes into the
    // NullPointerException message, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
