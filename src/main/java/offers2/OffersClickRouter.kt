/*
 * Routes view clicks to one of several targets, chosen by an integer action code. Codes 0 to 2
 * cast the target to an offers, list or detail presenter and pass its optional event to
 * handleEvent with the default back action. Code 3 treats the target as a numeric keyboard and
 * appends a digit. Any other code sends a payment account presenter's leave event. Each branch
 * casts the target, so a target whose type does not match the code throws ClassCastException.
 */
package offers2

import android.view.HapticFeedbackConstants
import android.view.View
import detailwidget.DetailPresenter
import listwidget.ListPresenter
import paymentaccount.PaymentAccountViewHolder
import ru.melrano.mobile.core.view.keyboard.numeric.NumericKeyboardView
import workflowwidget.BasePresenter.BackAction

// The action code selects which kind of target handles the click.
class OffersClickRouter(
    private val target: Any,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                (target as OffersPresenter).let { presenter ->
                    presenter.showAllEvent?.let { event ->
                        presenter.handleEvent(event, BackAction.DEFAULT)
                    }
                }
            }
            1 -> {
                (target as ListPresenter).let { presenter ->
                    presenter.clickEvent?.let { event ->
                        presenter.handleEvent(event, BackAction.DEFAULT)
                    }
                }
            }
            2 -> {
                (target as DetailPresenter).let { presenter ->
                    presenter.clickEvent?.let { event ->
                        presenter.handleEvent(event, BackAction.DEFAULT)
                    }
                }
            }
            3 -> {
                val keyboard = target as NumericKeyboardView
                val id = view.id
                // The digit is the position of the clicked button in the id array.
                var index = 0
                // Scans buttonIds from index 0. If the clicked view's id is not in the array, the
                // loop runs off the end and throws IllegalStateException.
                while (true) {
                    val buttonIds = keyboard.buttonIds
                    if (index >= buttonIds.size) {
                        throw IllegalStateException("\u041a\u043d\u043e\u043f\u043a\u0430 \u0441 \u0434\u0430\u043d\u043d\u044b\u043c id \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u0430")
                    }
                    if (buttonIds[index] == id) {
                        // The digit text is the index itself, so the ids must be listed in digit
                        // order for button 7 to type "7".
                        val digit = index.toString()
                        // Once input has reached maxLength the digit is dropped and the listener
                        // is not told, but haptic feedback still runs. For example, index 7 with
                        // input "12" and maxLength 4 gives "127".
                        if (keyboard.input.length < keyboard.maxLength) {
                            val newInput = keyboard.input + digit
                            keyboard.input = newInput
                            keyboard.inputListener?.onInputChanged(newInput)
                        }
                        if (keyboard.isHapticFeedbackEnabled) {
                            try {
                                keyboard.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            } catch (e: IllegalArgumentException) {
                                // Haptic feedback is optional.
                            }
                        }
                        // Stops at the first matching id, so a repeated id always types its lowest
                        // index.
                        return
                    }
                    index++
                }
            }
            else -> {
                val presenter = (target as PaymentAccountViewHolder).presenter
                presenter.handleEvent(presenter.leaveEvent, BackAction.DEFAULT)
            }
        }
    }
}
