/*
 * Groups the phone number helper and resource manager into a single dependency.
 */
package app.mobilebank

import phonenumber.MobileBankPhoneNumberHelper
import resources.ResourceManager

internal class MobileBankPhoneDependencies(
    val mobileBankPhoneNumberHelper: MobileBankPhoneNumberHelper,
    val resourceManager: ResourceManager
)
