/*
 * Shows a bottom sheet whose body is built with Jetpack Compose instead of an inflated layout.
 * createContentView returns a ComposeView whose content is wrapped in ComposeHelper.Container and
 * calls StatementsLorroRexContent directly with the current composer.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.lorrorex.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView

import ui.ComposeHelper

import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment

class StatementsHintBottomSheetFragment : CoreBottomSheetDialogFragment() {
    /**
     * requireContext throws IllegalStateException when the fragment is not attached to a context.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                ComposeHelper.Container {
                    // The content gets the sheet itself: its close action hands the sheet's result
                    // on and dismisses it.
                    StatementsLorroRexContent(this@StatementsHintBottomSheetFragment).invoke(currentComposer as g4.Composer, 0)
                }
            }
        }
}
