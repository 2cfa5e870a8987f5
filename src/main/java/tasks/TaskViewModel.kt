package tasks

import androidx.lifecycle.MutableLiveData
import viewmodel.BaseViewModel
import java.util.concurrent.atomic.AtomicBoolean

/** A view model that runs one task: [running] while it runs, [completed] once it has finished. */
open class TaskViewModel : BaseViewModel() {
    @JvmField
    val completed = MutableLiveData<Boolean>()

    @JvmField
    val running = AtomicBoolean(false)
}
