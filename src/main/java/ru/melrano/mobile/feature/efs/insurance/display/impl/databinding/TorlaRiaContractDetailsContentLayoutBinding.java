/*
 * Wraps a layout whose root view is itself the RecyclerView, so recyclerView and getRoot return
 * the same object.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TorlaRiaContractDetailsContentLayoutBinding
        implements ViewBinding {
    public final RecyclerView recyclerView;

    public TorlaRiaContractDetailsContentLayoutBinding(
            RecyclerView recyclerView
    ) {
        this.recyclerView = recyclerView;
    }

    public static TorlaRiaContractDetailsContentLayoutBinding bind(View rootView) {
        // A null root throws NullPointerException with the message rootView. A root that is not a
        // RecyclerView throws ClassCastException from the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new TorlaRiaContractDetailsContentLayoutBinding(
                    (RecyclerView)rootView
            );
        }
    }

    @Override
    public final View getRoot() {
        return recyclerView;
    }
}
