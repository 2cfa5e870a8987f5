/*
 * Binds a card-number input view holder to a TransferPullCardViewModel. bind fills and configures
 * the field, adds a text watcher, requests focus unless the presenter is hidden, and subscribes to
 * value and description changes. unbind releases those subscriptions and removes the watcher, so
 * it must follow bind. Description changes go through ChangeListener kind 0, which rebinds only on
 * a changed state.
 */
package app.workflow.textfield

import android.text.InputType
import callbacks.TextChangedCallback
import cardinput.CardInputState
import observable.DisposableBag
import ru.melrano.mobile.core.workflow2.widgets.api.utils.SegmentTextUtils
import widget.WidgetResult

class TextFieldController : WidgetResult<CardInputViewHolder, TransferPullCardViewModel>() {

    lateinit var textWatcher: SegmentTextUtils
    val subscriptions = DisposableBag()

    override fun bind(presenter: TransferPullCardViewModel) {
        textWatcher = SegmentTextUtils(TextChangedCallback(presenter, 3))
        val viewHolder = getView() as CardInputViewHolder
        // A set cardNumber wins; otherwise the current value must be a String. The cursor is then
        // placed after its last character.
        val value = presenter.cardNumber ?: (presenter.getValue().get() as String)
        viewHolder.field.setHintText(presenter.title)
        viewHolder.field.setValueText(value)
        viewHolder.field.setTextSelection(value.length)
        viewHolder.bindDescription(presenter.getDescription().get() as CardInputState)
        viewHolder.field.setInputType(InputType.TYPE_CLASS_NUMBER)
        viewHolder.field.addTextWatcher(textWatcher)

        if (!presenter.isHidden()) {
            viewHolder.requestFieldFocus()
        }

        // Kept in the bag so that unbind can release it together with the description
        // subscription.
        val disposable = presenter.getValue().observe(FieldValueListener(viewHolder, 0))
        subscriptions.add(disposable)

        subscriptions.add(presenter.getDescription().observeChanges(ChangeListener(viewHolder, 0)))
    }

    override fun unbind(presenter: TransferPullCardViewModel) {
        subscriptions.clear()
        val viewHolder = getView() as CardInputViewHolder
        // textWatcher is lateinit, so calling unbind before bind throws here.
        viewHolder.field.removeTextWatcher(textWatcher)
    }
}
