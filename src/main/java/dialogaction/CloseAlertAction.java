/*
 * Shared stateless alert action that dismisses a dialog-fragment sender.
 */
package dialogaction;

import androidx.fragment.app.DialogFragment;
import ru.melrano.mobile.core.alert.IDispatchable;

/** An alert action that closes the alert. */
public final class CloseAlertAction implements IDispatchable {
    public static final CloseAlertAction INSTANCE = new CloseAlertAction();

    private CloseAlertAction() {
    }

    @Override
    public void dispatch(Object sender) {
        // Any other sender is ignored, and state loss is allowed so dismissal still works after
        // the host saved its state.
        if (sender instanceof DialogFragment) {
            ((DialogFragment) sender).dismissAllowingStateLoss();
        }
    }
}
