package ru.melrano.mobile.start.openers

import ru.melrano.mobile.feature.efs.insurance.display.di.InsuranceComponents

/**
 * The insurance part: registers its feature components with the service locator, and the
 * launcher's openers of its screens that have their own start method.
 */
object InsuranceOpeners {
    fun register() {
        InsuranceComponents.register()
    }
}
