/*
 * Closed set of phone actions, so a when over PhoneAction can be exhaustive without an else
 * branch.
 */
package app.phone.action

sealed interface PhoneAction {
    data object LegacyAddPhone : PhoneAction
    data class AssignMainPhone(val isNewProfile: Boolean) : PhoneAction
    data class ConfirmMainPhone(val phoneNumber: String) : PhoneAction
    data class UnblockMainPhone(val phoneNumber: String) : PhoneAction
    data object MissingPermission : PhoneAction
}
