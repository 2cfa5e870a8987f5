/*
 * Shows one service operation in Compose. It registers InsuranceServiceOperationApi with
 * ServiceLocator, reads the required operation id from the intent, turns off fitting to system
 * windows, draws Screen and then loads the operation into CardViewModel.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.serviceoperation.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.compose.setContent
import operationfactory.ServiceOperationViewModelFactory
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.serviceoperation.di.InsuranceServiceOperationApi
import locator.ServiceLocator
import app.contract.compose.CardViewModel
import serviceoperation.Screen
import windowutils.WindowUtils

class ServiceOperationActivity : BaseActivity() {

    private val viewModel: CardViewModel by viewModels { ServiceOperationViewModelFactory() }

    override fun injectDependencies() {
        ServiceLocator.inject(InsuranceServiceOperationApi::class.java)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // Without this extra, requireNotNull throws IllegalArgumentException and setup stops.
        val serviceOperationId = requireNotNull(intent.getStringExtra("serviceIdKey"))
        // Passing false lets the content draw behind the system bars, so Screen has to handle the
        // insets itself.
        WindowUtils.setDecorFitsSystemWindows(window, false)
        setContent {
            Screen(viewModel)
        }
        viewModel.load(serviceOperationId)
    }
}
