/*
 * Binds the dialog_feedback_rating layout, which holds eleven children: four text views for upper
 * and lower titles and descriptions, a back image, four buttons, the app's VideoView player and a
 * Material TextInputLayout. inflate builds the tree and bind finds each child by id in
 * alphabetical order of id name, keeping them with the ConstraintLayout root. A binding is
 * returned only when all eleven are present; otherwise the first missing one is named in an
 * exception. The fields expose views only, so which parts are shown, and when, is decided by the
 * caller.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.VideoView;

public final class DialogFeedbackRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The upper and lower title and description text views form two text blocks. Each one is a
   * separate required view and must exist in the layout even when it is not shown.
   */
  @NonNull
  public final AppCompatTextView contentBottomDescription;

  @NonNull
  public final AppCompatTextView contentBottomTitle;

  @NonNull
  public final AppCompatTextView contentUpperDescription;

  @NonNull
  public final AppCompatTextView contentUpperTitle;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatButton notInterestedBtn;

  /**
   * The type is the app's own it.renrodex.myferrari.view.VideoView, not the platform class of the
   * same simple name. The view under R.id.player must be of that type.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final AppCompatButton sendFeedbackBtn;

  @NonNull
  public final AppCompatButton skipBtn;

  /**
   * The field is the TextInputLayout wrapper, not the text field it holds. Entered text is read
   * through the wrapper's getEditText, which can return null if the layout declares no edit text
   * inside it.
   */
  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final AppCompatButton yesBtn;

  /**
   * All eleven views arrive here already resolved by bind. The constructor is private, so bind is
   * the only way to obtain an instance with a guaranteed full set of views.
   */
  private DialogFeedbackRatingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView contentBottomDescription, @NonNull AppCompatTextView contentBottomTitle, @NonNull AppCompatTextView contentUpperDescription, @NonNull AppCompatTextView contentUpperTitle, @NonNull AppCompatImageView icBack, @NonNull AppCompatButton notInterestedBtn, @NonNull VideoView player, @NonNull AppCompatButton sendFeedbackBtn, @NonNull AppCompatButton skipBtn, @NonNull TextInputLayout textInput, @NonNull AppCompatButton yesBtn) {
    this.rootView = rootView;
    this.contentBottomDescription = contentBottomDescription;
    this.contentBottomTitle = contentBottomTitle;
    this.contentUpperDescription = contentUpperDescription;
    this.contentUpperTitle = contentUpperTitle;
    this.icBack = icBack;
    this.notInterestedBtn = notInterestedBtn;
    this.player = player;
    this.sendFeedbackBtn = sendFeedbackBtn;
    this.skipBtn = skipBtn;
    this.textInput = textInput;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's own root. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_feedback_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order of the field list, from content_bottom_description to yes_btn. The
    // first miss breaks out with id still set. If only skip_btn is absent, eight lookups succeed,
    // the break happens at skip_btn, and text_input and yes_btn are never searched.
    missingId: {
      id = R.id.content_bottom_description;
      AppCompatTextView contentBottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomDescription == null) {
        break missingId;
      }

      id = R.id.content_bottom_title;
      AppCompatTextView contentBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomTitle == null) {
        break missingId;
      }

      id = R.id.content_upper_description;
      AppCompatTextView contentUpperDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentUpperDescription == null) {
        break missingId;
      }

      id = R.id.content_upper_title;
      AppCompatTextView contentUpperTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentUpperTitle == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.not_interested_btn;
      AppCompatButton notInterestedBtn = ViewBindings.findChildViewById(rootView, id);
      if (notInterestedBtn == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.send_feedback_btn;
      AppCompatButton sendFeedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackBtn == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      AppCompatButton skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.text_input;
      TextInputLayout textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      AppCompatButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The cast requires the inflated root
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new DialogFeedbackRatingBinding((ConstraintLayout) rootView, contentBottomDescription, contentBottomTitle, contentUpperDescription, contentUpperTitle, icBack, notInterestedBtn, player, sendFeedbackBtn, skipBtn, textInput, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, for example it.renrodex.myferrari:id/skip_btn. This
    // throw is the only failure path for a missing view; no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
