package operationfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.insurance.display.contract.serviceoperation.di.InsuranceServiceOperationApi

/** Makes the service operation screen's view model through the feature's view model provider. */
class ServiceOperationViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ServiceLocator.get(InsuranceServiceOperationApi::class.java).viewModelProvider.create(modelClass)
}
