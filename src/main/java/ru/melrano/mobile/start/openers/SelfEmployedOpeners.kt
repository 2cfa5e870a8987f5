package ru.melrano.mobile.start.openers

import ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.SelfEmployedComponents

/**
 * The self-employed part: registers its feature components with the service locator, and the
 * launcher's openers of its screens that have their own start method.
 */
object SelfEmployedOpeners {
    fun register() {
        SelfEmployedComponents.register()
    }
}
