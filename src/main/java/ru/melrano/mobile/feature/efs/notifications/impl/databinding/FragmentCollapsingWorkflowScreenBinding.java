/*
 * View binding for a screen built on a CoordinatorLayout root with an app bar, a collapsing
 * toolbar, two lists, two texts, a footer and an image. bind looks up each required child in a
 * fixed order and stops at the first one that is absent. It throws with that child's resource
 * name, so a partly matching layout never yields a binding. Afterwards the fields give direct
 * access to the views.
 */
package ru.melrano.mobile.feature.efs.notifications.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;
import ru.melrano.mobile.R;

public final class FragmentCollapsingWorkflowScreenBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final RecyclerView contentRecyclerView;
    public final LinearLayout footerLayout;
    public final ImageView headerImage;
    public final RecyclerView recyclerView;
    /**
     * The same object that bind received, cast to CoordinatorLayout and returned by getRoot.
     */
    public final CoordinatorLayout rootView;
    public final TextView subtitleText;
    public final Toolbar toolbar;
    public final TextView titleText;

    /**
     * The parameter order differs from the field order, and each argument is assigned to its field
     * by name. textView goes to titleText and textView2 goes to subtitleText, so callers must pass
     * views in this order.
     */
    public FragmentCollapsingWorkflowScreenBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, RecyclerView recyclerView, CollapsingToolbarLayout collapsingToolbarLayout, RecyclerView recyclerView2, TextView textView, LinearLayout linearLayout, TextView textView2, Toolbar toolbar, ImageView imageView) {
        this.rootView = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.contentRecyclerView = recyclerView2;
        this.titleText = textView;
        this.footerLayout = linearLayout;
        this.subtitleText = textView2;
        this.toolbar = toolbar;
        this.headerImage = imageView;
    }

    public static FragmentCollapsingWorkflowScreenBinding bind(View view) {
        // i always holds the id of the child being looked up, so the exception after the chain can
        // name the one that was missing.
        int i = R.id.header;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindingFinder.findChildView(R.id.header, view);
        if (appBarLayout != null) {
            // Example: if the header is found but this child is not, i stays 2131428324 and the
            // message uses that id's resource name.
            i = 2131428324;
            RecyclerView recyclerView = (RecyclerView) ViewBindingFinder.findChildView(2131428324, view);
            if (recyclerView != null) {
                i = R.id.collapsing_toolbar;
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindingFinder.findChildView(R.id.collapsing_toolbar, view);
                if (collapsingToolbarLayout != null) {
                    i = 2131431856;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindingFinder.findChildView(2131431856, view);
                    if (recyclerView2 != null) {
                        i = R.id.template_text_second;
                        // The view found under template_text_second becomes titleText through the
                        // constructor's textView parameter.
                        TextView textView = (TextView) ViewBindingFinder.findChildView(R.id.template_text_second, view);
                        if (textView != null) {
                            i = 2131435146;
                            LinearLayout linearLayout = (LinearLayout) ViewBindingFinder.findChildView(2131435146, view);
                            if (linearLayout != null) {
                                i = R.id.title_text;
                                // The view found under title_text becomes subtitleText through the
                                // constructor's textView2 parameter.
                                TextView textView2 = (TextView) ViewBindingFinder.findChildView(R.id.title_text, view);
                                if (textView2 != null) {
                                    i = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindingFinder.findChildView(R.id.toolbar, view);
                                    if (toolbar != null) {
                                        i = 2131435211;
                                        ImageView imageView = (ImageView) ViewBindingFinder.findChildView(2131435211, view);
                                        if (imageView != null) {
                                            // The root is cast only after all nine children are
                                            // found, so a root that is not a CoordinatorLayout
                                            // fails here with ClassCastException.
                                            return new FragmentCollapsingWorkflowScreenBinding((CoordinatorLayout) view, appBarLayout, recyclerView, collapsingToolbarLayout, recyclerView2, textView, linearLayout, textView2, toolbar, imageView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. getResourceName turns the recorded id into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
