package loantabs

import loan.detail.LoanDetailsTab

/** Where the loan details screen keeps its tabs between visits. */
interface LoanTabRepository {
    suspend fun save(tabs: ArrayList<LoanDetailsTab>)
    suspend fun load(): ArrayList<LoanDetailsTab>
}

/** The loan details screen's view of the saved tabs. */
interface LoanTabStorage {
    suspend fun saveTabs(tabs: ArrayList<LoanDetailsTab>)
    suspend fun loadTabs(): ArrayList<LoanDetailsTab>
}
