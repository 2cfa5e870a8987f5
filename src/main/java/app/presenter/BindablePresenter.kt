package app.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import widget.Presenter

/** A widget presenter that knows the holder it is bound to and runs its work in [scope]. */
open class BindablePresenter : Presenter() {
    var holder: PresenterHolder? = null

    val scope: CoroutineScope = CoroutineScope(SupervisorJob())
}
