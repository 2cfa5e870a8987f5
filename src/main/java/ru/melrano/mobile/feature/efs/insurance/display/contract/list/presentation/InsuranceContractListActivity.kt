/*
 * Hosts the insurance contract list screen. It registers InsuranceContractListApi with
 * ServiceLocator, then reads the screen arguments and a boolean flag from the launching intent. It
 * sets the Compose content and asks the view model to load the list. The view model comes from the
 * factory that the registered API supplies.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.list.presentation

import android.os.Bundle
import androidx.activity.viewModels
import contractlist.ContractListContent
import contractlist.InsuranceContractListViewModel
import intents.IntentExtras
import locator.ServiceLocator
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.list.di.InsuranceContractListApi
import ru.melrano.mobile.feature.efs.insurance.display.models.presentation.ContractListArgs
import androidx.activity.compose.setContent

class InsuranceContractListActivity : BaseActivity() {

    /**
     * The factory lambda runs only when viewModel is first read, which here is in setupScreen, so
     * the API lookup happens then rather than at construction.
     */
    val viewModel: InsuranceContractListViewModel by viewModels {
        ServiceLocator.get(InsuranceContractListApi::class.java).getContractListProvider()
    }

    override fun registerDependencies() {
        ServiceLocator.register(InsuranceContractListApi::class.java)
    }

    override fun setupScreen(savedInstanceState: Bundle?) {
        val args = IntentExtras.getParcelableCompat(
            intent,
            ARG_CONTRACT_LIST_ARGS,
            ContractListArgs::class.java
        )
        // If the extra is absent, the default applies and the flag is true.
        val resumeOfferDisplay = intent.getBooleanExtra(ARG_CONTRACT_RESUME_DISPLAY, true)

        setContent { ContractListContent() }
        viewModel.loadContractsList(args, resumeOfferDisplay)
    }

    companion object {
        private const val ARG_CONTRACT_LIST_ARGS = "EXTRA_SCREEN_ARGS"
        private const val ARG_CONTRACT_RESUME_DISPLAY = "EXTRA_SCREEN_FORCE"
    }
}
