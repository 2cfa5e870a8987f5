/*
 * View binding for the pension base activity layout. bind looks up two required child views under
 * a FrameLayout root and keeps them together with the root. inflate creates the layout detached,
 * with no parent, and then binds it.
 */
package ru.melrano.mobile.feature.efs.insurance.pension.lib.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;
import ru.melrano.mobile.feature.efs.insurance.pension.lib.impl.R;

public final class PensionsBaseActivityBinding implements ViewBinding {
    public final FrameLayout contentFrame;
    public final View contentView;
    public final FrameLayout rootView;

    public PensionsBaseActivityBinding(FrameLayout frameLayout, FrameLayout frameLayout2, View view) {
        this.rootView = frameLayout;
        this.contentFrame = frameLayout2;
        this.contentView = view;
    }

    public static PensionsBaseActivityBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ru.melrano.mobile.R.layout.pensions_base_activity, null, false));
    }

    public static PensionsBaseActivityBinding bind(View root) {
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception names the first missing view. For example, if only the container is found, the
        // message names progress_bar.
        int i = R.id.account_notifications_status_container;
        FrameLayout contentFrame = (FrameLayout) ViewBindingFinder.findView(R.id.account_notifications_status_container, root);
        if (contentFrame != null) {
            i = R.id.progress_bar;
            View contentView = ViewBindingFinder.findView(R.id.progress_bar, root);
            if (contentView != null) {
                // The root is cast to FrameLayout, so a root of any other type throws
                // ClassCastException.
                return new PensionsBaseActivityBinding((FrameLayout) root, contentFrame, contentView);
            }
        }
        String name = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
