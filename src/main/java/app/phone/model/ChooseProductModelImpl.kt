/*
 * Immutable ChooseProductModel carrying a success flag, account items, main phone state and
 * nullable error title, text and code.
 */
package app.phone.model

import phonestate.PhoneState
import productmodel.AccountItem

data class ChooseProductModelImpl(
    val isSuccess: Boolean,
    val productModels: List<AccountItem>,
    val mainPhoneState: PhoneState,
    val errorTitle: String?,
    val errorText: String?,
    val errorCode: String?) : ChooseProductModel
