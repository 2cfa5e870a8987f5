/*
 * Shows a bottom sheet that lists the actions of one contract-conditions entry and sends analytics
 * when the user cancels it. onAttach stores the host activity as OnConditionClickListener, and
 * resolveDependencies takes the converter and the analytics plugin from the feature's inner API.
 * onCreateContentView and getTitle each read the same ContractConditionsAction from the arguments
 * on their own, so the title does not depend on the list having been built.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.conditions

import layouts.LayoutFactory
import recycler.ItemAdapter
import locator.ServiceLocator
import listitem.ListItemModel
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsPlugin
import insurance.contract.conditions.ContractDetailsConditionsListener
import bundleargs.BundleArgs
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.melrano.mobile.core.utils.exception.WTFException
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.di.InsuranceContractInnerApi
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsAction

/**
 * Bottom sheet for demonstration contract details conditions action.
 */
class ContractDetailsConditionsBottomSheetDialogFragment : CoreBottomSheetDialogFragment() {

    /**
     * Callback used to communicate the user's action choice to the parent screen.
     */
    fun interface OnConditionClickListener {

        /**
         * Called when the action is retrieved.
         *
         * @param action selected action
         */
        fun onConditionClick(action: ContractDetailsAction)
    }

    /**
     * Both onCreateContentView and getTitle need ARG_CONTRACT_CONDITIONS. ARG_CONTRACT_TITLE is
     * used only for the cancel analytics and may be absent.
     */
    companion object {

        //<editor-fold desc="Public constants">
        const val ARG_CONTRACT_TITLE = "ARG_CONTRACT_TITLE"

        const val ARG_CONTRACT_CONDITIONS = "ARG_CONTRACT_CONDITIONS"

        //</editor-fold>
    }

    //<editor-fold desc="Listeners">
    lateinit var conditionClickListener: OnConditionClickListener
    //</editor-fold>

    //<editor-fold desc="Views">
    private lateinit var recyclerView: RecyclerView
    //</editor-fold>

    //<editor-fold desc="Dependencies">
    private lateinit var viewModelConverter: ContractConditionsHolder

    private lateinit var analyticsPlugin: AnalyticsPlugin
    //</editor-fold>

    //<editor-fold desc="Fragment lifecycle">
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails at attach time with WTFException when the host does not implement the listener,
        // rather than on the first tap.
        conditionClickListener = context as? OnConditionClickListener ?: throw WTFException(
            "Родительское активити должно реализовывать интерфейс " +
                    "OnConditionClickListener"
        )
    }

    /**
     * Runs when the dialog is cancelled, not when it is dismissed from code. When
     * ARG_CONTRACT_TITLE is missing, the tracked title is null.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        val contractTitle = arguments?.getString(ARG_CONTRACT_TITLE)
        analyticsPlugin.trackCancel(contractTitle)
    }

    /**
     * Both dependencies come from the same InsuranceContractInnerApi, which is looked up twice.
     */
    override fun resolveDependencies() = with(ServiceLocator) {
        viewModelConverter = featureLocator.get(InsuranceContractInnerApi::class.java).conditions
        analyticsPlugin = featureLocator.get(InsuranceContractInnerApi::class.java).repository
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        val layout = inflater.inflate(R.layout.insurance_contract_details_conditions_fragment, container, false)

        recyclerView = layout.findViewById(R.id.recycler_view)
        val layoutFactory = LayoutFactory.create(R.layout.dsui_item_list_two_line_primary, ListItemModel::class.java)
        val adapter = ItemAdapter(this, layoutFactory)
        recyclerView.adapter = adapter

        val action = requireNotNull(
            BundleArgs.get(
                requireArguments(),
                ARG_CONTRACT_CONDITIONS,
                ContractDetailsAction.ContractConditionsAction::class.java
            )
        )

        // Each element that transform returns is invoked with a ContractDetailsConditionsListener
        // wrapping this fragment, which turns it into a row bound to that listener. The rows keep
        // the order transform gives them.
        val conditions = viewModelConverter.transform(action)
            .map { it(ContractDetailsConditionsListener(this)) }
        adapter.submitList(conditions)
        return layout
    }
    //</editor-fold>

    //<editor-fold desc="BottomSheet API">
    override fun getTitle(): CharSequence {
        // Throws IllegalStateException when there are no arguments and IllegalArgumentException
        // when the action is missing.
        val action = requireNotNull(
            BundleArgs.get(
                requireArguments(),
                ARG_CONTRACT_CONDITIONS,
                ContractDetailsAction.ContractConditionsAction::class.java
            )
        )
        // The sheet title comes from the action's string resource, not from ARG_CONTRACT_TITLE.
        return resources.getString(action.titleRes)
    }
    //</editor-fold>
}
