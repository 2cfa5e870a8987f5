/*
 * Callbacks for opening links, dismissing, showing an amount or an error, and retrying.
 */
package app.selfemployed.receipt;

public interface ReceiptActionListener {
    void onOpenLink(String link);

    void onDismiss();

    void onShow(String amount);

    void onShowError(String text);

    void onRetry();
}
