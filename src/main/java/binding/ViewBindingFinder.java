package binding;

import android.view.View;

import B72.a;

/**
 * Finds the views of a view binding: each method returns the descendant of {@code rootView} with
 * the given id, or null, without checking the root itself.
 */
public final class ViewBindingFinder {
    private ViewBindingFinder() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return a.f(id, rootView);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return a.f(id, rootView);
    }

    public static <T extends View> T findView(int id, View rootView) {
        return a.f(id, rootView);
    }

    public static <T extends View> T find(int id, View rootView) {
        return a.f(id, rootView);
    }
}
