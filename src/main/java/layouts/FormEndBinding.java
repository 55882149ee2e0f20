/*
 * Holds the views of one of two layouts in one class. The root is set by both constructors; every
 * other view is set only by the constructor that matches its layout. Views that the chosen
 * constructor does not take stay null, so code that reads them should check kind first.
 */
package layouts;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import egolabsapps.basicodemine.videolayout.VideoLayout;

import it.renrodex.myferrari.view.ActivityToolbar;

/**
 * Views of two older screens; kind records which constructor built it: 0 activity_greetings
 * (GreetingsActivity), 1 activity_new_car_dealer_list (NewCarDealerListActivity).
 */
public final class FormEndBinding {
    public final int kind;
    public final ConstraintLayout rootView;
    /**
     * These fields are not final, and any field the running constructor does not assign starts as
     * null. Besides the root, loader is the only view that both constructors set.
     */
    public AppCompatImageView icIcon;
    public ProgressBar loader;
    public VideoLayout player;
    public RecyclerView rclDealers;
    public ConstraintLayout searchContainer;
    public AppCompatTextView titleSearch;
    public ActivityToolbar toolbar;
    public Guideline top;
    public AppCompatTextView txtBody;
    public AppCompatEditText txtSearch;
    public AppCompatTextView txtWelcome;

    /**
     * Leaves rclDealers, searchContainer, titleSearch, toolbar and txtSearch null.
     */
    public FormEndBinding(ConstraintLayout rootView, AppCompatImageView icIcon, ProgressBar loader, VideoLayout player, Guideline top, AppCompatTextView txtBody, AppCompatTextView txtWelcome) {
        this.kind = 0;
        this.rootView = rootView;
        this.icIcon = icIcon;
        this.loader = loader;
        this.player = player;
        this.top = top;
        this.txtBody = txtBody;
        this.txtWelcome = txtWelcome;
    }

    /**
     * Leaves icIcon, player, top, txtBody and txtWelcome null.
     */
    public FormEndBinding(ConstraintLayout rootView, ProgressBar loader, RecyclerView rclDealers, ConstraintLayout searchContainer, AppCompatTextView titleSearch, ActivityToolbar toolbar, AppCompatEditText txtSearch) {
        this.kind = 1;
        this.rootView = rootView;
        this.loader = loader;
        this.rclDealers = rclDealers;
        this.searchContainer = searchContainer;
        this.titleSearch = titleSearch;
        this.toolbar = toolbar;
        this.txtSearch = txtSearch;
    }

    /**
     * Works for either kind, because both constructors set the root.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
