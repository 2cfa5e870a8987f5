package viewmodel

import androidx.lifecycle.MutableLiveData

/** A one-off signal of a view model to its screen: each value set is one event for the observers. */
open class LiveSignal<T> : MutableLiveData<T>()
