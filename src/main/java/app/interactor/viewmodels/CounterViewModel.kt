/*
 * View model that holds an interactor and an observable integer count, which starts out with no
 * value.
 */
package app.interactor.viewmodels

import androidx.lifecycle.MutableLiveData
import interactor.Interactor
import viewmodel.BaseViewModel

class CounterViewModel(val interactor: Interactor) : BaseViewModel() {
    val count: MutableLiveData<Int> = MutableLiveData()
}
