/*
 * View binding whose layout is a single hint banner. bind wraps the given root, throws
 * NullPointerException naming rootView when it is null, and throws ClassCastException for any
 * other view type.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.sber.nova.components.readonly.DesignHintBannerField;

public final class SempActivityHintItemBinding implements ViewBinding {
    public final DesignHintBannerField rootView;

    public SempActivityHintItemBinding(DesignHintBannerField designHintBannerField) {
        this.rootView = designHintBannerField;
    }

    public final View getRoot() {
        return this.rootView;
    }

    public static SempActivityHintItemBinding bind(View view) {
        if (view != null) {
            return new SempActivityHintItemBinding((DesignHintBannerField) view);
        }
        throw new NullPointerException("rootView");
    }
}
