/*
 * Puts a fake SearchByRequisitesApi into ServiceLocator whose component records each openSearch
 * call. It then passes RequisitesDeeplinkHandler a requisites link whose extras carry a
 * PaymentArgument. The handler returns HANDLED and opens the search once, for payments and with
 * the default source.
 */
package deeplink.handlers

import activityprovider.ActivityProvider
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import deeplinkresult.DeeplinkResult
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import paymentsandtransfers.PaymentArgument
import requisites.deeplink.RequisitesDeeplinkHandler
import requisitesapi.SearchByRequisitesComponent
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.searchbyrequisites.api.di.SearchByRequisitesApi
import searchentry.Amount
import searchsource.SearchSource

@RunWith(RobolectricTestRunner::class)
class RequisitesDeeplinkHandlerTest {

    @Test
    fun aPaymentLinkWithAPaymentArgumentOpensTheRequisitesSearchForPayments() {
        val opened = ArrayList<Pair<Amount, SearchSource>>()
        // The fake is registered before the handler runs. The record keeps only the entry point
        // and the source, not innOrAccount.
        ServiceLocator.registerInstance(SearchByRequisitesApi::class.java, object : SearchByRequisitesApi {
            override fun getComponent(): SearchByRequisitesComponent = object : SearchByRequisitesComponent {
                override fun openSearch(activity: Activity, entryPoint: Amount, source: SearchSource, innOrAccount: String?) {
                    opened += entryPoint to source
                }
            }
        })
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The anonymous PaymentArgument has no members and only needs to be present under the
        // paymentArgument key.
        val extras = Bundle().apply { putSerializable("paymentArgument", object : PaymentArgument {}) }
        // fromUriWithExtras attaches the bundle to the link, so the handler sees the extras beside
        // the uri.
        val link = DeeplinkUri.fromUriWithExtras(Uri.parse("app://payments/requisites?inn_or_rs=7707083893"), extras)

        assertEquals(DeeplinkResult.HANDLED, RequisitesDeeplinkHandler(ActivityProvider()).handleDeeplink(host, link))
        // Exactly one search was opened, with Amount.PAYMENT and SearchSource.Default.
        assertEquals(listOf(Amount.PAYMENT to SearchSource.Default), opened)
    }
}
