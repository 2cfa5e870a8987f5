/*
 * Binds an inflated layout whose root is a ConstraintLayout by looking up five children by
 * resource id in a fixed order: a Barrier, two DividerViews, an ImageView and a TextView. Each
 * lookup must succeed before the next one runs. The Barrier is only checked and not kept, so the
 * binding exposes the root plus four views. On the first missing child, bind throws a
 * NullPointerException that names that child's resource.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import bindingsupport.ViewLookup;

import ru.melrano.mobile.core.workflow2.widgets.api.divider.DividerView;

public final class Wf2ServicePackagesViewPdfLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DividerView topDivider;

    @NonNull
    public final DividerView bottomDivider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    public Wf2ServicePackagesViewPdfLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull DividerView topDivider,
            @NonNull DividerView bottomDivider,
            @NonNull ImageView icon,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.icon = icon;
        this.title = title;
    }

    /**
     * Cast failures are not caught: a child of the wrong type raises ClassCastException, and so
     * does a root that is not a ConstraintLayout, at the final cast.
     */
    @NonNull
    public static Wf2ServicePackagesViewPdfLayoutBinding bind(
            @NonNull View rootView) {
        // id always holds the id of the current lookup, so when the chain breaks the exception
        // message names the view that was missing.
        int id;
        id = 2131428068;
        Barrier barrier = (Barrier) ViewLookup.findChildViewById(id, rootView);
        if (barrier != null) {
            id = 2131429864;
            DividerView topDivider = (DividerView) ViewLookup.findChildViewById(id, rootView);
            if (topDivider != null) {
                id = 2131429871;
                DividerView bottomDivider = (DividerView) ViewLookup.findChildViewById(id, rootView);
                if (bottomDivider != null) {
                    id = 2131431058;
                    ImageView icon = (ImageView) ViewLookup.findChildViewById(id, rootView);
                    if (icon != null) {
                        id = 2131435023;
                        TextView title = (TextView) ViewLookup.findChildViewById(id, rootView);
                        if (title != null) {
                            return new Wf2ServicePackagesViewPdfLayoutBinding((ConstraintLayout) rootView, topDivider, bottomDivider, icon, title);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
