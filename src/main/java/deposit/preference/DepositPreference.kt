/*
 * Plain value describing a deposit setting: availability flags, a description, request state, and
 * an optional error title, description and code.
 */
package deposit.preference

import status.RequestStatus

data class DepositPreference(
    val isEnabled: Boolean,
    val isBalanceVisible: Boolean,
    val description: String?,
    val stateCode: RequestStatus?,
    val stateDescription: String?,
    val isSuccess: Boolean,
    val errorTitle: String?,
    val errorDescription: String?,
    val errorCode: String?
)
