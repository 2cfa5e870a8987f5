package schedulers

import android.os.Handler
import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor

/** The schedulers the Rx chains of a screen run on: [io] for requests, [main] for results. */
open class RxSchedulers @JvmOverloads constructor(
    val io: Scheduler = Schedulers.io(),
    val main: Scheduler = Schedulers.from(Handler(Looper.getMainLooper()).let { handler -> Executor { handler.post(it) } }),
)
