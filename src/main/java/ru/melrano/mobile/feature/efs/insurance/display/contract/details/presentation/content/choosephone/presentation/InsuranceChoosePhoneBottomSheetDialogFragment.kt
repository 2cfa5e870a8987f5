/*
 * Shows a bottom sheet that lists the contract's phone numbers and, when the feature toggle is on,
 * one chat entry after them, then reports the tapped entry to the hosting activity. onAttach
 * stores the host activity as both click listeners, and resolveDependencies takes the converters
 * and the toggle from the service locator. onCreateContentView then reads the arguments, converts
 * them to ListItemModel rows and submits those rows to one ItemAdapter. It reads every lateinit
 * field, so it must run after both earlier steps.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.presentation

import layouts.LayoutFactory
import recycler.ItemAdapter
import toggles.InsuranceContractFeatureToggle
import locator.ServiceLocator
import listitem.ListItemModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bundleargs.BundleArgs
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.melrano.mobile.core.utils.exception.WTFException
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.di.InsuranceContractInnerApi
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.models.domain.InsuranceContractChat
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.models.domain.InsuranceContractPhones
import components.ComponentHolder

/**
 * Bottom sheet for choosing a phone number on the insurance contract details screen.
 */
class InsuranceChoosePhoneBottomSheetDialogFragment : CoreBottomSheetDialogFragment() {

    /**
     * Callback used to communicate the user's phone choice to the parent screen.
     */
    fun interface OnPhoneClickListener {

        /**
         * Called when the selected phone is retrieved.
         *
         * @param phone phone that the user selected
         */
        fun onPhoneClick(title: String, phone: InsuranceContractPhones.InsuranceContractPhone)
    }

    /**
     * Listener used to communicate the user's selection to the parent screen.
     */
    fun interface OnChatClickListener {

        /**
         * Called when the chat item is clicked.
         *
         * @param model clicked chatModel data
         */
        fun onChatClick(title: String, model: InsuranceContractChat)
    }

    /**
     * ARG_CONTRACT_PHONES must be present in the arguments, while ARG_TITLE and ARG_CHAT_MODEL may
     * be left out.
     */
    companion object {

        //<editor-fold desc="Public constants">
        const val ARG_TITLE = "ARG_TITLE"

        const val ARG_CONTRACT_PHONES = "ARG_CONTRACT_PHONES"

        const val ARG_CHAT_MODEL = "ARG_CHAT_MODEL"

        //</editor-fold>
    }

    //<editor-fold desc="Listeners">
    private lateinit var onPhoneClickListener: OnPhoneClickListener

    private lateinit var onChatClickListener: OnChatClickListener
    //</editor-fold>

    //<editor-fold desc="Views">
    private lateinit var title: String

    private lateinit var recyclerView: RecyclerView
    //</editor-fold>

    //<editor-fold desc="Dependencies">
    private lateinit var phoneViewModelsConverter: PhoneViewModelsConverter

    private lateinit var chatViewModelsConverter: ChatViewModelsConverter

    private lateinit var insuranceContractFeatureToggle: InsuranceContractFeatureToggle
    //</editor-fold>

    //<editor-fold desc="Fragment lifecycle">
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Both casts use the same host context, so one activity must implement both listener
        // interfaces. A host that lacks either one fails at attach time with WTFException rather
        // than on the first tap.
        onPhoneClickListener = context as? OnPhoneClickListener ?: throw WTFException(
            "Родительское активити должно реализовывать интерфейс " +
                    "OnPhoneClickListener"
        )

        onChatClickListener = context as? OnChatClickListener ?: throw WTFException(
            "Родительское активити должно реализовывать интерфейс " +
                    "onChatClickListener"
        )
    }

    /**
     * The toggle fetched here later decides, in onCreateContentView, whether a chat row is built
     * at all.
     */
    override fun resolveDependencies() = with(ServiceLocator) {
        val insuranceContractFeature = featureLocator.get(InsuranceContractInnerApi::class.java)

        phoneViewModelsConverter = insuranceContractFeature.choosePhoneEvents

        chatViewModelsConverter = insuranceContractFeature.choosePhone
        insuranceContractFeatureToggle =
            featureLocator.get(ComponentHolder::class.java).featureToggles().get(InsuranceContractFeatureToggle::class.java)
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        val layout = inflater.inflate(R.layout.insurance_contract_choose_phone_fragment, container, false)

        //<editor-fold desc="Data">
        title = arguments?.getString(ARG_TITLE).orEmpty()
        //</editor-fold>

        recyclerView = layout.findViewById(R.id.recycler_view)
        val layoutFactory = LayoutFactory.create(R.layout.dsui_item_list_two_line_primary, ListItemModel::class.java)
        val adapter = ItemAdapter(this, layoutFactory)
        recyclerView.adapter = adapter

        // Gives at most one row. It is empty when the toggle is off, when there are no arguments
        // or when no chat model is stored, because transform returns an empty list for null.
        val chatItems =
            if (insuranceContractFeatureToggle.isEnabled) {
                val chat = arguments?.let {
                    BundleArgs.get(it, ARG_CHAT_MODEL, InsuranceContractChat::class.java)
                }
                chatViewModelsConverter.transform(chat, onChatClickListener)
            } else emptyList()
        // True when no chat row follows, which tells the phone converter to hide the last phone's
        // divider. For example, with the toggle on, a chat and two phones, this is false: both
        // phones keep their dividers, and the divider-less chat row ends the list. With the toggle
        // off, the second phone's divider is hidden.
        val isOnceElement = chatItems.isEmpty()
        // Unlike the chat, the phones are required. requireArguments throws IllegalStateException
        // when there are no arguments, and requireNotNull throws IllegalArgumentException when the
        // key is missing.
        val phonesItems =
            requireNotNull(BundleArgs.get(requireArguments(), ARG_CONTRACT_PHONES, InsuranceContractPhones::class.java))
        val mappedPhoneItems =
            phoneViewModelsConverter.transform(phonesItems, isOnceElement, onPhoneClickListener)
        // Phones come first and the chat row last, which matches the divider rule above.
        adapter.submitList(mappedPhoneItems + chatItems)
        return layout
    }
    //</editor-fold>

    //<editor-fold desc="BottomSheet API">
    override fun getTitle(): CharSequence {
        // This reads the lateinit field set in onCreateContentView, so calling it earlier throws
        // UninitializedPropertyAccessException. A missing ARG_TITLE gives an empty title.
        return title
    }
    //</editor-fold>
}
