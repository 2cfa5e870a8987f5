// Stand-in for androidx.viewbinding.ViewBinding (AndroidX viewbinding, served only as an AAR).
package androidx.viewbinding;

import android.view.View;

/** A class holding the views of one layout; its root is the layout's root view. */
public interface ViewBinding {
    View getRoot();
}
