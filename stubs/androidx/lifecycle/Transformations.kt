// Stand-in for androidx.lifecycle.Transformations (AndroidX lifecycle-livedata, served only as an AAR).
@file:JvmName("Transformations")

package androidx.lifecycle

/** A LiveData holding [transform] of each value of this one. */
fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    if (isInitialized()) {
        @Suppress("UNCHECKED_CAST")
        result.value = transform(value as X)
    }
    result.addSource(this) { x -> result.value = transform(x) }
    return result
}

/** A LiveData that follows the LiveData [transform] gives for the latest value of this one. */
fun <X, Y> LiveData<X>.switchMap(transform: (X) -> LiveData<Y>?): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    var current: LiveData<Y>? = null
    val onSwitch = Observer<X> { x ->
        val next = transform(x)
        if (current === next) return@Observer
        current?.let { result.removeSource(it) }
        current = next
        next?.let { result.addSource(it) { y -> result.value = y } }
    }
    if (isInitialized()) {
        @Suppress("UNCHECKED_CAST")
        onSwitch.onChanged(value as X)
    }
    result.addSource(this, onSwitch)
    return result
}

/** A LiveData that passes a value on only when it differs from the one before. */
fun <X> LiveData<X>.distinctUntilChanged(): LiveData<X> {
    val result = MediatorLiveData<X>()
    var first = true
    if (isInitialized()) {
        result.value = value
        first = false
    }
    result.addSource(this) { x ->
        val previous = result.value
        if (first || previous != x) {
            first = false
            result.value = x
        }
    }
    return result
}
