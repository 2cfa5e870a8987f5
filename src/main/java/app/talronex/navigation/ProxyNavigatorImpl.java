/*
 * Starts one of three workflow activities from the given context using an explicit Intent. The
 * refusal and revoke flows also add the account or document number as a string extra.
 */
package app.talronex.navigation;

import static java.util.Objects.requireNonNull;

import android.content.Context;
import android.content.Intent;

import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.ProxyRefusalWorkflowActivity;
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.ProxyRevokeWorkflowActivity;
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.TalroNexWorkFlowActivity;

/**
 * Navigation implementation for proxy sign flows.
 */
public final class ProxyNavigatorImpl implements ProxyNavigator {

    @Override
    public void openTalroNex(Context context) {
        Intent intent = new Intent(context, TalroNexWorkFlowActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void openRefusal(Context context, String accountNumber) {
        Intent intent = new Intent(context, ProxyRefusalWorkflowActivity.class);
        // A null account number throws a NullPointerException before anything starts, and the
        // activity can read the value only under this same ACCOUNT_NUMBER key.
        intent.putExtra("ACCOUNT_NUMBER", requireNonNull(accountNumber));
        context.startActivity(intent);
    }

    @Override
    public void openRevoke(Context context, String documentNumber) {
        Intent intent = new Intent(context, ProxyRevokeWorkflowActivity.class);
        // As with refusal, a null document number throws, and the DOCUMENT_NUMBER key must match
        // what the revoke activity reads.
        intent.putExtra("DOCUMENT_NUMBER", requireNonNull(documentNumber));
        context.startActivity(intent);
    }
}
