package scan

/** The kind of code a QR checker looks for. */
enum class CheckerType {
    QR,
    QR_CASHOUT,
    SALARY_JOIN,
}
