/*
 * Reacts to value changes for several kinds of widget through one listener class. The integer kind
 * picks which cast and update run: 0 rebinds a card-input description, 1 sends a string to a view
 * model reducer, 2 sets a divider spacer, 3 rebuilds a text-input field state, 4 updates a
 * description value, and any other number submits a list to an adapter. Callers must pair each
 * kind with the matching owner and value types, or the casts throw ClassCastException. The second
 * argument, add, is treated as the new value throughout.
 */
package app.workflow.textfield

import description.DescriptionState
import descriptionwidget.DescriptionPresenter
import dividermodel.DividerSpacerModel
import dividerwidget.DividerPresenter
import cardinput.CardInputState
import listwidget.ListWidget
import observable.ValueChangeListener
import reducers.StateReducer
import screen.ScreenContract
import spacing.Spacer
import textinput.TextInputPresenter
import viewmodel.BaseViewModel

class ChangeListener(val owner: Any, val kind: Int) : ValueChangeListener<Any> {

    override fun accept(state: Any, add: Any) {
        // kind selects the owner type and which update is applied to it
        when (kind) {
            0 -> {
                val oldState = state as CardInputState
                val newState = add as CardInputState
                // Equal states are skipped, so the view holder rebinds only on a real change.
                if (newState != oldState) {
                    (owner as CardInputViewHolder).bindDescription(newState)
                }
            }
            1 -> {
                // The casts on state only check its type; the old value is not used further here.
                state as String
                add as String
                // The owner must be both a ScreenContract and a BaseViewModel, or the chained cast
                // fails.
                val viewModel = owner as ScreenContract as BaseViewModel
                viewModel.updateState(StateReducer(8, viewModel, add))
                return
            }
            2 -> {
                state as DividerSpacerModel
                add as DividerSpacerModel
                val dividerPresenter = owner as DividerPresenter
                // If the presenter has no view attached, nothing happens.
                dividerPresenter.view?.let { it.setSpacer(Spacer.getSpacer(add.spacer)) }
            }
            3 -> {
                state as String
                add as String
                val presenter = owner as TextInputPresenter
                presenter.fieldState.set(presenter.createState(add))
            }
            4 -> {
                state as DescriptionState
                add as DescriptionState
                val presenter = owner as DescriptionPresenter
                // Empty writes back the value already held, so the stored text stays as it was.
                when (add) {
                    is DescriptionState.Empty -> presenter.getDescriptionValue().set(presenter.getDescriptionValue().get())
                    is DescriptionState.Text -> {
                        // Text equal to defaultDescription is replaced by initialDescription. Any
                        // other text is stored as given.
                        if (add.text == presenter.defaultDescription) {
                            presenter.getDescriptionValue().set(presenter.initialDescription)
                        } else {
                            presenter.getDescriptionValue().set(add.text)
                        }
                    }
                }
                return
            }
            else -> {
                // This branch runs for every kind other than 0 to 4.
                state as List<*>
                add as List<Nothing>
                val recyclerAdapter = (owner as ListWidget).adapter
                recyclerAdapter.submitItems(add)
            }
        }
    }
}
