/*
 * Immutable value for one client preference setting: whether it is enabled, visible and allowed,
 * with an optional deny reason and request state.
 */
package app.clientdata

import status.RequestStatus

data class ClientPreference(
    val isPreferenceEnabled: Boolean,
    val isPreferenceVisible: Boolean,
    val isAllowed: Boolean,
    val denyReason: String?,
    val stateCode: RequestStatus?,
    val stateDescription: String?
) {
    /**
     * Prints every field in declaration order under its own label.
     */
    override fun toString(): String = "ClientPreferenceImpl(" +
        "isPreferenceEnabled=$isPreferenceEnabled, " +
        "isPreferenceVisible=$isPreferenceVisible, " +
        "isAllowed=$isAllowed, " +
        "denyReason=$denyReason, " +
        "stateCode=$stateCode, " +
        "stateDescription=$stateDescription" +
    ")"
}
