/*
 * Groups status entries under a single loan section type.
 */
package app.loan

data class LoanOperation(@JvmField val operationType: LoanSectionType,
                         val statusList: MutableList<StatusInfo>)
