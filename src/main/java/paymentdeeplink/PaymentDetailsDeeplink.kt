package paymentdeeplink

import android.net.Uri
import urimanager.UriManager

/** The app deeplink of a payment's details screen (the payment itself travels as the link's extras). */
object PaymentDetailsDeeplink {

    const val PATH = "paymentdetails"

    @JvmStatic
    fun buildUri(uriManager: UriManager): Uri = uriManager.createUriBuilder(PATH).build()
}
