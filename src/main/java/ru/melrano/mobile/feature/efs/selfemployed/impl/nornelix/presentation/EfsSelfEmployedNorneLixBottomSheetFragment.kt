/*
 * Shows a bottom sheet form for one receipt goods line, built from the parcelable stored in the
 * arguments under "GOODS_ITEMS_DATA". onAttach fills the view model's item list with three row
 * models (name with suggestions, cost and count), and the same argument supplies the subtitle and
 * the button title. The content view binds the view model and observes its snack bar messages and
 * result events. The button calls createReceipt, and each result event is passed to the nearest
 * EventHandler before the sheet closes. resolveDependencies must run before any other method here
 * reads viewModel.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import bundles.getParcelableCompat
import colors.resolveDrawable
import di.DependencyProvider
import events.EventHandler
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.sber.nova.components.readonly.DesignButtonsField
import ru.sber.nova.core.utils.accessibility.AccessibilityCharSequence
import ru.melrano.mobile.common.event.driven.api.models.presentation.Event
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedNorneLixBottomSheetBinding
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix.EfsSelfEmployedNorneLixGoodsItemsData
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.BuyerInfo
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CostItemViewModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CountItemViewModel
import snackbar.SnackbarBuilder
import suggestions.SuggestionBuilder
import suggestions.SuggestionItem
import viewmodel.EfsSelfEmployedReceiptMultiViewModel
import viewmodel.ViewModelFactory

class EfsSelfEmployedNorneLixBottomSheetFragment : CoreBottomSheetDialogFragment() {

    /**
     * Set only in resolveDependencies; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EfsSelfEmployedReceiptMultiViewModel
    private lateinit var binding: EfsSelfEmployedNorneLixBottomSheetBinding
    /**
     * Assigned in createButtonsView and used by showSnackBar as the anchor, so a message that
     * arrives before the buttons exist would throw.
     */
    private lateinit var buttonsField: DesignButtonsField

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the argument is missing, the whole block is skipped and no rows are added.
        requireArguments().getParcelableCompat("GOODS_ITEMS_DATA", EfsSelfEmployedNorneLixGoodsItemsData::class.java)?.let {
            // Rows are added only while the live list is null or empty, so a view model kept from
            // an earlier attach does not get a second set of three rows.
            if (viewModel.itemsLiveData.value.isNullOrEmpty()) {
                viewModel.goodsItemsData = it
                viewModel.items.apply {
                    val goodsName = it.goodsName
                    add(
                        BuyerInfo(
                            hint = goodsName.item.hint,
                            value = goodsName.item.defaultValue,
                            resourceManager = viewModel.resourceManager,
                            suggestions = goodsName.suggests.map { suggestion ->
                                SuggestionItem(
                                    SuggestionBuilder().apply {
                                        // Each suggestion pair shows its first element as both the
                                        // visible and the accessibility text, and setValue
                                        // receives the second element.
                                        setFullValueToUI(AccessibilityCharSequence(suggestion.first, suggestion.first))
                                        setValue(suggestion.second)
                                    }
                                )
                            },
                            validators = goodsName.item.validators,
                            replacements = goodsName.replacements,
                            semp = viewModel.sempReceiptView
                        )
                    )
                    val goodsCost = it.goodsCost
                    add(
                        CostItemViewModel(
                            hint = goodsCost.hint,
                            value = goodsCost.defaultValue,
                            resourceManager = viewModel.resourceManager,
                            validators = goodsCost.validators,
                            suggestionsProvider = viewModel.suggestionsProvider,
                            featureToggle = viewModel.featureToggle
                        )
                    )
                    val goodsCount = it.goodsCount
                    add(
                        CountItemViewModel(
                            hint = goodsCount.hint,
                            value = goodsCount.defaultValue,
                            resourceManager = viewModel.resourceManager,
                            validators = goodsCount.validators,
                            featureToggle = viewModel.featureToggle
                        )
                    )
                }.also {
                    // apply returns the items list itself, so LiveData observers receive that list
                    // with the rows just added.
                    viewModel.itemsLiveData.value = it
                }
            }
        }
    }

    override fun resolveDependencies() {
        val factory = ViewModelFactory(DependencyProvider(1), null)
        // The provider is scoped to this fragment, so a recreated fragment gets the same view
        // model back and the guard in onAttach can see rows that already exist.
        viewModel = ViewModelProvider(this, factory)[EfsSelfEmployedReceiptMultiViewModel::class.java]
    }

    /**
     * Returns null when the argument is absent.
     */
    override fun getSubtitle(): CharSequence? = requireArguments()
        .getParcelableCompat("GOODS_ITEMS_DATA", EfsSelfEmployedNorneLixGoodsItemsData::class.java)
        ?.dialogTitle

    override fun inflateContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        // Requests the full available height for the content.
        setContentHeightPercent(100)
        binding = EfsSelfEmployedNorneLixBottomSheetBinding.inflate(inflater, container, false).apply {
            // binding variable id of the view model
            setVariable(67, viewModel)
            // Lets the bound layout follow LiveData only while the view exists.
            lifecycleOwner = viewLifecycleOwner
        }
        // Both observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed.
        viewModel.snackBarMessages.observe(viewLifecycleOwner, ::showSnackBar)
        viewModel.events.observe(viewLifecycleOwner, ::onResultEvent)
        return binding.root
    }

    private fun showSnackBar(message: String) {
        val icon = requireContext().resolveDrawable(R.drawable.img_alert, 2130970374)
        SnackbarBuilder.make(
            dialog?.window?.decorView,
            9,
            message
        ).apply {
            // resolveDrawable may return null, and in that case the snack bar is shown without an
            // icon.
            if (icon != null) {
                setIcon(icon)
            }
            // Anchoring to the buttons keeps the message above them rather than behind them.
            setAnchorView(buttonsField)
            setDuration(0)
        }.also {
            it.show()
        }
    }

    override fun createButtonsView(inflater: LayoutInflater, container: CoordinatorLayout): View? {
        setupButtonsContainer()
        val buttonTitle =
            requireArguments().getParcelableCompat("GOODS_ITEMS_DATA", EfsSelfEmployedNorneLixGoodsItemsData::class.java)?.buttonTitle
                ?: getString(R.string.common_text_incomes_report_create_receipt)
        return DesignButtonsField(container.context, null).apply {
            setFirstButton(buttonTitle, 0, buttonTitle)
            setFirstButtonClickListener {
                // The outcome of createReceipt comes back through the events LiveData, which leads
                // to onResultEvent.
                viewModel.createReceipt()
            }
            buttonsField = this
        }
    }

    private fun onResultEvent(event: Event) {
        // Focus is cleared on the list before the sheet is handed off and closed.
        binding.recyclerView.clearFocus()
        (parentFragment as? EventHandler ?: requireActivity() as? EventHandler)?.handleEvent(event)
        // The sheet closes after every event, whether or not a handler was found.
        dismiss()
    }
}
