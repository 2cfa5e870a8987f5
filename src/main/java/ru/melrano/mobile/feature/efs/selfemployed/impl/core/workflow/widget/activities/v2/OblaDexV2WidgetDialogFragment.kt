/*
 * Bottom sheet dialog that lets the user pick activities from a Compose list and returns the
 * choice as a parcelable list under "resultSelectActivitiesList". resolveDependencies creates the
 * view model and an optional text input listener. createContent copies the fragment arguments into
 * that view model, starts loading, and renders the search content. The confirm button and
 * createResultIntent both read the view model's current selection. viewModel is lateinit, so any
 * of these paths throws if it runs before resolveDependencies.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.activities.v2

import activitiescontent.renderSearchContent
import activitiesviewmodel.ActivityItemActions
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import bundleext.getParcelableList
import theme.ColorResolver
import designsystem.ComposeHelper
import injector.Storage
import kotlinx.coroutines.flow.asStateFlow
import locator.ServiceLocator
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.sber.nova.components.readonly.DesignButtonsField
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.assign.di.EfsSempAssignInnerApi
import app.ui.textinput.TextInputListener
import app.ui.textinput.TextInputListenerProvider

internal class OblaDexV2WidgetDialogFragment : CoreBottomSheetDialogFragment() {

    /**
     * Holds the list, selection and search state that the Compose content renders and the result
     * intents read.
     */
    private lateinit var viewModel: ActivityItemActions
    /**
     * Null when Storage has no TextInputListenerProvider under the injector key.
     */
    private var dependencies: TextInputListener? = null

    override fun isExpandable(): Boolean {
        return true
    }

    override fun createButtons(inflater: LayoutInflater, container: CoordinatorLayout): View {
        return (inflater.inflate(
            R.layout.sb_core_simple_arrow_bottom_sheet_dialog_two_buttons, container, false
        ) as DesignButtonsField).apply {
            // The button is always enabled, so confirming with nothing selected returns an empty
            // list.
            isFirstButtonEnabled = true
            setFirstButtonClickListener {
                val intent = Intent().apply {
                    putParcelableArrayListExtra(
                        "resultSelectActivitiesList",
                        ArrayList(viewModel.selectedActivities.asStateFlow().value)
                    )
                }
                // The result goes to the host activity, not to a target fragment.
                requireActivity().setResult(Activity.RESULT_OK, intent)
                dismiss()
            }
            setBackgroundColor(ColorResolver.resolve(R.attr.backgroundColor, requireContext()))
        }
    }

    override fun createContent(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // Without arguments the view model keeps its own defaults and loadActivities is never
        // called.
        arguments?.let { bundle ->
            val activitiesList =  bundle.getParcelableList(
                "activitiesList", OblaDexV2WidgetItemModel::class.java
            ) ?: emptyList()
            val initiallySelectedActivitiesList = bundle.getParcelableList(
                "initiallySelectedActivitiesList", OblaDexV2WidgetItemModel::class.java
            ) ?: emptyList()

            // Defaults to 0 when the key is absent.
            val maxSelections = bundle.getInt("maxSelections", 0)
            val bannerText = bundle.getString("bannerText", "")
            val otherItemTitle = getString(R.string.semp_has_no_activity_type_caption)
            val searchClickEvent = bundle.getString("searchClickEventForAnalytic", null)
            viewModel.textInputListener = dependencies
            viewModel.searchClickEvent = searchClickEvent
            viewModel.otherItemName = otherItemTitle
            viewModel.maxSelections = maxSelections
            viewModel.bannerText.value = bannerText
            // Each item goes into exactly one of the two lists, depending on whether its parent is
            // set.
            viewModel.parentActivities.value = activitiesList.filter { it.parent != null }
            viewModel.childActivities.value = activitiesList.filter { it.parent == null }
            // Pre-selected items are rebuilt together with the caption for the "no activity type"
            // entry.
            viewModel.selectedActivities.value = ActivityItemActions.buildSelected(otherItemTitle,initiallySelectedActivitiesList.toList())
            // Called last, so loading sees every field set above.
            viewModel.loadActivities()
        }
        composeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposeHelper.Content {
                    // The nested scroll interop connection lets the Compose list share scroll
                    // gestures with the view-based bottom sheet.
                    renderSearchContent(
                        Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                        viewModel
                    )
                }
            }
        }
        return composeView
    }

    /**
     * Builds the same extra as the confirm button, from the selection at the moment of the call.
     */
    override fun createResultIntent(): Intent {
        return Intent().apply(
            {
                putParcelableArrayListExtra(
                    "resultSelectActivitiesList",
                    ArrayList(
                        viewModel.selectedActivities.asStateFlow()
                            .value
                    )
                )
            })
    }

    override fun getTitle(): CharSequence? {
        // Null when there are no arguments or no title.
        return arguments?.getString("title")
    }

    override fun resolveDependencies() {
        val assignPresenterFactory =
            ServiceLocator.getApi(EfsSempAssignInnerApi::class.java).oblaDexV2FragmentViewModel
        // Scoped to this fragment, so the same instance is returned across configuration changes.
        viewModel = ViewModelProvider(this, assignPresenterFactory).get(
            ActivityItemActions::class
        )
        // Without an explicit key the default injector is used
        val injectorKey = arguments?.getString("injectorKey") ?: "Default"
        (Storage.get(injectorKey) as? TextInputListenerProvider)?.let {
            // A new listener is created each time dependencies are resolved.
            dependencies = it.createListener()
        }
    }
}
