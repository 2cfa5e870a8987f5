package viewbinding;

import androidx.viewbinding.ViewBinding;

/** A generated layout binding, under the name some modules use: its root is the layout's top view. */
public interface BindingRoot extends ViewBinding {
}
