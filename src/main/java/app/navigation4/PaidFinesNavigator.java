/*
 * Opens paid-fines screens. The result method takes the paid-fines activity itself, while the
 * other two accept any Activity.
 */
package app.navigation4;

import android.app.Activity;

import paidfines.PaidFinesResult;
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.paidfines.EfsPaidFinesActivity;

public interface PaidFinesNavigator {
    void openPaidFines(Activity activity, String sendLogs);
    void openPaidFinesDetails(Activity activity, String operationName, String operationCode);
    void openPaidFinesResult(EfsPaidFinesActivity activity, PaidFinesResult sendLogs);
}
