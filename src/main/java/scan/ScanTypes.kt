/*
 * Fixed ScanType values named like their constants; as ScanType is a data class, any ScanType with
 * the same name equals them.
 */
package scan

/** The scan types the features' handlers report. */
object ScanTypes {
    @JvmField val QR_CASHOUT = ScanType("QR_CASHOUT")
    @JvmField val LAUNCHING_QR_SCANNER_BUTTON = ScanType("LAUNCHING_QR_SCANNER_BUTTON")
    @JvmField val QR_PAY = ScanType("QR_PAY")
    @JvmField val SALARY_JOIN = ScanType("SALARY_JOIN")
    @JvmField val SALARY = ScanType("SALARY")
    @JvmField val STATEMENTS = ScanType("STATEMENTS")
}
