/*
 * Base bottom sheet for picking a value from a list, where subclasses decide what counts as a
 * selection and how it is returned. The confirm button checks isSelectionEmpty. If something is
 * selected, it sets buildResultIntent as the host activity's RESULT_OK result and finishes the
 * activity; otherwise it shows getSnackbarMessage as a toast. The content view can host a Compose
 * search field that reads from and drives searchViewModel.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.widget.select.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.sber.nova.components.readonly.DesignButtonsField
import ru.melrano.mobile.feature.efs.salary.widget.impl.R
import searchfield.SearchFieldContent
import app.efs.selectlist.SelectListViewModel
import theme.ColorResolver

internal abstract class SelectCommonBottomSheetDialogFragment : CoreBottomSheetDialogFragment() {

    /**
     * The subclass must assign this before createContentView composes the search field; reading it
     * earlier throws.
     */
    lateinit var searchViewModel: SelectListViewModel

    final override fun showSearch() = true

    abstract fun isSelectionEmpty(): Boolean

    abstract fun buildResultIntent(): Intent

    abstract fun getSnackbarMessage(): String

    final override fun createButtonsView(inflater: LayoutInflater, container: CoordinatorLayout): View {
        return (inflater.inflate(2131628443, container, false) as DesignButtonsField).apply {
            setFirstButtonEnabled(true)
            // The result is set on the activity rather than the fragment, so it reaches whoever
            // launched the hosting activity, and finishing the activity closes the sheet with it.
            setFirstButtonClickListener {
                if (!isSelectionEmpty()) {
                    requireActivity().setResult(Activity.RESULT_OK, buildResultIntent())
                    requireActivity().finish()
                } else Toast.makeText(requireContext(), getSnackbarMessage(), Toast.LENGTH_SHORT).show()
            }
            setBackgroundColor(ColorResolver.resolve(2130969942, requireContext()))
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(2131628476, container, false).apply {
            // The search field is shown only when the arguments explicitly allow it (or leave the flag unset)
            val hasSearch = arguments?.getBoolean("hasSearch", true) == true
            val composeSearch = findViewById<ComposeView>(R.id.searchField)

            if (hasSearch) {
                // The search state can be null; flatMapLatest turns each null into false, so the
                // field always receives a plain Boolean.
                composeSearch.setContent {
                    if (showSearch()) {
                        SearchFieldContent(
                            isSearchState = searchViewModel.isSearchState.flatMapLatest { hasData ->
                                flowOf(hasData ?: false)
                            },
                            searchText = searchViewModel.searchText,
                            queryChanged = { query ->
                                searchViewModel.doSearch(query)
                            },
                            onClearClicked = {
                                searchViewModel.onCancelSearchClicked()
                            }
                        )
                    }
                }
            } else {
                // Setting isGone hides the field so it takes no space in the layout, instead of
                // leaving an empty gap.
                composeSearch.isGone = true
            }
        }
    }
}
