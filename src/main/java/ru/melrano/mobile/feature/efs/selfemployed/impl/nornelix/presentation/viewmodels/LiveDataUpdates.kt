package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import androidx.lifecycle.O

/** Sets [value] on this live data (on the main thread, as a field's listeners run there). */
fun <T> O<T>.updateLiveData(value: T) = m(value)
