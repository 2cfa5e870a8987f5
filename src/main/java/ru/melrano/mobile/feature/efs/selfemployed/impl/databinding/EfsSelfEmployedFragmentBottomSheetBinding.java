/*
 * Binds a LinearLayout-rooted bottom sheet that must contain a RecyclerView and an EditText. bind
 * verifies both before wrapping the root.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;
import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class EfsSelfEmployedFragmentBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;

    public EfsSelfEmployedFragmentBottomSheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EfsSelfEmployedFragmentBottomSheetBinding bind(View rootView) {
        int id;
        missingId: {
            // The RecyclerView under R.id.talronex_participant_list is checked first. If it is
            // missing, the EditText is never looked up.
            id = R.id.talronex_participant_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindingFinder.findChildView(R.id.talronex_participant_list, rootView);
            if (recyclerView == null) {
                break missingId;
            }
            id = 2131434127;
            // The view with this id must be an EditText, or the cast throws ClassCastException
            // rather than the missing-view exception.
            EditText searchView = (EditText) ViewBindingFinder.findChildView(2131434127, rootView);
            if (searchView == null) {
                break missingId;
            }
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new EfsSelfEmployedFragmentBottomSheetBinding(rootLayout);
        }
        // id holds whichever lookup failed, and getResourceName turns it into the name shown in
        // the message.
        String missingId0 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId0));
    }
}
