/*
 * Holds direct references to the views of two layouts, and the variant field is set to 1 or 0 by
 * whichever constructor ran. Each constructor fills every field. submitButton, formContainer,
 * headerText, profileLayout, statusText, errorText, tvName, nameLayout and tvPhone keep one
 * concrete type in both variants. The Object fields change class with the variant, so a caller
 * must read variant before casting; only variant 1 puts a form of RadioButtons, a RadioGroup and
 * AppCompatEditTexts behind them. The constructors differ in their second parameter type
 * (AppCompatButton or AppCompatTextView), which decides which one Java calls.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import it.renrodex.myferrari.view.ActivityToolbar;
import it.renrodex.myferrari.view.EmptyStateView;

public final class ProfileFormBinding {
  // Tells which of the bound layouts this instance was built for.
  public final int variant;

  public final ConstraintLayout rootLayout;

  public final AppCompatButton submitButton;

  /**
   * This field is an AppCompatButton in variant 1 and a ConstraintLayout in variant 0.
   */
  public final Object cancelButton;

  /**
   * This field is a LinearLayoutCompat in variant 1 and a ConstraintLayout in variant 0.
   */
  public final Object buttonsLayout;

  public final ConstraintLayout formContainer;

  /**
   * This field is a LinearLayout in variant 1 and an AppCompatTextView in variant 0.
   */
  public final Object formLayout;

  public final AppCompatTextView headerText;

  public final ConstraintLayout profileLayout;

  /**
   * maleRadio, femaleRadio and otherRadio are RadioButtons only in variant 1. In variant 0 they
   * hold an AppCompatTextView, an EmptyStateView and a CircleImageView respectively.
   */
  public final Object maleRadio;

  public final Object femaleRadio;

  /**
   * This field is a RadioGroup in variant 1 and an AppCompatImageView in variant 0, so reading the
   * checked id needs a variant 1 check.
   */
  public final Object genderGroup;

  public final Object otherRadio;

  public final AppCompatTextView statusText;

  public final AppCompatTextView errorText;

  public final AppCompatTextView tvName;

  public final ConstraintLayout nameLayout;

  /**
   * nameInput, emailInput, phoneInput and addressInput are AppCompatEditTexts in variant 1. In
   * variant 0 they are a ProgressBar, a RecyclerView, a ScrollView and an ActivityToolbar, so a
   * text-reading cast fails there.
   */
  public final Object nameInput;

  public final Object emailInput;

  public final Object phoneInput;

  public final AppCompatTextView tvPhone;

  public final Object addressInput;

  /**
   * Builds variant 1, the editable form with gender radio buttons and four text inputs.
   */
  public ProfileFormBinding(ConstraintLayout rootLayout, AppCompatButton submitButton,
      AppCompatButton cancelButton, LinearLayoutCompat buttonsLayout, ConstraintLayout formContainer,
      AppCompatImageView logo, LinearLayout formLayout, AppCompatTextView headerText,
      ConstraintLayout profileLayout, RadioButton maleRadio, RadioButton femaleRadio,
      RadioGroup genderGroup, RadioButton otherRadio, NestedScrollView nestedScrollView,
      AppCompatTextView statusText, AppCompatTextView errorText, AppCompatTextView skipText,
      AppCompatTextView tvName, ConstraintLayout nameLayout, AppCompatEditText nameInput,
      AppCompatEditText emailInput, AppCompatEditText phoneInput, AppCompatTextView tvPhone,
      AppCompatEditText addressInput) {
    variant = 1;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.buttonsLayout = buttonsLayout;
    this.formContainer = formContainer;
    this.formLayout = formLayout;
    this.headerText = headerText;
    this.profileLayout = profileLayout;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.genderGroup = genderGroup;
    this.otherRadio = otherRadio;
    this.statusText = statusText;
    this.errorText = errorText;
    this.tvName = tvName;
    this.nameLayout = nameLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.tvPhone = tvPhone;
    this.addressInput = addressInput;
  }

  /**
   * Builds variant 0. Its argument order differs from variant 1, so each value must go to the
   * parameter of the matching type.
   */
  public ProfileFormBinding(ConstraintLayout rootLayout, AppCompatTextView headerText,
      AppCompatTextView statusText, AppCompatButton submitButton, AppCompatTextView errorText,
      EmptyStateView femaleRadio, ConstraintLayout formContainer, AppCompatImageView logo,
      AppCompatImageView genderGroup, ConstraintLayout profileLayout, CircleImageView otherRadio,
      FrameLayout avatarFrame, ProgressBar nameInput, ConstraintLayout nameLayout,
      ConstraintLayout cancelButton, AppCompatTextView skipText, AppCompatTextView tvName,
      AppCompatTextView tvPhone, AppCompatTextView formLayout, ConstraintLayout buttonsLayout,
      RecyclerView emailInput, ScrollView phoneInput, ActivityToolbar addressInput,
      AppCompatTextView maleRadio) {
    variant = 0;
    this.rootLayout = rootLayout;
    this.headerText = headerText;
    this.statusText = statusText;
    this.submitButton = submitButton;
    this.errorText = errorText;
    this.femaleRadio = femaleRadio;
    this.formContainer = formContainer;
    this.genderGroup = genderGroup;
    this.profileLayout = profileLayout;
    this.otherRadio = otherRadio;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.cancelButton = cancelButton;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.formLayout = formLayout;
    this.buttonsLayout = buttonsLayout;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.maleRadio = maleRadio;
  }
}
