package ru.melrano.mobile.start.openers

import android.app.Activity
import android.content.Intent
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.pointofsale.impl.di.PointOfSaleComponents
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.activity.PosStorefrontActivity
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.activity.PosWorkflow2Activity
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.ksplist.PosKspListActivity
import ru.melrano.mobile.start.LauncherActivity

/**
 * The point of sale's component, its storefront opened the way its storefront list opens it, and
 * its loan workflow opened through its intent launcher (the default flow, for the bank's first
 * storefront partner).
 */
object SalaryPosOpeners {
    fun register() {
        PointOfSaleComponents.register()
        LauncherActivity.openers[PosStorefrontActivity::class.java.name] = { context ->
            PosStorefrontActivity.create(context, BankBackend.records("storefronts").first()["endpoint"].orEmpty())
        }
        LauncherActivity.openers[PosWorkflow2Activity::class.java.name] = { context ->
            val params = hashMapOf("partnerName" to BankBackend.records("storefrontItems").first()["title"].orEmpty())
            // The launcher's own method takes an activity; from another context the same extras
            // (the default flow, no start point) are put on a plain intent.
            (context as? Activity)?.let { PosWorkflow2Activity.IntentLauncher.createIntent(it, null, params) }
                ?: Intent(context, PosWorkflow2Activity::class.java).putExtra("EXTRA_WORKFLOW_START_PARAMS", params)
        }
        // The KSP list has no intent method of its own: it reads the chosen operation as "uohId", here the bank's first one.
        LauncherActivity.openers[PosKspListActivity::class.java.name] = { context ->
            Intent(context, PosKspListActivity::class.java).putExtra("uohId", BankBackend.records("posKspOperations").first()["uohId"])
        }
    }
}
