/*
 * Shows the product selection's error state in the shared empty-state layout, with a fixed error
 * title and the text from the arguments. The bottom button and the system back both run the same
 * ErrorStateBackPressedCallback. It is registered with viewLifecycleOwner, so the dispatcher drops
 * it when the view is destroyed. resolveDependencies takes the selection plugin from the service
 * locator.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.selectproduct

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import locator.ServiceLocator
import onboardingsource.PendingAction
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import selectproductplugin.SelectProductPlugin

/**
 * The product selection when the products could not be loaded: the error's text ("message"); back
 * and the button close the selection ([ErrorStateBackPressedCallback]).
 */
internal class ErrorStateFragment : CoreFragment(R.layout.feature_efs_mobilebank_selectproduct_fragment_empty) {

    lateinit var plugin: SelectProductPlugin

    /** The action the selection was opened for ("source"). */
    val argUid: Lazy<PendingAction> = lazy { requireArguments().getSerializable("source") as PendingAction }

    override fun resolveDependencies() {
        super.resolveDependencies()
        plugin = ServiceLocator.getApi(MobileBankInnerApi::class.java).selectProductPlugin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.empty_title).setText(R.string.feature_efs_mobilebank_selectproduct_error_title)
        // getString returns null when the "message" key is missing, and a null text leaves the
        // field empty.
        view.findViewById<TextView>(R.id.empty_text).text = requireArguments().getString("message")
        val back = ErrorStateBackPressedCallback(this)
        view.findViewById<Button>(R.id.empty_button).setOnClickListener { back.handleOnBackPressed() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, back)
    }
}
