package viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/** The base of the app's screen view models: a ViewModel kept by its screen's ViewModelProvider. */
abstract class BaseViewModel : ViewModel() {
    /** The requests the view model started; disposed when it is cleared. */
    @JvmField
    val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
