package alertdismiss;

import androidx.fragment.app.DialogFragment;
import ru.melrano.mobile.core.alert.IDispatchable;

/** An alert action that closes the alert. */
public final class DismissAlertAction implements IDispatchable {
    public static final DismissAlertAction INSTANCE = new DismissAlertAction();
    /** The same instance, under the name some screens use. */
    public static final DismissAlertAction instance = INSTANCE;

    private DismissAlertAction() {
    }

    @Override
    public void dispatch(Object sender) {
        if (sender instanceof DialogFragment) {
            ((DialogFragment) sender).dismissAllowingStateLoss();
        }
    }
}
