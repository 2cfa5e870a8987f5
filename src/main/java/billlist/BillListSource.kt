package billlist

import animation.AnimationData
import billpage.BillListPage

/**
 * Suspending source of bill pages, bill details and list animations.
 */
interface BillListSource {

    suspend fun fetchBillList(
        pageNumber: Int,
        pageSize: Int,
        productType: String,
        statusFilter: String,
        dateForFrom: String,
        dateForTo: String
    ): BillListPage

    suspend fun loadBillDetails(): Any

    suspend fun loadAnimation(
        assetFileName: String,
        animationName: String
    ): AnimationData?
}
