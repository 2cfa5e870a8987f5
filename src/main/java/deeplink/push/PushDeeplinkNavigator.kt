/*
 * Opens merchant screens from push handling: it builds deeplink URIs through UriManager and hands
 * them to DeeplinkFacade. Payment details send their data as bundle extras tagged with source
 * PUSH_DETAILS. The review screen gets its data as URI query parameters tagged OPERATION_HISTORY.
 */
package deeplink.push

import androidx.core.os.bundleOf
import deeplink.DeeplinkFacade
import navigator.MerchantNavigator
import paymentdeeplink.PaymentDetailsDeeplink
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import urimanager.UriManager

internal class PushDeeplinkNavigator(
  private val deeplinkFacade: DeeplinkFacade,
  private val uriManager: UriManager,
) : MerchantNavigator {

  override fun openPaymentDetails(
    merchantName: String?,
    logoUrl: String?,
    merchantInn: String?,
    merchantAddress: String?,
    clientMessageId: String?,
    branchId: String?,
    docId: String?,
    city2Gis: String?,
    mccCode: String?,
  ) {
    val uri = PaymentDetailsDeeplink.buildUri(uriManager)
    // Null arguments are still put into the bundle under their keys, so the receiver finds those
    // keys with null values.
    val bundle = bundleOf(
      "paymentMerchantName" to merchantName,
      "logoUrl" to logoUrl,
      "merchantInn" to merchantInn,
      "merchantAddress" to merchantAddress,
      "clientMessageId" to clientMessageId,
      "branchId" to branchId,
      "docId" to docId,
      "city2Gis" to city2Gis,
      "mccCode" to mccCode,
      "source" to "PUSH_DETAILS",
    )

    // Payment details go through openDeeplink with extras, whereas openTorneNix uses
    // processDeeplink with a plain URI.
    deeplinkFacade.openDeeplink(DeeplinkUri.fromUriWithExtras(uri, bundle))
  }

  override fun openTorneNix(uohId: String?) {
    // The uohId travels as a query parameter on this URI rather than in a bundle.
    val builder = uriManager.createUriBuilder("merchantreviewaddreview")
    builder.appendQueryParameter("uohId", uohId)
    builder.appendQueryParameter("source", "OPERATION_HISTORY")
    val uri = builder.build()
    deeplinkFacade.processDeeplink(DeeplinkUri.fromUri(uri))
  }
}
