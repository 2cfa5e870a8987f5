/*
 * Chips list for the tips screen, empty when built without arguments.
 */
package tips.details

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal data class TipsDetailsScreenChipsUiModel(
    val chips: ImmutableList<TipsChipItem> = persistentListOf(),
)
