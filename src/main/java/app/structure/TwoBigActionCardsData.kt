/*
 * A card model holding a left and a right action side by side, each with an optional title,
 * subtitle, icon and analytics event.
 */
package app.structure

import analytics.event.ParameterSource

data class TwoBigActionCardsData(
    override val id: String?,
    val leftTitle: String?,
    val rightTitle: String?,
    val leftSubtitle: String?,
    val rightSubtitle: String?,
    val leftIcon: String?,
    val rightIcon: String?,
    val leftEvent: ParameterSource?,
    val rightEvent: ParameterSource?,
) : CardModel()
