/*
 * Hosts the collapse Compose UI inside a classic Android View. Every property is snapshot state,
 * so assigning it from View code recomposes Content, which passes the whole view to
 * CollapseContent inside ComposeTheme.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.compose.functions.collapse

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import collapse.CollapseFields as FieldList
import theme.ComposeTheme

internal class LoanCollapseView(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs) {

    var title: String by mutableStateOf("")

    var fields: FieldList by mutableStateOf(FieldList(emptyList()))

    var open: Boolean by mutableStateOf(false)

    /**
     * By default the listener writes the requested value into open; a replacement that never sets
     * open leaves the section unchanged.
     */
    var openListener: (Boolean) -> Unit by mutableStateOf<(Boolean) -> Unit>({ open = it })

    var marginStart: Float by mutableFloatStateOf(16f)

    var marginEnd: Float by mutableFloatStateOf(16f)

    @Composable
    override fun Content() {
        ComposeTheme {
            CollapseContent(this)
        }
    }
}
