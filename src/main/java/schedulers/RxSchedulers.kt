package schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The schedulers the Rx chains of a screen run on: [io] for requests, [main] for results. */
open class RxSchedulers @JvmOverloads constructor(
    val io: Scheduler = Schedulers.io(),
    val main: Scheduler = Schedulers.trampoline(),
)
