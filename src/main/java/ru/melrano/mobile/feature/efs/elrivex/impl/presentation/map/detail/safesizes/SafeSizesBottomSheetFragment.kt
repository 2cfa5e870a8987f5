/*
 * Shows a bottom sheet that lists box sizes, marks the one equal to the current size, and reports
 * the size the user taps through a fragment result before closing. The arguments are read in
 * onAttach and the label formatter is fetched in resolveDependencies. createContentView then hosts
 * a Compose list built from both. Each row's accessibility text comes from the formatter, so
 * resolveDependencies must run before the list is composed.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.detail.safesizes

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult

import app.ui.SizeLabelFormatter

import locator.ServiceLocator

import segment.SegmentText

import theme.AppTheme

import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils
import ru.sber.nova.composecore.utils.segment.Text
import ru.melrano.mobile.feature.efs.elrivex.api.di.ElriVexApi
import ru.melrano.mobile.feature.efs.elrivex.impl.R
import ru.melrano.mobile.feature.efs.elrivex.impl.di.inner.ElriVexInnerApi

internal class SafeSizesBottomSheetFragment : CoreBottomSheetDialogFragment() {

    /**
     * Filled from the arguments in onAttach; either these empty defaults are replaced there or the
     * attach fails.
     */
    @JvmField internal var sizeList: List<String> = emptyList()
    @JvmField internal var currentSize: String = ""

    /**
     * Assigned in resolveDependencies; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var safeBoxAccessibilityUtils: SizeLabelFormatter

    override val titleText: CharSequence
        get() = resources.getString(R.string.safe_sizes_title)

    override val descriptionText: CharSequence
        get() = resources.getString(R.string.safe_sizes_description)

    /**
     * Both arguments are required: a missing bundle or key throws IllegalStateException here,
     * before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        sizeList = (arguments?.let {
            // The check is strictly greater than TIRAMISU, so on API 33 itself the older
            // single-argument getSerializable is used.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(SIZE_LIST_KEY, ArrayList::class.java)
            } else {
                it.getSerializable(SIZE_LIST_KEY)
            }
        } ?: throw IllegalStateException("size list required")) as List<String>
        currentSize = arguments?.getString(CURRENT_SIZE_KEY)
            ?: throw IllegalStateException("current size required")
    }

    override fun resolveDependencies() {
        val deps = ServiceLocator.locate(
            api = ElriVexApi::class.java,
            inner = ElriVexInnerApi::class.java
        )
        safeBoxAccessibilityUtils = deps.getSizeLabelFormatter()
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {

        // The header's spoken title is the formatted string with an empty argument.
        headerView.contentDescription = getString(R.string.elrivex_header_accessibility_title, "")

        val context = requireContext()
        val composeView = ComposeView(context)
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the fragment itself is.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        composeView.setContent {
            AppTheme {
                SafeSizesContentComposable(
                    sizeList = sizeList,
                    currentSize = currentSize
                )
            }
        }
        return composeView
    }

    @Composable
    private fun SafeSizesContentComposable(
        sizeList: List<String>,
        currentSize: String
    ) {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // For sizeList [S, M, L] and currentSize M, three rows are built and only M shows as
            // selected. Tapping L sets a result bundle with CURRENT_SIZE_KEY = L and closes the
            // sheet. An empty list gives an empty column.
            items(sizeList) { size ->
                val title = Text.TextString(
                    text = size,
                    contentDescription = SegmentTextUtils.toTextString(
                        safeBoxAccessibilityUtils.formatDecimal(size)
                    )
                )
                SegmentText(
                    title = title,
                    selected = size == currentSize,
                    onSelectedChange = { _ ->
                        setFragmentResult(
                            FRAGMENT_RESULT_KEY,
                            Bundle().apply {
                                putString(CURRENT_SIZE_KEY, size)
                            }
                        )
                        dismiss()
                    }
                )
            }
        }
    }

    /** The form that the content lambda (SafeSizesContentComposable.java) calls, with its composer. */
    @Composable
    fun SizeListContent(sizeList: List<String>, currentSize: String, composer: g4.j_2, changed: Int) =
        SafeSizesContentComposable(sizeList, currentSize)

    private companion object {

        const val SIZE_LIST_KEY = "SIZE_LIST_KEY"
        const val CURRENT_SIZE_KEY = "CURRENT_SIZE_KEY"
        // Result request key; a listener must register under this name to receive the bundle set
        // on selection.
        private const val FRAGMENT_RESULT_KEY = "SafeSizesBottomSheetFragment"
    }
}
