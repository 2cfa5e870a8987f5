package statementhistoryfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.di.InsuranceDradaLioApi

/** Makes the statement history's view model with the factory of the DradaLio scope of the service locator. */
class DradaLioViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ServiceLocator.get(InsuranceDradaLioApi::class.java).viewModelProvider.create(modelClass)
}
