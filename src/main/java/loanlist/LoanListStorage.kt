package loanlist

import app.loan.LoanItemDataForTab

/** Keeps the loan list that the loan tabs were built from. */
interface LoanListStorage {
    suspend fun save(loans: ArrayList<LoanItemDataForTab>)
    suspend fun load(): List<LoanItemDataForTab>?
}
