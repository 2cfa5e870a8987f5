/*
 * Binds the income screen's activity layout: a FrameLayout root holding an app bar, toolbar and
 * title, a chip group, three card views, a tab layout, a view pager and several containers. bind
 * resolves fifteen IDs against the root in a fixed order and throws a NullPointerException that
 * names the first ID it cannot resolve. Thirteen views, counting the root, go to the constructor
 * and become final fields, while the collapsing toolbar and two horizontal scroll views only have
 * to be present. The constructor stores its arguments as given, so bind is the path that
 * guarantees they were all found.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.StableInsetsCollapsingToolbarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import binding.ViewBindingFinder;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.presentation.view.SempCardTwoLineStretchableWithIcon;

public final class SempMyIncomeActivityBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind obtains it by casting its argument, not by a child
   * lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from the view under R.id.header, which must therefore be an AppBarLayout.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * The three card fields share one type, so only the IDs passed in bind tell them apart.
   */
  @NonNull
  public final SempCardTwoLineStretchableWithIcon firstCard;

  @NonNull
  public final SempCardTwoLineStretchableWithIcon secondCard;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Same type as the root but a distinct child, found under its own ID.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SempCardTwoLineStretchableWithIcon thirdCard;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * bind passes root, appBar, chipGroup, firstCard, secondCard, content, frame, coordinator,
   * thirdCard, tabLayout, title, toolbar, viewPager in this order; swapping two arguments of the
   * same type, such as two of the cards or frame and root, still compiles but exposes each view
   * under the wrong field.
   */
  public SempMyIncomeActivityBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ChipGroup chipGroup, @NonNull SempCardTwoLineStretchableWithIcon firstCard,
      @NonNull SempCardTwoLineStretchableWithIcon secondCard, @NonNull ConstraintLayout content,
      @NonNull FrameLayout frame, @NonNull CoordinatorLayout coordinator,
      @NonNull SempCardTwoLineStretchableWithIcon thirdCard, @NonNull TabLayout tabLayout,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.chipGroup = chipGroup;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.content = content;
    this.frame = frame;
    this.coordinator = coordinator;
    this.thirdCard = thirdCard;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SempMyIncomeActivityBinding bind(@NonNull View rootView) {
    // Each lookup below follows the same pattern: the result is typed by the variable it is
    // assigned to, and a null result ends bind with the resource name in the message.
    AppBarLayout appBar = ViewBindingFinder.findChildViewById(R.id.header, rootView);
    if (appBar == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.header)));
    }
    // The chip group comes from a literal ID rather than an R constant.
    ChipGroup chipGroup = ViewBindingFinder.findChildViewById(2131428921, rootView);
    if (chipGroup == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131428921)));
    }
    // Presence check only: the collapsing toolbar must exist for bind to succeed, but no field
    // receives it.
    StableInsetsCollapsingToolbarLayout collapseToolbar = ViewBindingFinder.findChildViewById(R.id.collapsing_toolbar, rootView);
    if (collapseToolbar == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.collapsing_toolbar)));
    }
    SempCardTwoLineStretchableWithIcon firstCard = ViewBindingFinder.findChildViewById(2131429337, rootView);
    if (firstCard == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131429337)));
    }
    SempCardTwoLineStretchableWithIcon secondCard = ViewBindingFinder.findChildViewById(2131430529, rootView);
    if (secondCard == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131430529)));
    }
    // Required to exist, not kept; a second HorizontalScrollView with a different ID is checked
    // further down.
    HorizontalScrollView scrollView = ViewBindingFinder.findChildViewById(2131430538, rootView);
    if (scrollView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131430538)));
    }
    ConstraintLayout content = ViewBindingFinder.findChildViewById(2131430897, rootView);
    if (content == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131430897)));
    }
    FrameLayout frame = ViewBindingFinder.findChildViewById(2131433370, rootView);
    if (frame == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131433370)));
    }
    CoordinatorLayout coordinator = ViewBindingFinder.findChildViewById(2131433853, rootView);
    if (coordinator == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131433853)));
    }
    // The cast sits between lookups, so a root that is not a FrameLayout fails with a
    // ClassCastException only after the first nine views have been found, and a later missing view
    // can no longer be reported in that case.
    FrameLayout root = (FrameLayout) rootView;
    SempCardTwoLineStretchableWithIcon thirdCard = ViewBindingFinder.findChildViewById(2131434678, rootView);
    if (thirdCard == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131434678)));
    }
    TabLayout tabLayout = ViewBindingFinder.findChildViewById(2131434869, rootView);
    if (tabLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131434869)));
    }
    // The title is resolved from R.id.title_text and must be a TextView.
    TextView title = ViewBindingFinder.findChildViewById(R.id.title_text, rootView);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.title_text)));
    }
    Toolbar toolbar = ViewBindingFinder.findChildViewById(R.id.toolbar, rootView);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.toolbar)));
    }
    // Like the earlier scroll view, this one only has to be present for bind to finish.
    HorizontalScrollView horizontalScrollView = ViewBindingFinder.findChildViewById(2131435263, rootView);
    if (horizontalScrollView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131435263)));
    }
    // Last lookup; when it succeeds every required child of the layout has been confirmed.
    ViewPager2 viewPager = ViewBindingFinder.findChildViewById(2131435617, rootView);
    if (viewPager == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131435617)));
    }

    // Passes the cast root computed above, so getRoot returns the same object that bind received.
    return new SempMyIncomeActivityBinding(root, appBar, chipGroup, firstCard,
        secondCard, content, frame, coordinator, thirdCard, tabLayout, title, toolbar, viewPager);
  }
}
