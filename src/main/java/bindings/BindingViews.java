package bindings;

import android.view.View;

import binding.ViewBindingFinder;

/** The bindings' child view lookup, under the name some generated bindings use. */
public final class BindingViews {
    private BindingViews() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindingFinder.findChildViewById(id, rootView);
    }
}
