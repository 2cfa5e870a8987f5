package ru.melrano.mobile.feature.messenger.money.requests.impl.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Stand-in for the messenger's money requests view model, a feature the first commit doesn't hold. */
class MoneyRequestsViewModel : ViewModel() {
    val selectedRecipients = LinkedHashSet<Any>()
    val isContinueEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val validator = Validator()

    /** Valid when at least one recipient is chosen. */
    class Validator {
        fun isValid(recipients: Set<Any>): Boolean = recipients.isNotEmpty()
    }
}
