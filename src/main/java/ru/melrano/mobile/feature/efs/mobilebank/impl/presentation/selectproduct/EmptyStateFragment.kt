package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.selectproduct

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import host.HostContext
import locator.ServiceLocator
import onboardingsource.PendingAction
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import selectproductplugin.SelectProductPlugin

/**
 * The product selection with no product to offer: the client's notifications are set for his whole
 * profile already ("isProfileTwo"), or none of his products can take the full tariff. Back and the
 * button close the selection ([EmptyStateBackPressedCallback]).
 */
internal class EmptyStateFragment : CoreFragment(R.layout.feature_efs_mobilebank_selectproduct_fragment_empty) {

    lateinit var plugin: SelectProductPlugin

    /** The action the selection was opened for ("source"). */
    val argUid: Lazy<PendingAction> = lazy { requireArguments().getSerializable("source") as PendingAction }

    /** Whether the client's profile is the new one ("isProfileTwo"). */
    val argFlow: Lazy<Boolean> = lazy { requireArguments().getBoolean("isProfileTwo") }

    override fun resolveDependencies() {
        super.resolveDependencies()
        plugin = ServiceLocator.getApi(MobileBankInnerApi::class.java).selectProductPlugin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? HostContext)?.setSupportActionBar(view.findViewById<Toolbar>(R.id.emptyToolbar))
        val profileTwo = argFlow.value
        view.findViewById<TextView>(R.id.empty_title).setText(
            if (profileTwo) R.string.feature_efs_mobilebank_selectproduct_profile_two_title
            else R.string.feature_efs_mobilebank_selectproduct_empty_title,
        )
        view.findViewById<TextView>(R.id.empty_text).setText(
            if (profileTwo) R.string.feature_efs_mobilebank_selectproduct_profile_two_text
            else R.string.feature_efs_mobilebank_selectproduct_empty_text,
        )
        val back = EmptyStateBackPressedCallback(this)
        view.findViewById<Button>(R.id.empty_button).setOnClickListener { back.handleOnBackPressed() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, back)
    }
}
