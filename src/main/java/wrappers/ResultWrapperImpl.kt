package wrappers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobilebank.phone.PhoneNumberCheckJob
import mobilebank.phone.PhoneNumberViewModel

/**
 * What a mobile-bank screen's view model starts with once made: [screen] 1 (the phone
 * confirmation) checks the phone against the client's personal data, in the view model's scope.
 */
class ResultWrapperImpl(private val screen: Int) : (PhoneNumberViewModel) -> Unit {

    override fun invoke(viewModel: PhoneNumberViewModel) {
        require(screen == 1) { "Nothing is started for screen $screen" }
        viewModel.viewModelScope.launch { PhoneNumberCheckJob(viewModel).run() }
    }
}
