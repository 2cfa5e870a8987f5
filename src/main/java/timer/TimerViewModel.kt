package timer

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable

/** Stand-in for a timer view model, of a feature the first commit doesn't hold. */
class TimerViewModel : ViewModel() {
    var timerDisposable: Disposable? = null
}
