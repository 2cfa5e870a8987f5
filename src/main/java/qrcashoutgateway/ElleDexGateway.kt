package qrcashoutgateway

import io.reactivex.internal.operators.single.SingleFromCallable

/** The QR cash-out (ElleDex) gateway: fetches an issue's ElleDex screen by its guid and issue id. */
interface ElleDexGateway {
    fun fetchElleDex(guid: String, ufsIssueId: String): SingleFromCallable<*>
}
