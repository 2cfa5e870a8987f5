/*
 * Bundles loans, payment orders and loan applications in one object.
 */
package app.loan

data class LoanProductV2(val loans: ArrayList<LoanProductBeanV2>,
                         val orders: ArrayList<PaymentOrderBeanV2>,
                         val applications: MutableList<LoanApplication>)
