package alertaction;

import androidx.fragment.app.DialogFragment;
import ru.melrano.mobile.core.alert.IDispatchable;

/** The action of an alert's default button: it closes the alert. */
public final class DefaultAction implements IDispatchable {
    public static final DefaultAction INSTANCE = new DefaultAction();

    private DefaultAction() {
    }

    @Override
    public void dispatch(Object sender) {
        if (sender instanceof DialogFragment) {
            ((DialogFragment) sender).dismissAllowingStateLoss();
        }
    }
}
