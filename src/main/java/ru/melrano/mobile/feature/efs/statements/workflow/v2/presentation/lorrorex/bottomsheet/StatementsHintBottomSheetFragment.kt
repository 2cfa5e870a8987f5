package ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.lorrorex.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import ui.ComposeHelper

import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment

class StatementsHintBottomSheetFragment : CoreBottomSheetDialogFragment() {
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                ComposeHelper.Container {
                    // The sheet passes its own dismiss as the close callback, so the content can
                    // close the sheet.
                    StatementsLorroRexContent(::dismiss)
                }
            }
        }
}
