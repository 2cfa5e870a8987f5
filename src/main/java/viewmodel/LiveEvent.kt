package viewmodel

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A one-off event for a screen: each value set is delivered once, to the observers active when it
 * is set (or, if none is, to the first that starts observing), and not again after a rotation.
 */
open class LiveEvent<T> : MutableLiveData<T>() {

    private var pending = false

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        pending = true
        super.setValue(value)
    }

    /** Sets the event from any thread: at once on the main thread, else posted to it. */
    fun emit(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    /** An event that carries no value. */
    fun call() = emit(null)
}
