/*
 * Adapts a LoanTabRepository to the LoanTabStorage interface, passing the tab list to save and
 * returning what the repository's load yields unchanged.
 */
package loan.detail

import loantabs.LoanTabRepository
import loantabs.LoanTabStorage

class LoanTabRepositoryAdapter(
    val loanTabRepository: LoanTabRepository
) : LoanTabStorage {

    override suspend fun saveTabs(tabs: ArrayList<LoanDetailsTab>) {
        loanTabRepository.save(tabs)
    }

    override suspend fun loadTabs(): ArrayList<LoanDetailsTab> {
        return loanTabRepository.load()
    }
}
