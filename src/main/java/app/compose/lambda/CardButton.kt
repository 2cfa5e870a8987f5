/*
 * Holds one card action row: texts, optional icon and tint, and click handler.
 */
package app.compose.lambda

import androidx.compose.ui.graphics.Color

data class CardButton(
        val title: String?,
        val message: String?,
        val icon: Int?,
        val iconColor: Color? = null,
        val onClickListener: () -> Unit
)
