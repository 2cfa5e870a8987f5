package app.talronex.view;

import icons.Icon2;
import screen.BaseScreen;

public interface ProxyScreen extends BaseScreen {

    void showMessage(Icon2 icon, int stringResId);
}
