/*
 * View binding for the templates activity layout. bind() looks up seven child ids under the given
 * root in a fixed order, casts each one to its widget type, and builds the binding from six of
 * them plus the root. The header is required but not kept. A missing view stops the chain, and the
 * id last looked up is named in a NullPointerException.
 */
package ru.melrano.mobile.feature.efs.templates.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import g8.a;

import ru.melrano.mobile.feature.efs.templates.impl.R;
import ru.sber.nova.components.readonly.DesignHintBannerField;
import ru.sber.nova.components.readonly.DesignInfoProcessField;
import ru.melrano.mobile.efs.transfers.common.presentation.SwipableRecyclerView;

public final class ActivityTemplatesBinding implements a {
    public final ConstraintLayout rootView;
    public final Button button;
    public final DesignHintBannerField hintBanner;
    public final DesignInfoProcessField processInfo;
    public final ProgressBar progressBar;
    public final SwipableRecyclerView recyclerView;
    public final Toolbar toolbar;

    public ActivityTemplatesBinding(ConstraintLayout rootView, Button button,
                                    DesignHintBannerField hintBanner,
                                    DesignInfoProcessField processInfo,
                                    ProgressBar progressBar,
                                    SwipableRecyclerView recyclerView,
                                    Toolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.hintBanner = hintBanner;
        this.processInfo = processInfo;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * id is reassigned just before each lookup, so when any B72.a.f result is null the nested ifs
     * fall through with id still naming that view. For example, if templates_button yields null,
     * the message uses the resource name of R.id.templates_button and the later ids are never
     * tried.
     */
    public static ActivityTemplatesBinding bind(View rootView) {
        int id = R.id.header;
        View view = B72.a.f(id, rootView);
        if (view != null) {
            // The app bar is only checked for presence and type, not kept.
            AppBarLayout appBarLayout = (AppBarLayout) view;
            id = R.id.templates_button;
            view = B72.a.f(id, rootView);
            if (view != null) {
                Button button = (Button) view;
                id = R.id.templates_hint_banner;
                view = B72.a.f(id, rootView);
                if (view != null) {
                    DesignHintBannerField hintBanner = (DesignHintBannerField) view;
                    id = R.id.templates_process_info;
                    view = B72.a.f(id, rootView);
                    if (view != null) {
                        DesignInfoProcessField processInfo = (DesignInfoProcessField) view;
                        id = R.id.templates_progress;
                        view = B72.a.f(id, rootView);
                        if (view != null) {
                            ProgressBar progressBar = (ProgressBar) view;
                            // The recycler is looked up under pos_storefront_recycler rather than
                            // a templates_ id, so the layout needs a view with that id or bind()
                            // throws.
                            id = R.id.pos_storefront_recycler;
                            view = B72.a.f(id, rootView);
                            if (view != null) {
                                SwipableRecyclerView recyclerView = (SwipableRecyclerView) view;
                                id = R.id.toolbar;
                                view = B72.a.f(id, rootView);
                                if (view != null) {
                                    Toolbar toolbar = (Toolbar) view;
                                    // The root is cast to ConstraintLayout only at the end, so a
                                    // root of another type throws ClassCastException after all
                                    // seven lookups succeed.
                                    return new ActivityTemplatesBinding((ConstraintLayout) rootView, button, hintBanner, processInfo, progressBar, recyclerView, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the id's full package:type/entry name as Android Resources
        // defines it.
        String msg = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msg));
    }
}
