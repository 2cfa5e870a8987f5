/*
 * Reads the current phone state from the store in the injected holder and maps it to the phone
 * action to offer the user. Bound states lead to unblock or confirm, depending on the blocked
 * flag. Assignable states lead to assign, missing-permission or legacy-add, and legacy states lead
 * to legacy-add.
 */
package app.product.mapping

import app.phone.action.PhoneAction
import app.store.ItemStore
import holder.StoreHolder
import phonestate.PhoneState

class StatusMappingLambda public constructor(
    private val dataSource: StoreHolder
) {
    suspend operator fun invoke(): PhoneAction {
        // The cast throws ClassCastException if the holder's store is not an ItemStore.
        val r = (dataSource.store as ItemStore).getCurrentItem()
        return when (r) {
            is PhoneState.Bound -> {
                val phoneNumber = r.phoneNumber
                if (r.isBlocked) {
                    PhoneAction.UnblockMainPhone(phoneNumber)
                } else {
                    PhoneAction.ConfirmMainPhone(phoneNumber)
                }
            }
            is PhoneState.Assignable -> {
                val isNewProfile = r.isNewProfile
                val canAssign = r.canAssign
                // canAssign is checked first, so assignment wins even for a new profile;
                // canAssign=false with isNewProfile=true gives MissingPermission, and both false
                // gives LegacyAddPhone.
                if (canAssign) {
                    PhoneAction.AssignMainPhone(isNewProfile)
                } else if (isNewProfile) {
                    PhoneAction.MissingPermission
                } else {
                    PhoneAction.LegacyAddPhone
                }
            }
            is PhoneState.Legacy -> {
                PhoneAction.LegacyAddPhone
            }
        }
    }
}
