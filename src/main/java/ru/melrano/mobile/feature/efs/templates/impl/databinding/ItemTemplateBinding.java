package ru.melrano.mobile.feature.efs.templates.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import g8.a;

import ru.melrano.mobile.efs.transfers.common.presentation.SwipableMenuLayout;

public final class ItemTemplateBinding implements a {
    public final SwipableMenuLayout rootView;
    public final ConstraintLayout contentLayout;
    public final TextView textFirst;
    public final TextView textFourth;
    public final TextView textSecond;
    public final TextView textThird;
    public final View view;

    /**
     * The constructor parameter order differs from the field declaration order. Callers must
     * follow the parameter list.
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

    /**
     * The root must be a SwipableMenuLayout, or the final cast throws ClassCastException. Each
     * null lookup aborts with the id that failed.
     */
    public static ItemTemplateBinding bind(View rootView) {
        int id = 2131429847;
        View view = B72.a.f(id, rootView);
        // This first child is kept as an untyped View and stored in the view field.
        if (view != null) {
            id = 2131434497;
            View child = B72.a.f(id, rootView);
            if (child != null) {
                ConstraintLayout contentLayout = (ConstraintLayout) child;
                id = 2131434498;
                child = B72.a.f(id, rootView);
                if (child != null) {
                    TextView textFirst = (TextView) child;
                    id = 2131434799;
                    child = B72.a.f(id, rootView);
                    if (child != null) {
                        TextView textSecond = (TextView) child;
                        id = 2131434834;
                        child = B72.a.f(id, rootView);
                        if (child != null) {
                            TextView textThird = (TextView) child;
                            id = 2131435170;
                            child = B72.a.f(id, rootView);
                            if (child != null) {
                                TextView textFourth = (TextView) child;
                                ItemTemplateBinding binding = new ItemTemplateBinding((SwipableMenuLayout) rootView, view, contentLayout, textFirst, textSecond, textThird, textFourth);
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // The message uses the last id assigned, which is the one whose lookup returned null.
        String msg = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msg));
    }
}
