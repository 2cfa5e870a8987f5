package ru.melrano.mobile.start.openers

import android.content.Intent
import params.SafeBoxMapParams
import rentparams.SafeBoxRentParams
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.elledex.impl.di.ElleDexComponents
import ru.melrano.mobile.feature.efs.elledex.impl.presentation.activity.ElleDexActivity
import ru.melrano.mobile.feature.efs.elrivex.impl.di.ElriVexComponent
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.choose.ElriVexActivity
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.rent.SafeBoxRentActivity
import ru.melrano.mobile.start.LauncherActivity

/**
 * The safe box map (ElriVex) and QR cash-out (ElleDex) screens: registers their feature
 * components with the service locator, and the launcher's openers of them, with the back end's data.
 */
object SafeBoxMapAndQrCashOutOpeners {
    fun register() {
        ElriVexComponent.register()
        ElleDexComponents.register()
        LauncherActivity.openers[ElleDexActivity::class.java.name] = { context ->
            // The cash-out of the QR code the bank's first cash machine shows, under the key the screen reads it by.
            val qrContent = BankBackend.records("qrCashouts").first()["qrContent"].orEmpty()
            Intent(context, ElleDexActivity::class.java).putExtra(ElleDexActivity.QR_CODE_CONTENT_KEY, qrContent)
        }
        LauncherActivity.openers[ElriVexActivity::class.java.name] = { context ->
            // The map reads its params under this key and hands them on to its map fragment.
            Intent(context, ElriVexActivity::class.java).putExtra("params", SafeBoxMapParams())
        }
        LauncherActivity.openers[SafeBoxRentActivity::class.java.name] = { context ->
            // The rent of a safe of the bank's first safe box office, for the days of the first tariff.
            val office = BankBackend.records("safeBoxOffices").first()
            val days = BankBackend.records("safeBoxTariffs").first()["maxDays"]!!.toInt()
            val params = SafeBoxRentParams(
                office["gate"], office["branch"]!!.toInt(), office["subBranch"], office["terBank"], days,
                office["safeStorageType"], office["macroSize"], office["safeSize"], office["factAddress"],
            )
            Intent(context, SafeBoxRentActivity::class.java).putExtra("params", params)
        }
    }
}
