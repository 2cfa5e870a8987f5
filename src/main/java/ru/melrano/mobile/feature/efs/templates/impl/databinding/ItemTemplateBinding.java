/*
 * View binding for one template list item. bind() requires six child views under a
 * SwipableMenuLayout root. It keeps the menu as a plain View and casts the rest to a
 * ConstraintLayout and four TextViews. Lookups run in a fixed order, and the first missing id is
 * reported in a NullPointerException.
 */
package ru.melrano.mobile.feature.efs.templates.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import g8.a;

import ru.melrano.mobile.efs.transfers.common.presentation.SwipableMenuLayout;
import ru.melrano.mobile.feature.efs.templates.impl.R;

public final class ItemTemplateBinding implements a {
    public final SwipableMenuLayout rootView;
    public final ConstraintLayout contentLayout;
    public final TextView textFirst;
    public final TextView textFourth;
    public final TextView textSecond;
    public final TextView textThird;
    public final View view;

    /**
     * Parameter order differs from field order: view comes second and textFourth comes last, so
     * positional callers must follow this signature.
     */
    public ItemTemplateBinding(SwipableMenuLayout rootView, View view,
                               ConstraintLayout contentLayout,
                               TextView textFirst,
                               TextView textSecond,
                               TextView textThird,
                               TextView textFourth) {
        this.rootView = rootView;
        this.view = view;
        this.contentLayout = contentLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemTemplateBinding bind(View rootView) {
        int id = R.id.template_menu;
        View view = B72.a.f(id, rootView);
        if (view != null) {
            id = R.id.template_content;
            // Later lookups store into child, so view keeps the template_menu result that is
            // passed to the constructor.
            View child = B72.a.f(id, rootView);
            if (child != null) {
                ConstraintLayout contentLayout = (ConstraintLayout) child;
                id = R.id.template_text_first;
                child = B72.a.f(id, rootView);
                if (child != null) {
                    TextView textFirst = (TextView) child;
                    id = R.id.template_text_second;
                    child = B72.a.f(id, rootView);
                    if (child != null) {
                        TextView textSecond = (TextView) child;
                        id = R.id.template_text_third;
                        child = B72.a.f(id, rootView);
                        if (child != null) {
                            TextView textThird = (TextView) child;
                            // textFourth is filled from R.id.title_text, not from a template_text_
                            // id.
                            id = R.id.title_text;
                            child = B72.a.f(id, rootView);
                            if (child != null) {
                                TextView textFourth = (TextView) child;
                                // The root is cast to SwipableMenuLayout only here, after every
                                // lookup has succeeded.
                                return new ItemTemplateBinding((SwipableMenuLayout) rootView, view, contentLayout, textFirst, textSecond, textThird, textFourth);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String msg = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msg));
    }
}
