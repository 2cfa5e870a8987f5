/*
 * Connects an AlroTraPresenter's observable fields to a CheckableView that already exists. Each
 * binding's disposable is registered through addDisposable. The top and bottom dividers are bound
 * and are also applied once from their current values. User toggles of the field go back to the
 * presenter through onCheckChanged.
 */
package app.checkable.binding

import bindings.Bindings
import app.pos.workflow.PresenterBindingBase

class CheckableBinder : PresenterBindingBase<AlroTraPresenter, CheckableView>() {

    override fun bindPresenter(presenter: AlroTraPresenter) {
        val view = requireView()
        with(presenter) {
            with(bindingAction) {
                addDisposable(Bindings.bindRequired(enabled, EnabledObserver(view)))

                topDivider.bind {
                    view.updateDivider(it)
                }

                bottomDivider.bind {
                    view.spacerLayout.setSpacerStyle(it.toSpacerStyle())
                }

                addDisposable(Bindings.bindOptional(checkedState, CheckObserver(view)))
                addDisposable(Bindings.bindOptional(title, TitleObserver(view)))

                // The current divider values are applied directly here, not only when a change
                // arrives.
                view.updateDivider(topDivider.get())

                view.spacerLayout.setSpacerStyle(bottomDivider.get().toSpacerStyle())

                addDisposable(Bindings.bindRequired(fieldType, TypeObserver(view)))
                addDisposable(Bindings.bindOptional(description, SubtitleObserver(view)))
                addDisposable(Bindings.bindOptional(subtitle, SubtitleDescriptionObserver(view)))
                addDisposable(Bindings.bindOptional(caption, StatusObserver(view)))
                addDisposable(Bindings.bindOptional(statusText, StatusDescriptionObserver(view)))
                // Every check change is reported to the presenter along with the new checked
                // state.
                view.checkableField.setCheckChangeListener { isChecked ->
                    onCheckChanged(isChecked)
                }
                addDisposable(Bindings.bindOptional(statusStyle, StatusStyleObserver(view)))
            }
        }
    }
}
