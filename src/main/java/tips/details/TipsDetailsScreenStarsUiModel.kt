/*
 * Bundles star-rating display data: the selected star, feedback text, maps keyed by Int, and a
 * list of survey star items.
 */
package tips.details

import ui.color.ColorDefaults
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/**
 * Immutable collections keep these read-only, so a change needs a new instance made with copy.
 */
data class TipsDetailsScreenStarsUiModel(
    val selectedStarNumber: Int,
    val feedbackText: String,
    val starsVisibleValue: ImmutableMap<Int, Boolean>,
    val titles: ImmutableMap<Int, String>,
    val hints: ImmutableMap<Int, String>,
    val starColors: ImmutableMap<Int, ColorDefaults>,
    val surveyStars: ImmutableList<TipsSpecialStarItem>
)
