package registration.widgets

import widgets.api.ComponentKey

/** The government registration feature's workflow widgets, as its widgets API hands them on. */
open class RegistrationWidgetsComponent @JvmOverloads constructor(name: String? = null) : ComponentKey(name)
