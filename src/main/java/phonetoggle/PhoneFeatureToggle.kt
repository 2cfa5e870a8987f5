package phonetoggle

import featuretoggle.FeatureToggle

/** The toggle of managing the client's phones of the mobile bank (unblocking a phone opens it). */
interface PhoneFeatureToggle : FeatureToggle {
    fun isPhoneManagementEnabled(): Boolean
}
