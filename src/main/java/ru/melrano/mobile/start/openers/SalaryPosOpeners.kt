package ru.melrano.mobile.start.openers

import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.pointofsale.impl.di.PointOfSaleComponents
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.activity.PosStorefrontActivity
import ru.melrano.mobile.start.LauncherActivity

/** The point of sale's component, and its storefront opened the way its storefront list opens it. */
object SalaryPosOpeners {
    fun register() {
        PointOfSaleComponents.register()
        LauncherActivity.openers[PosStorefrontActivity::class.java.name] = { context ->
            PosStorefrontActivity.create(context, BankBackend.records("storefronts").first()["endpoint"].orEmpty())
        }
    }
}
