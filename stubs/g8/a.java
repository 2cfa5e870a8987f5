// Stand-in for androidx.viewbinding.ViewBinding in its minified form (AndroidX viewbinding, served only as an AAR).
package g8;

import androidx.viewbinding.ViewBinding;

/** Minified ViewBinding: the same interface under its short name. */
public interface a extends ViewBinding {
}
