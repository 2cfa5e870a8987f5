package views;

import android.view.View;

import bindingutils.ViewBindingFinder;

/** The same child lookup as {@link ViewBindingFinder}, under the name some bindings use. */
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
