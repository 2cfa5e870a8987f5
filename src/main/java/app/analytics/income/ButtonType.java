package app.analytics.income;

/**
 * The buttons of the self-employed main section whose clicks are reported.
 */
public enum ButtonType {
    PAY_QR,
    CREATE_INVOICE,
    STATISTICS,
    INCOME,
    TAXATION
}
