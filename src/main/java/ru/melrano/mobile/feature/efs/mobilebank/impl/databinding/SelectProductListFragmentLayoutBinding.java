/*
 * Confirms that a ConstraintLayout-rooted fragment layout has a header, a RecyclerView list and a
 * toolbar, then wraps the root for getRoot.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import g8.a;
import ru.melrano.mobile.feature.efs.mobilebank.impl.R;

public final class SelectProductListFragmentLayoutBinding implements a {
    public final ConstraintLayout rootView;

    public SelectProductListFragmentLayoutBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static SelectProductListFragmentLayoutBinding bind(View view) {
        // The three checks run in the order header, list, toolbar. i12 always names the ID under
        // test, so the NullPointerException reports the first one absent, for example the list
        // when only the header was found.
        int i12 = R.id.header;
        if (B72.a.f(R.id.header, view) != null) {
            i12 = R.id.talronex_participant_list;
            if (((RecyclerView) B72.a.f(R.id.talronex_participant_list, view)) != null) {
                i12 = R.id.toolbar;
                if (((Toolbar) B72.a.f(R.id.toolbar, view)) != null) {
                    return new SelectProductListFragmentLayoutBinding((ConstraintLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i12)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
