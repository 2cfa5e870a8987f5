package phonenumber

/**
 * The mobile bank's phone number helper under the name this package gives it: the same
 * [app.callbacks.StringResolver] the mobile bank's view models take (it resolves and matches numbers).
 */
typealias MobileBankPhoneNumberHelper = app.callbacks.StringResolver
