// Stand-in for com.sdkit.base.core.threading.rx.domain.RxSchedulers (SDKit assistant SDK, outside library).
package com.sdkit.base.core.threading.rx.domain

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The rx schedulers the assistant runs its work on. */
open class RxSchedulers {
    open fun io(): Scheduler = Schedulers.io()
    open fun computation(): Scheduler = Schedulers.computation()
    open fun single(): Scheduler = Schedulers.single()
}
