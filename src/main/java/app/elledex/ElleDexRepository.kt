/*
 * Exposes the ElleDex fetch as a deferred single, so no query runs until something subscribes to
 * the returned source.
 */
package app.elledex

import app.screen.factory.ScreenFactory
import qrcashoutgateway.ElleDexGateway
import io.reactivex.internal.operators.single.SingleFromCallable

class ElleDexRepository(val elleDexEsaApiMapper: ScreenFactory) : ElleDexGateway {

    override fun fetchElleDex(guid: String, ufsIssueId: String): SingleFromCallable<*> {
        // The callable gets this repository along with both identifiers.
        val queryCallable = QueryCallable(this, guid, ufsIssueId)
        return SingleFromCallable(queryCallable)
    }
}
