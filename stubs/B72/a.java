// Stand-in for androidx.viewbinding.ViewBindings in its minified form (AndroidX viewbinding, served only as an AAR).
package B72;

import android.view.View;
import android.view.ViewGroup;

/** Minified ViewBindings: {@code f(id, root)} finds the child view with that id. */
public final class a {
    private a() {
    }

    /** The descendant of {@code rootView} with {@code id}, or null; the root itself is not checked. */
    public static <T extends View> T f(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) return found;
        }
        return null;
    }
}
