/*
 * Binds a BindablePresenter to the widget's holder in one of two modes, fixed by which constructor
 * ran. The no-argument constructor keeps a DisposableBag that is cleared on unbind. The other
 * constructor drives the holder lifecycle: attaching sets it RESUMED, hands the holder to the
 * presenter, runs the optional action and then onPresenterAttached. Detaching reverses this:
 * DESTROYED, the base unbind, clearing content and holder, and cancelling the presenter's
 * coroutine children.
 */
package app.pos.workflow

import androidx.lifecycle.Lifecycle
import observable.DisposableBag
import app.presenter.BindablePresenter
import app.presenter.PresenterHolder
import widget.Presenter
import widget.WidgetResult
import kotlinx.coroutines.cancelChildren
import viewfactory.ViewFactory

abstract class PresenterBindingBase : WidgetResult<ViewFactory, Presenter> { /* kind 0: очистка DisposableBag при отвязке; kind 1: жизненный цикл презентера и действие при привязке */
    val kind: Int
    val bindingAction: Any?

    constructor() : super() {
        this.kind = 0
        this.bindingAction = DisposableBag()
    }

    constructor(attachAction: ((BindablePresenter) -> Unit)?) : super() {
        this.kind = 1
        this.bindingAction = attachAction
    }

    override fun bind(presenter: Presenter) {
        this.attachPresenter((presenter as BindablePresenter))
    }

    override fun unbind(presenter: Presenter) {
        when (this.kind) {
            0 -> {
                // The base unbind runs before the bag is cleared, so subscriptions stay alive
                // until the widget is detached.
                super.unbind(presenter)
                (this.bindingAction as DisposableBag).clear()
            }
            else -> this.detachPresenter((presenter as BindablePresenter))
        }
    }

    open fun onPresenterAttached(presenter: BindablePresenter) { /* переопределяется в подклассах */ }

    open fun attachPresenter(presenter: BindablePresenter) {
        // Kind 0 holds a DisposableBag, not an attach action: its subclasses bind in their own attachPresenter.
        if (this.kind == 0) return
        (this.holder() as PresenterHolder).lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED)
        presenter.holder = this.holder() as PresenterHolder
        (this.bindingAction as ((BindablePresenter) -> Unit)?)?.invoke(presenter)
        // Runs after the holder and action are set, so overrides see a fully attached presenter.
        this.onPresenterAttached(presenter)
    }

    open fun detachPresenter(presenter: BindablePresenter) {
        (this.holder() as PresenterHolder).lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED)
        super.unbind(presenter)
        (this.holder() as PresenterHolder).content = null
        presenter.holder = null
        // Only the scope's child jobs are cancelled; the scope itself remains usable for a later
        // attach.
        presenter.scope.coroutineContext.cancelChildren()
    }
}
