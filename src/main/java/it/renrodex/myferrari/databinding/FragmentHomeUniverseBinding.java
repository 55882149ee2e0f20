/*
 * Gives typed access to the views of the fragment_home_universe layout: the news, line-up and
 * links sections and the toolbar. It uses the same flow as FragmentHomeMyFerrariBinding. The
 * inflate overloads build the tree and pass its root to bind, which resolves 13 child IDs in order
 * and builds the binding only when all of them are found. The final fields are set once in the
 * constructor.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Toolbar;
import it.renrodex.myferrari.view.UniversalHeaderView;

public final class FragmentHomeUniverseBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the received view to LinearLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardBoxNews;

  @NonNull
  public final EmptyStateView lineUpEmptyState;

  @NonNull
  public final UniversalHeaderView lineUpHeader;

  @NonNull
  public final ProgressBar lineUpLoader;

  @NonNull
  public final RecyclerView lineups;

  @NonNull
  public final RecyclerView links;

  @NonNull
  public final UniversalHeaderView linksHeader;

  @NonNull
  public final RecyclerView news;

  @NonNull
  public final LinearLayout newsContainer;

  @NonNull
  public final EmptyStateView newsEmptyState;

  @NonNull
  public final UniversalHeaderView newsHeader;

  @NonNull
  public final ProgressBar newsLoader;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view without checking it; bind is the path that guarantees every argument is
   * non-null.
   */
  public FragmentHomeUniverseBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardBoxNews, @NonNull EmptyStateView lineUpEmptyState,
      @NonNull UniversalHeaderView lineUpHeader, @NonNull ProgressBar lineUpLoader,
      @NonNull RecyclerView lineups, @NonNull RecyclerView links,
      @NonNull UniversalHeaderView linksHeader, @NonNull RecyclerView news,
      @NonNull LinearLayout newsContainer, @NonNull EmptyStateView newsEmptyState,
      @NonNull UniversalHeaderView newsHeader, @NonNull ProgressBar newsLoader,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardBoxNews = cardBoxNews;
    this.lineUpEmptyState = lineUpEmptyState;
    this.lineUpHeader = lineUpHeader;
    this.lineUpLoader = lineUpLoader;
    this.lineups = lineups;
    this.links = links;
    this.linksHeader = linksHeader;
    this.news = news;
    this.newsContainer = newsContainer;
    this.newsEmptyState = newsEmptyState;
    this.newsHeader = newsHeader;
    this.newsLoader = newsLoader;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same LinearLayout bind received, typed more narrowly than the ViewBinding contract
   * so no cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeUniverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeUniverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, while parent still
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_home_universe, parent, false);
    // Attaching happens here manually; true with a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already holding this layout; lookups are scoped below rootView, so the shared
   * toolbar ID resolves within this tree only.
   */
  @NonNull
  public static FragmentHomeUniverseBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error below.
    int id;
    // The first failed lookup breaks out with id still set to the missing view's ID; the order
    // below decides which one is reported when several are absent.
    missingId: {
      id = R.id.card_box_news;
      MaterialCardView cardBoxNews = ViewBindings.findChildViewById(rootView, id);
      if (cardBoxNews == null) {
        break missingId;
      }

      id = R.id.line_up_empty_state;
      EmptyStateView lineUpEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (lineUpEmptyState == null) {
        break missingId;
      }

      id = R.id.line_up_header;
      UniversalHeaderView lineUpHeader = ViewBindings.findChildViewById(rootView, id);
      if (lineUpHeader == null) {
        break missingId;
      }

      id = R.id.line_up_loader;
      ProgressBar lineUpLoader = ViewBindings.findChildViewById(rootView, id);
      if (lineUpLoader == null) {
        break missingId;
      }

      id = R.id.lineups;
      RecyclerView lineups = ViewBindings.findChildViewById(rootView, id);
      if (lineups == null) {
        break missingId;
      }

      id = R.id.links;
      RecyclerView links = ViewBindings.findChildViewById(rootView, id);
      if (links == null) {
        break missingId;
      }

      id = R.id.links_header;
      UniversalHeaderView linksHeader = ViewBindings.findChildViewById(rootView, id);
      if (linksHeader == null) {
        break missingId;
      }

      id = R.id.news;
      RecyclerView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.news_container;
      LinearLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.news_empty_state;
      EmptyStateView newsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (newsEmptyState == null) {
        break missingId;
      }

      id = R.id.news_header;
      UniversalHeaderView newsHeader = ViewBindings.findChildViewById(rootView, id);
      if (newsHeader == null) {
        break missingId;
      }

      id = R.id.news_loader;
      ProgressBar newsLoader = ViewBindings.findChildViewById(rootView, id);
      if (newsLoader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all 13 lookups succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentHomeUniverseBinding((LinearLayout) rootView, cardBoxNews, lineUpEmptyState,
          lineUpHeader, lineUpLoader, lineups, links, linksHeader, news, newsContainer,
          newsEmptyState, newsHeader, newsLoader, toolbar);
    }
    // getResourceName turns the ID into its package:type/name form, such as
    // it.renrodex.myferrari:id/news_loader, so the error names the missing view instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
