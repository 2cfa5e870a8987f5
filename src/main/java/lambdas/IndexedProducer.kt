package lambdas

import app.tips.TipsPagingSource

/**
 * The lazy values of a [TipsPagingSource], chosen by [index]: 6 is the cap on the size of a
 * requested page, read from the launch parameters (20 when none is set).
 */
class IndexedProducer(private val owner: TipsPagingSource, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        6 -> owner.launcherDataProvider.settings.getValue("tips", "paging", "maxPageSize")?.toIntOrNull() ?: 20
        else -> throw IllegalArgumentException("No value at index $index")
    }
}
