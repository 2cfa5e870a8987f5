package rx

import android.os.Handler
import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The schedulers a screen's Rx chains run on: [io] for requests, [background] for computations, [main] for results. */
open class RxSchedulers {
    private val mainScheduler: Scheduler by lazy {
        val handler = Handler(Looper.getMainLooper())
        Schedulers.from { task -> handler.post(task) }
    }

    open fun io(): Scheduler = Schedulers.io()
    open fun background(): Scheduler = Schedulers.computation()
    open fun main(): Scheduler = mainScheduler
}
