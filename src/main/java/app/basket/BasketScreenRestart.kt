package app.basket

import g4.j_2
import viewmodel.BasketViewModel

/** What the basket screen's restart scope runs: the screen again with the arguments it was given. */
class BasketScreenRestart(
    private val viewModel: BasketViewModel,
    private val onServiceClick: String,
    private val singleOperation: Boolean,
    private val onNavigationClick: kotlin.jvm.functions.Function0<Unit>,
    private val onMainScreenButtonClick: kotlin.jvm.functions.Function0<Unit>,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        BasketScreen(viewModel, onServiceClick, singleOperation, onNavigationClick, onMainScreenButtonClick, composer as j_2, changed or 1)
        return Unit
    }
}
