/*
 * Packs many unrelated screen layouts, plus one Kotlin type-resolution context, into a single
 * class with an int kind and five Object slots. Eighteen constructors each set kind to a different
 * value from 0 to 17. For the layout kinds, rootView is the screen's root ConstraintLayout and
 * view1 to view4 hold four children whose types depend on kind. The typed getters cast a slot
 * without checking kind, so each one works only for kinds whose constructor stored that type, and
 * otherwise throws ClassCastException. Kind 17 instead keeps resolver components, a type parameter
 * resolver, a qualifier Lazy and a JavaTypeResolver built from them.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import egolabsapps.basicodemine.videolayout.VideoLayout;

import kotlin.Lazy;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import it.renrodex.myferrari.view.ActivityToolbar;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.RoundedImageView;

public final class ScreenBinding {
    /**
     * Records which constructor ran, and so what each Object slot holds; it is set once, to a
     * value from 0 to 17.
     */
    public final int kind;
    /**
     * The root ConstraintLayout for kinds 0 to 16, and the JavaResolverComponents for kind 17.
     */
    public final Object rootView;
    public final Object view1;
    public final Object view2;
    public final Object view3;
    public final Object view4;

    /**
     * Kind 0: the button, linear layout, scroll view and toolbar go to view1 to view4 in argument
     * order.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, LinearLayout linearLayout, ScrollView scrollView, ActivityToolbar emailAuthThirdstepToolbar) {
        this.kind = 0;
        this.rootView = constraintLayout;
        this.view1 = appCompatButton;
        this.view2 = linearLayout;
        this.view3 = scrollView;
        this.view4 = emailAuthThirdstepToolbar;
    }

    /**
     * Kind 1: the web view is the last argument but goes to view3, and the toolbar goes to view4,
     * so both getToolbar and getWebView work for this kind.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatButton btnThankyouBackToStore, ActivityToolbar tickets, WebView webView) {
        this.kind = 1;
        this.rootView = constraintLayout;
        this.view1 = appCompatButton;
        this.view2 = btnThankyouBackToStore;
        this.view4 = tickets;
        this.view3 = webView;
    }

    /**
     * Kind 3: the text goes to view2 and the scroll view to view3, the reverse of their argument
     * order, and the toolbar goes to view4.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ScrollView scrollView, AppCompatTextView appCompatTextView, ActivityToolbar rentCarReturnNotEqualToolbar) {
        this.kind = 3;
        this.rootView = constraintLayout;
        this.view1 = constraintLayout2;
        this.view3 = scrollView;
        this.view2 = appCompatTextView;
        this.view4 = rentCarReturnNotEqualToolbar;
    }

    /**
     * Kind 2: the text is stored in view1 and the linear layout in view2, the reverse of their
     * argument order; view4 is a ConstraintLayout, so the cast in getToolbar throws for this kind.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, AppCompatTextView appCompatTextView, ScrollView scrollView, ConstraintLayout constraintLayout2) {
        this.kind = 2;
        this.rootView = constraintLayout;
        this.view2 = linearLayout;
        this.view1 = appCompatTextView;
        this.view3 = scrollView;
        this.view4 = constraintLayout2;
    }

    /**
     * Kind 6: the plain view, guideline, video layout and text fill view1 to view4 in order.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, View view, Guideline guideline, VideoLayout videoLayout, AppCompatTextView appCompatTextView) {
        this.kind = 6;
        this.rootView = constraintLayout;
        this.view1 = view;
        this.view2 = guideline;
        this.view3 = videoLayout;
        this.view4 = appCompatTextView;
    }

    /**
     * Kind 7: the button, input box, input field and error text fill view1 to view4 in order.
     */
    public ScreenBinding(ConstraintLayout loginRegistrationLayout, AppCompatButton appCompatButton, TextInputLayout loginRegistrationUsernameBox, TextInputEditText loginRegistrationUsername, AppCompatTextView error) {
        this.kind = 7;
        this.rootView = loginRegistrationLayout;
        this.view1 = appCompatButton;
        this.view2 = loginRegistrationUsernameBox;
        this.view3 = loginRegistrationUsername;
        this.view4 = error;
    }

    /**
     * Kind 4: two buttons and then two texts fill view1 to view4.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatButton btnMyticketsAddTicket, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.kind = 4;
        this.rootView = constraintLayout;
        this.view1 = appCompatButton;
        this.view2 = btnMyticketsAddTicket;
        this.view3 = appCompatTextView;
        this.view4 = appCompatTextView2;
    }

    /**
     * Kind 8: a circle image, an image and then two texts.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, CircleImageView circleImageView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.kind = 8;
        this.rootView = constraintLayout;
        this.view1 = circleImageView;
        this.view2 = appCompatImageView;
        this.view3 = appCompatTextView;
        this.view4 = appCompatTextView2;
    }

    /**
     * Kind 9: a card, a plain view, an image and a text.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, CardView cardView, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.kind = 9;
        this.rootView = constraintLayout;
        this.view1 = cardView;
        this.view2 = view;
        this.view3 = appCompatImageView;
        this.view4 = appCompatTextView;
    }

    /**
     * Kind 10: two image views alternate with two inner layouts, so the images are in view1 and
     * view3.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout3) {
        this.kind = 10;
        this.rootView = constraintLayout;
        this.view1 = appCompatImageView;
        this.view2 = constraintLayout2;
        this.view3 = appCompatImageView2;
        this.view4 = constraintLayout3;
    }

    /**
     * Kind 11: a card and an image, then two texts in view3 and view4.
     */
    public ScreenBinding(ConstraintLayout activityMmi, CardView leftIcon, AppCompatImageView pushButton, AppCompatTextView phone, AppCompatTextView subscribeMessage) {
        this.kind = 11;
        this.rootView = activityMmi;
        this.view1 = leftIcon;
        this.view2 = pushButton;
        this.view3 = phone;
        this.view4 = subscribeMessage;
    }

    /**
     * Kind 12: two rounded images in view1 and view2, an inner layout in view3 and a text in
     * view4.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, RoundedImageView roundedImageView, RoundedImageView roundedImageView2, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView) {
        this.kind = 12;
        this.rootView = constraintLayout;
        this.view1 = roundedImageView;
        this.view2 = roundedImageView2;
        this.view3 = constraintLayout2;
        this.view4 = appCompatTextView;
    }

    /**
     * Kind 13: a button, two texts and an edit text, in argument order.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatEditText appCompatEditText) {
        this.kind = 13;
        this.rootView = constraintLayout;
        this.view1 = appCompatButton;
        this.view2 = appCompatTextView;
        this.view3 = appCompatTextView2;
        this.view4 = appCompatEditText;
    }

    /**
     * Kind 14: texts in view1 and view3, with the input layout in view2 and its edit field in
     * view4.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, TextInputLayout textInputLayout, AppCompatTextView appCompatTextView2, TextInputEditText appCompatEditText) {
        this.kind = 14;
        this.rootView = constraintLayout;
        this.view1 = appCompatTextView;
        this.view2 = textInputLayout;
        this.view3 = appCompatTextView2;
        this.view4 = appCompatEditText;
    }

    /**
     * Kind 15: the root layout is the second argument, and the CardView passed first is kept in
     * view1, so getRoot still gets a ConstraintLayout.
     */
    public ScreenBinding(CardView cardView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView) {
        this.kind = 15;
        this.view1 = cardView;
        this.rootView = constraintLayout;
        this.view2 = appCompatImageView;
        this.view3 = appCompatImageView2;
        this.view4 = appCompatTextView;
    }

    /**
     * Kind 16 fills the slots that getFirst, getSecond and getThird read; the trailing plain view
     * is in view4.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, View view) {
        this.kind = 16;
        this.rootView = constraintLayout;
        this.view1 = appCompatButton;
        this.view2 = appCompatImageView;
        this.view3 = appCompatTextView;
        this.view4 = view;
    }

    /**
     * Relies on rootView holding the JavaResolverComponents, which only the kind 17 constructor stores.
     */
    public ModuleDescriptor getSecondaryComponent() {
        return ((JavaResolverComponents) this.rootView).getModule();
    }

    public ConstraintLayout getRoot() {
        // Every case casts rootView to ConstraintLayout in the same way, so kind does not change
        // the result for kinds 0 to 16; kinds 15 and 16 reach it through default. For kind 17,
        // rootView holds JavaResolverComponents and the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            case 3:
                return (ConstraintLayout) this.rootView;
            case 4:
                return (ConstraintLayout) this.rootView;
            case 5:
                return (ConstraintLayout) this.rootView;
            case 6:
                return (ConstraintLayout) this.rootView;
            case 7:
                return (ConstraintLayout) this.rootView;
            case 8:
                return (ConstraintLayout) this.rootView;
            case 9:
                return (ConstraintLayout) this.rootView;
            case 10:
                return (ConstraintLayout) this.rootView;
            case 11:
                return (ConstraintLayout) this.rootView;
            case 12:
                return (ConstraintLayout) this.rootView;
            case 13:
                return (ConstraintLayout) this.rootView;
            case 14:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    /** Kind 16 (the empty state): the reload button, kept in view1. */
    public Object getFirst() {
        // Returns the slot without a cast, so it works for any kind, and the caller casts to
        // whatever type its kind stored.
        return this.view1;
    }

    /** Kind 16: the icon, kept in view2. */
    public Object getSecond() {
        return this.view2;
    }

    /** Kind 16: the body text, kept in view3. */
    public Object getThird() {
        return this.view3;
    }

    /** The toolbar, which kinds 0, 1 and 3 keep in view4. */
    public ActivityToolbar getToolbar() {
        // The cast throws ClassCastException for any kind whose view4 is not an ActivityToolbar,
        // such as kind 2, where view4 is a ConstraintLayout.
        return (ActivityToolbar) this.view4;
    }

    /** Kind 1: the web view, kept in view3. */
    public WebView getWebView() {
        // For other kinds view3 may be a different view, such as the scroll view in kind 0, and
        // then the cast throws.
        return (WebView) this.view3;
    }

    /** Kind 1: the first button (accept). */
    public AppCompatButton getAccept() {
        // view1 also holds an AppCompatButton in kinds 0, 4, 7, 13 and 16, so the cast passes for
        // those kinds too.
        return (AppCompatButton) this.view1;
    }

    /** Kind 1: the second button (reject). */
    public AppCompatButton getReject() {
        // view2 holds an AppCompatButton only in kinds 1 and 4, so the cast throws for any other
        // kind.
        return (AppCompatButton) this.view2;
    }

    /**
     * Same precondition as getSecondaryComponent: rootView must be the components given to the kind 17
     * constructor.
     */
    public StorageManager getPrimaryComponent() {
        return ((JavaResolverComponents) this.rootView).getStorageManager();
    }

    /**
     * Kind 5: the empty state view, auth layout, progress bar and scroll container fill view1 to
     * view4; getToolbar throws for this kind because view4 is a NestedScrollView.
     */
    public ScreenBinding(ConstraintLayout myticketsEmptyLayout, EmptyStateView emptyTicket, LinearLayout emptyAuth, ProgressBar ticketProgress, NestedScrollView emptyCombinedEmptyLayout) {
        this.kind = 5;
        this.rootView = myticketsEmptyLayout;
        this.view1 = emptyTicket;
        this.view2 = emptyAuth;
        this.view3 = ticketProgress;
        this.view4 = emptyCombinedEmptyLayout;
    }

    // Resolver context form: components, a type parameter resolver and a lazily computed qualifier set.
    public ScreenBinding(JavaResolverComponents components, TypeParameterResolver typeParameterResolver, Lazy<JavaTypeQualifiersByElementType> delegateForDefaultTypeQualifiers) {
        this.kind = 17;
        this.rootView = components;
        this.view1 = typeParameterResolver;
        this.view2 = delegateForDefaultTypeQualifiers;
        // view2 and view3 both hold the same Lazy; getDefaultTypeQualifiers reads it through
        // view3, and view2 is a second reference to it.
        this.view3 = delegateForDefaultTypeQualifiers;
        // The type resolver gets the resolver context of the same components, parameters and qualifiers.
        this.view4 = new JavaTypeResolver(new LazyJavaResolverContext(components, typeParameterResolver, delegateForDefaultTypeQualifiers), typeParameterResolver);
    }

    /**
     * Relies on view3 holding the Lazy that only the kind 17 constructor stores.
     */
    @SuppressWarnings("unchecked")
    public JavaTypeQualifiersByElementType getDefaultTypeQualifiers() {
        // Each call goes through Lazy.getValue, so the qualifiers come from the Lazy rather than
        // being stored in this object.
        return ((Lazy<JavaTypeQualifiersByElementType>) this.view3).getValue();
    }
}
