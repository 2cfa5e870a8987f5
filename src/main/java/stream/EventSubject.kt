package stream

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

/** A stream of events that its owner pushes with [onNext]; subscribers get the events sent after they subscribe. */
class EventSubject<T : Any> : Observable<T>() {
    private val subject = PublishSubject.create<T>()

    fun onNext(value: T) = subject.onNext(value)

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }
}
