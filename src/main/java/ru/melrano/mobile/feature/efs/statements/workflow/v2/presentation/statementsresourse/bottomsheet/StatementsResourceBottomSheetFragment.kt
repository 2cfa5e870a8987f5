/*
 * Shows a bottom sheet where the user narrows resources by tab and picks one. The model is built
 * from the fragment arguments, and the view model is created from that model. resolveDependencies
 * must run before onCreateView, because the UI reads the lateinit viewModel. Selecting a tab
 * replaces the value of resourceFlow, and the body collects it and animates the list change.
 * Picking an item publishes it as a fragment result and dismisses the sheet.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.statementsresourse.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.statements.ui.StatementsResourceSheet
import viewmodel.ViewModelFactory
import kotlinx.coroutines.flow.asStateFlow
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.statementsresource.StatementsResourceBottomSheetModel
import theme.AppTheme
import app.statements3.StatementsResourceViewModel

class StatementsResourceBottomSheetFragment : CoreBottomSheetDialogFragment() {

    /**
     * Built on first access from the arguments present at that moment. Both the view model factory
     * and the UI read it.
     */
    val model by lazy { StatementsResourceBottomSheetModel(arguments) }

    /**
     * Assigned in resolveDependencies. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: StatementsResourceViewModel

    override fun resolveDependencies() {
        // ViewModelProvider, scoped to this fragment, returns the existing instance if this owner
        // already has one. The factory lambda only runs when none exists.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory({ StatementsResourceViewModel(model) }, null),
        )[StatementsResourceViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Collecting as state makes the body recompose each time resourceFlow gets a
                    // new value.
                    val resources = viewModel.resourceFlow.asStateFlow().collectAsState()
                    StatementsResourceSheet.renderFilterSheet(
                        null,
                        title = model.title,
                        caption = model.filterHint,
                        resources = model.tabs ?: emptyList(),
                        onFilterClick = { index, selected ->
                            if (selected) {
                                // Filtering runs only when a tab becomes selected, so deselecting
                                // keeps the current list. Each filter starts from linkedResources
                                // rather than the shown list, so filters never stack.
                                viewModel.resourceFlow.value =
                                    viewModel.filterByPid(index, viewModel.resourceModel.linkedResources)
                            }
                        },
                        body = {
                            AnimatedContent(targetState = resources.value) { list ->
                                ResourcesContent(
                                    resources = list,
                                    fragment = this@StatementsResourceBottomSheetFragment
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    // Hands the chosen value back to the caller and closes the sheet.
    fun setResult(value: String) {
        // The value goes to the activity's fragment manager under the key "selectedResource",
        // stored at "selectedValue". A listener must register there with that key to receive it.
        // If activity is null, nothing is sent, but dismiss still runs.
        activity?.supportFragmentManager?.setFragmentResult(
            "selectedResource",
            bundleOf("selectedValue" to value)
        )
        dismiss()
    }
}
