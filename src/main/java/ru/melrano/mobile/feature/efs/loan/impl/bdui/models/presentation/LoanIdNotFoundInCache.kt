/*
 * Exception whose message embeds loanId, so a null id prints as "null".
 */
package ru.melrano.mobile.feature.efs.loan.impl.bdui.models.presentation

data class LoanIdNotFoundInCache(val loanId: String?): Exception("Кредит $loanId не найден в кэше")
