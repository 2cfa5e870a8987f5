package velviren

import android.app.Activity
import android.content.Context
import host.HostContext

/** Opens the autopayments (VelviRen): their start, a payment from scratch or from an autopayment, the payments catalog. */
interface VelviRenNavigator {
    fun openVelviRen(activity: Activity)

    /** Starts a self-employed person's tax autopayment for the service [codeService], for the person's [inn]. */
    fun startSelfEmployedPrefill(activity: Activity, codeService: String, inn: String)

    /** Starts a new autopayment for the service [codeService]; [from] names where it was started. */
    fun startFromScratch(context: Context, codeService: String, from: String)

    fun openCatalog(activity: HostContext)

    fun editAutopay(activity: Activity, autopayId: String)

    fun startPaymentFromAutosubscription(activity: Activity, autopayId: String)

    fun openPaymentStatus(activity: Activity, uohId: String, form: String)

    fun openPaymentWithBasket(context: Context, paymentId: String)
}
