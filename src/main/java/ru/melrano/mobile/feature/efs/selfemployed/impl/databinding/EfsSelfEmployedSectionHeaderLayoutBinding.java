/*
 * Checks that a section-header layout contains four required children, looked up by id under the
 * given view, and then wraps its FrameLayout root. The children are checked in a fixed order, and
 * the first one missing aborts binding. None of the children is kept on the binding, only the
 * root.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingFinder;

import g8.a;

import ru.sber.nova.components.readonly.DesignHeaderBasicField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class EfsSelfEmployedSectionHeaderLayoutBinding implements a {

    public final FrameLayout rootView;

    public EfsSelfEmployedSectionHeaderLayoutBinding(final FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static EfsSelfEmployedSectionHeaderLayoutBinding bind(final View view) {
            final int constraintLayoutId = R.id.constraintLayout;
            // The view found under R.id.constraintLayout is cast to DesignHeaderBasicField, so a
            // view of another type raises ClassCastException here before the missing-view check.
            final DesignHeaderBasicField header = (DesignHeaderBasicField)ViewBindingFinder.findChildViewById(constraintLayoutId, view);
            if (header == null) {

                // The missing id is turned into its resource name through the view's resources and
                // put in the exception message, so the absent child can be identified.
                final String missingId = view.getResources().getResourceName(constraintLayoutId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            final int headerLayoutId = R.id.headerLayout;
            final ConstraintLayout headerLayout = (ConstraintLayout)ViewBindingFinder.findChildViewById(headerLayoutId, view);
            if (headerLayout == null) {

                final String missingId = view.getResources().getResourceName(headerLayoutId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            final int hintId = R.id.hint;
            final TextView hint = (TextView)ViewBindingFinder.findChildViewById(hintId, view);
            if (hint == null) {

                final String missingId = view.getResources().getResourceName(hintId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            final int titleId = R.id.title;
            final TextView title = (TextView)ViewBindingFinder.findChildViewById(titleId, view);
            if (title == null) {

                final String missingId = view.getResources().getResourceName(titleId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }


            // The root cast comes after every child check, so a missing child is reported before a
            // wrong root type would be.
            final FrameLayout rootLayout = (FrameLayout)view;


            return new EfsSelfEmployedSectionHeaderLayoutBinding(rootLayout);
    }

    public final View getRoot() {
        return rootView;
    }
}
