/*
 * Holds an action's icon, title, optional subtitles, optional product-screen title and subtitle,
 * and an optional analytics event.
 */
package app.structure

import analytics.event.ParameterSource

data class Action(
    val icon: String,
    val title: String,
    val subtitle: String?,
    val titleProductScreen: String?,
    val subtitleProductScreen: String?,
    val event: ParameterSource?
)
