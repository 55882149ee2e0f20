/*
 * Binds the third new-car step layout, exposing its root ConstraintLayout and seventeen child
 * views as public final fields. These are toolbar, title, scrollview, mainContainer and next, plus
 * six pairs of views named Mandatory and Optional. inflate creates the tree from
 * R.layout.activity_new_car_third_step and passes the root to bind. bind looks up each id in
 * declaration order and returns a binding only after all seventeen are found; otherwise it stops
 * at the first absent view and throws a NullPointerException naming it.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityNewCarThirdStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleMandatory;

  @NonNull
  public final AppCompatTextView titleOptional;

  @NonNull
  public final AppCompatTextView titleSuccessMandatory;

  @NonNull
  public final AppCompatTextView titleSuccessOptional;

  @NonNull
  public final AppCompatTextView titleUploadMandatory;

  @NonNull
  public final AppCompatTextView titleUploadOptional;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout uploadContainerMandatory;

  @NonNull
  public final LinearLayout uploadContainerOptional;

  /**
   * uploadDocumentMandatory and uploadDocumentOptional are LinearLayoutCompat while the other
   * upload views are plain LinearLayout; bind looks each up with its field's type, so the field,
   * the lookup variable and the layout element must agree.
   */
  @NonNull
  public final LinearLayoutCompat uploadDocumentMandatory;

  @NonNull
  public final LinearLayoutCompat uploadDocumentOptional;

  @NonNull
  public final LinearLayout uploadSuccessMandatory;

  @NonNull
  public final LinearLayout uploadSuccessOptional;

  /**
   * Eighteen positional arguments in field order; six AppCompatTextView parameters sit in a row,
   * so exchanging two, for example titleMandatory and titleOptional, compiles without complaint
   * and binds each field to the other's view.
   */
  public ActivityNewCarThirdStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainContainer, @NonNull AppCompatButton next,
      @NonNull NestedScrollView scrollview, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleMandatory, @NonNull AppCompatTextView titleOptional,
      @NonNull AppCompatTextView titleSuccessMandatory,
      @NonNull AppCompatTextView titleSuccessOptional,
      @NonNull AppCompatTextView titleUploadMandatory,
      @NonNull AppCompatTextView titleUploadOptional, @NonNull Toolbar toolbar,
      @NonNull LinearLayout uploadContainerMandatory, @NonNull LinearLayout uploadContainerOptional,
      @NonNull LinearLayoutCompat uploadDocumentMandatory,
      @NonNull LinearLayoutCompat uploadDocumentOptional,
      @NonNull LinearLayout uploadSuccessMandatory, @NonNull LinearLayout uploadSuccessOptional) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.next = next;
    this.scrollview = scrollview;
    this.title = title;
    this.titleMandatory = titleMandatory;
    this.titleOptional = titleOptional;
    this.titleSuccessMandatory = titleSuccessMandatory;
    this.titleSuccessOptional = titleSuccessOptional;
    this.titleUploadMandatory = titleUploadMandatory;
    this.titleUploadOptional = titleUploadOptional;
    this.toolbar = toolbar;
    this.uploadContainerMandatory = uploadContainerMandatory;
    this.uploadContainerOptional = uploadContainerOptional;
    this.uploadDocumentMandatory = uploadDocumentMandatory;
    this.uploadDocumentOptional = uploadDocumentOptional;
    this.uploadSuccessMandatory = uploadSuccessMandatory;
    this.uploadSuccessOptional = uploadSuccessOptional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCarThirdStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCarThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards matters: an inflate that attaches
    // returns the parent, and bind would then receive the parent instead of the layout's root.
    View root = inflater.inflate(R.layout.activity_new_car_third_step, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCarThirdStepBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Breaking out of this block skips the return, so the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.main_container;
      // The generic lookup is cast to the variable's type, so a view found under main_container
      // that is not a LinearLayout raises ClassCastException here rather than being treated as
      // missing.
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_mandatory;
      AppCompatTextView titleMandatory = ViewBindings.findChildViewById(rootView, id);
      if (titleMandatory == null) {
        break missingId;
      }

      id = R.id.title_optional;
      AppCompatTextView titleOptional = ViewBindings.findChildViewById(rootView, id);
      if (titleOptional == null) {
        break missingId;
      }

      id = R.id.title_success_mandatory;
      AppCompatTextView titleSuccessMandatory = ViewBindings.findChildViewById(rootView, id);
      if (titleSuccessMandatory == null) {
        break missingId;
      }

      id = R.id.title_success_optional;
      AppCompatTextView titleSuccessOptional = ViewBindings.findChildViewById(rootView, id);
      if (titleSuccessOptional == null) {
        break missingId;
      }

      id = R.id.title_upload_mandatory;
      AppCompatTextView titleUploadMandatory = ViewBindings.findChildViewById(rootView, id);
      if (titleUploadMandatory == null) {
        break missingId;
      }

      id = R.id.title_upload_optional;
      AppCompatTextView titleUploadOptional = ViewBindings.findChildViewById(rootView, id);
      if (titleUploadOptional == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upload_container_mandatory;
      LinearLayout uploadContainerMandatory = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainerMandatory == null) {
        break missingId;
      }

      id = R.id.upload_container_optional;
      LinearLayout uploadContainerOptional = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainerOptional == null) {
        break missingId;
      }

      id = R.id.upload_document_mandatory;
      LinearLayoutCompat uploadDocumentMandatory = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocumentMandatory == null) {
        break missingId;
      }

      id = R.id.upload_document_optional;
      LinearLayoutCompat uploadDocumentOptional = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocumentOptional == null) {
        break missingId;
      }

      // The mandatory lookup precedes the optional one, so if both upload_success views are
      // absent, only upload_success_mandatory appears in the exception and the optional one is
      // never searched.
      id = R.id.upload_success_mandatory;
      LinearLayout uploadSuccessMandatory = ViewBindings.findChildViewById(rootView, id);
      if (uploadSuccessMandatory == null) {
        break missingId;
      }

      id = R.id.upload_success_optional;
      LinearLayout uploadSuccessOptional = ViewBindings.findChildViewById(rootView, id);
      if (uploadSuccessOptional == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the ConstraintLayout cast matches
      // the type getRoot returns and fails for any other root class.
      return new ActivityNewCarThirdStepBinding((ConstraintLayout) rootView, mainContainer, next,
          scrollview, title, titleMandatory, titleOptional, titleSuccessMandatory,
          titleSuccessOptional, titleUploadMandatory, titleUploadOptional, toolbar,
          uploadContainerMandatory, uploadContainerOptional, uploadDocumentMandatory,
          uploadDocumentOptional, uploadSuccessMandatory, uploadSuccessOptional);
    }
    // The id is converted to its package:type/entry resource name, giving a message that names the
    // view, for example the name of title_upload_optional if that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
