package ru.melrano.mobile.feature.efs.loan.impl.models.data

import app.loan.LoanType

/** A loan of the client's list, as the list's filters see it: its type, or null when unknown. */
interface LoanData {
    val loanType: LoanType?
}
