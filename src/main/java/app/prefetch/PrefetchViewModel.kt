/*
 * Warms up data when startPrefetch is called: on the IO dispatcher, in the view model's scope, it
 * loads the mobile-bank, phone-list and paid-package data in turn.
 */
package app.prefetch

import dispatchers.CoroutineDispatchers
import mobilebank.MobileBankManagedByClientInteractor
import paidpackage.PaidPackageInfoUseCase
import app.session.SessionSource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PrefetchViewModel(
    val coroutineDispatchers: CoroutineDispatchers,
    val productPhoneListInteractor: SessionSource,
    val mobileBankManagedByClientInteractor: MobileBankManagedByClientInteractor,
    val paidPackageInfoUseCase: PaidPackageInfoUseCase
) : ViewModel() {

    fun startPrefetch() {
        viewModelScope.launch(coroutineDispatchers.io) {
            // runCatching swallows any failure, which also stops the remaining loads; the job is
            // cancelled with the view model.
            runCatching {
                mobileBankManagedByClientInteractor.load()
                productPhoneListInteractor.loadFirst()
                paidPackageInfoUseCase.execute()
            }
        }
    }
}
