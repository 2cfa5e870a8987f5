package bindingsupport;

import android.view.View;

import binding.ViewBindingFinder;

/** Finds the descendant of a binding's root view with a given id, or null. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChild(int id, View rootView) {
        return ViewBindingFinder.findChildViewById(id, rootView);
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindingFinder.findChildViewById(id, rootView);
    }

    public static <T extends View> T findView(int id, View rootView) {
        return ViewBindingFinder.findChildViewById(id, rootView);
    }
}
