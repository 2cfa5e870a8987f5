package billlist

import billmodel.BillPageModel

/** Loads the bill list page: the service's page info, turned into the page by the repository's converter. */
class BillPageLoader(private val source: BillListRepositoryImpl) {
    suspend fun load(): BillPageModel = source.pageInfoConverter.convert(source.repository.getPageInfo())
}
