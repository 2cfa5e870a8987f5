/*
 * Declares the suspend operations behind the bill list screen: fetching a page of bills with
 * optional date, type and status filters, loading bill details, and loading an animation that may
 * be absent.
 */
package billlist

import animation.AnimationData
import billpage.BillListPage
import billmodel.BillPageModel

interface BillListSource {

    suspend fun fetchBillList(
        page: Int,
        pageSize: Int,
        fromDate: String?,
        toDate: String?,
        clientType: String?,
        status: String?
    ): BillListPage

    suspend fun loadBillDetails(): BillPageModel

    suspend fun loadAnimation(
        assetFileName: String,
        animationName: String
    ): AnimationData?
}
