package payslipinteractor

import ru.melrano.mobile.backend.BankBackend

/** The client's payslips as the bank keeps them: the latest one the promo offers to open. */
class PayslipInteractor {

    /** A payslip: its id and the month it is for. */
    class Payslip(val id: String, val month: String?)

    /** The latest payslip, or null when the client has none. */
    fun latestPayslip(): Payslip? =
        BankBackend.records("payslips").lastOrNull { !it["payslipId"].isNullOrEmpty() }
            ?.let { Payslip(it.getValue("payslipId")!!, it["month"]) }
}
