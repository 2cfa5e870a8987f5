package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import androidx.lifecycle.MutableLiveData

/** Sets [value] on this live data (on the main thread, as a field's listeners run there). */
fun <T> MutableLiveData<T>.updateLiveData(value: T) = setValue(value)
