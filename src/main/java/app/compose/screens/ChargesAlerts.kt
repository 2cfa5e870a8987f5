/*
 * Pairs a closed-flow flag with the banner data shown as an alert.
 */
package app.compose.screens

import banner.BannerState

data class ChargesAlerts(
    val isClosedFlow: Boolean,
    val data: BannerState.Data
)
