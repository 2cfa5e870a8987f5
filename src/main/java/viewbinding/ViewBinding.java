package viewbinding;

import android.view.View;

/** A generated binding of one layout: holds its views, with the layout's top view as root. */
public interface ViewBinding {
    View getRoot();
}
