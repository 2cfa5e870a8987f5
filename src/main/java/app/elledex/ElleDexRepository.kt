package app.elledex

import app.screen.factory.ScreenFactory
import qrcashoutgateway.ElleDexGateway
import zr.v

class ElleDexRepository(val elleDexEsaApiMapper: ScreenFactory) : ElleDexGateway {

    override fun fetchElleDex(guid: String, ufsIssueId: String): v<*> {
        // The query receives this repository together with both ids.
        val queryCallable = QueryCallable(this, guid, ufsIssueId)
        return v(queryCallable)
    }
}
