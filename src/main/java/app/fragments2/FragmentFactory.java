/*
 * Builds a Fragment for a tag, with a separate method for the fallback Fragment.
 */
package app.fragments2;

import androidx.fragment.app.Fragment;

public interface FragmentFactory {

    Fragment createFragment(String tag);

    Fragment createFallbackFragment(String tag);

}
