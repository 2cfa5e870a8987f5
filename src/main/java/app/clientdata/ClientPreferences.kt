/*
 * Groups the two client preference settings, deposit balance hiding and marketing push hiding.
 */
package app.clientdata

data class ClientPreferences(
    val hideDepositsBalance: ClientPreference,
    val hideMarketingPush: ClientPreference
) {
    override fun toString(): String =
        "ClientPreferencesImpl(hideDepositsBalance=$hideDepositsBalance, hideMarketingPush=$hideMarketingPush)"
}
