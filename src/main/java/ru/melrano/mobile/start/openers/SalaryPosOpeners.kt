package ru.melrano.mobile.start.openers

import ru.melrano.mobile.feature.efs.pointofsale.impl.di.PointOfSaleComponents

/** The point of sale's component; its screens have no start method of their own, so the launcher opens them plainly. */
object SalaryPosOpeners {
    fun register() {
        PointOfSaleComponents.register()
    }
}
