package pagingconfig

import app.tips.paging.TipsPagerRepository

/**
 * The lazy values of a [TipsPagerRepository], chosen by [index]: 5 is the size of the first load,
 * read from the launch parameters; one page where none is set, as the back end's pages are of that size.
 */
class PagingConfigFactory(private val owner: TipsPagerRepository, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        5 -> owner.launcherDataProvider.settings.getValue("tips", "paging", "initialLoadSize")?.toIntOrNull()
            ?: owner.launcherDataProvider.settings.getValue("tips", "paging", "pageSize")?.toIntOrNull()
            ?: 20
        else -> throw IllegalArgumentException("No value at index $index")
    }
}
