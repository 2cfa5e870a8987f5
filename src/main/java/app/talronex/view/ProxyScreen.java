/*
 * Adds to BaseScreen a method that shows an icon together with a message given by a string
 * resource id.
 */
package app.talronex.view;

import icons.Icon;
import screen.BaseScreen;

public interface ProxyScreen extends BaseScreen {

    void showMessage(Icon icon, int stringResId);
}
