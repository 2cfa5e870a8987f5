package configvalue

import app.tips.paging.TipsPagerRepository

/**
 * The lazy values of a [TipsPagerRepository], chosen by [index]: 3 is the size of a page of staff,
 * read from the launch parameters (20 when none is set).
 */
class ConfigValueProvider(private val owner: TipsPagerRepository, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        3 -> owner.launcherDataProvider.settings.getValue("tips", "paging", "pageSize")?.toIntOrNull() ?: 20
        else -> throw IllegalArgumentException("No value at index $index")
    }
}
