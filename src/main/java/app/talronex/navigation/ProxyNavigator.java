package app.talronex.navigation;

import android.content.Context;

/**
 * ProxyNavigatorImpl throws NullPointerException for a null accountNumber or documentNumber before
 * it starts any activity.
 */
public interface ProxyNavigator {

    /**
     * Opens Proxy Sign flow.
     *
     * @param context   The context
     */
    void openTalroNex(Context context);

    /**
     * Opens Proxy Refusal flow.
     *
     * @param context     The context
     * @param accountNumber The account number
     */
    void openRefusal(Context context, String accountNumber);

    /**
     * Opens Proxy Revoke flow.
     *
     * @param context        The context
     * @param documentNumber The document number to revoke
     */
    void openRevoke(Context context, String documentNumber);
}
