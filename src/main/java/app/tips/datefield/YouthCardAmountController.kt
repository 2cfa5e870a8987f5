/*
 * Binds a DateFieldPresenter to the date input view. bind limits input to digits and separators,
 * subscribes to the presenter's validation, alarm and date streams, installs the date mask plus a
 * second text watcher, and routes focus into the lifecycle callbacks. Subscriptions share one
 * DisposableBag and watchers are kept in fields, so a repeated bind can drop old watchers and
 * unbind can release everything. Current presenter values are also applied directly during bind.
 */
package app.tips.datefield

import mask.TextWatcherAdapter
import uikit.FocusChangeListener
import clicks.HolderClickListener
import maskinput.MaskListener
import datelisteners.AlarmListener
import datelisteners.DateValueListener
import status.StatusListener
import widget.WidgetResult
import observable.DisposableBag
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import loan.restructuring.checkable.MessageConsumer
import callbacks.LifecycleCallbacks
import textutils.TextUtils
import focus.LifecycleFocusListener
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Контроллер поля ввода даты с маской дд.мм.гггг и ссылкой на тарифы молодёжной карты.
 */
class YouthCardAmountController : WidgetResult<AmountInputViewHolder, DateFieldPresenter>() {

    /**
     * Holds every presenter subscription made in bind and is cleared in unbind.
     */
    private val disposables = DisposableBag()
    /**
     * Kept so a later bind or unbind can remove the mask watcher from the field.
     */
    private var textWatcher: TextWatcherAdapter? = null
    private var dateTextWatcher: DateTextWatcher? = null
    private val lifecycleCallbacks = LifecycleCallbacks()

    override fun bind(presenter: DateFieldPresenter) {
        viewHolder().designTextInputField.setInputType(InputType.TYPE_CLASS_NUMBER)
        // The number input type asks for a numeric keyboard, and the key listener then admits only
        // digits, space, dash and dot, which includes the dot the mask inserts.
        viewHolder().designTextInputField.setKeyListener(
            DigitsKeyListener.getInstance("0123456789 -.")
        )
        // Otherwise the field keeps whatever hint it already had.
        if (TextUtils.isNotEmpty(presenter.title)) {
            viewHolder().designTextInputField.setHintText(presenter.title)
        }

        viewHolder().youthCardTariffLink.setText(R.string.tips_with_youth_card_rates)
        viewHolder().youthCardTariffLink.setOnClickListener(HolderClickListener(viewHolder(), 4))

        disposables.add(presenter.validationError.subscribe(MessageConsumer(this, 1)))
        disposables.add(presenter.alarmVisible.subscribe(StatusListener(this, 1)))
        // The current date string is set before subscribing, so the field shows it even if the
        // stream only delivers later changes.
        viewHolder().designTextInputField.setValueText(presenter.dateValueString.value)
        disposables.add(
            presenter.dateValueString.subscribe(
                DateValueListener(this, 1)
            )
        )
        disposables.add(presenter.alarmMessageHolder.subscribe(AlarmListener(this, 1)))

        // Without this removal, a repeated bind would stack a second mask watcher on the field.
        textWatcher?.let {
            viewHolder().designTextInputField.removeTextWatcher(it)
        }

        // общий флаг фокуса для слушателя маски и слушателя фокуса
        val hasFocus = AtomicBoolean(false)
        // The mask gives dd.mm.yyyy, so typing 01022024 shows 01.02.2024. applyMask returns its
        // watcher, which is stored for later removal.
        textWatcher = viewHolder().designTextInputField.applyMask(
            "[00]{.}[00]{.}[0000]",
            MaskListener(
                this,
                hasFocus,
                presenter
            )
        )
        val maskFocusListener = FocusChangeListener(
            hasFocus,
            9
        )
        // Replaced later in bind by the combined listener, which still forwards to this one.
        viewHolder().designTextInputField.setFocusChangeListener(maskFocusListener)
        dateTextWatcher?.let {
            viewHolder().designTextInputField.removeTextWatcher(it)
        }
        // A fresh watcher is tied to this presenter on each bind, and the previous one was removed
        // just above.
        val watcher = DateTextWatcher(presenter)
        dateTextWatcher = watcher
        viewHolder().designTextInputField.addTextWatcher(
            watcher
        )

        // Shows the current validation error, or clears the error state when there is none.
        setSubtitle(presenter.validationError.value)

        // This runs after setSubtitle, so a non-null alarm message text replaces the validation
        // subtitle, while the error state set there is kept.
        presenter.alarmMessageHolder.value?.let {
            viewHolder().designTextInputField.setSubtitleText(it)
        }
        // A null alarmVisible value counts as false and hides the tariff link.
        viewHolder().youthCardTariffLink.visibility = if (presenter.alarmVisible.value ?: false) View.VISIBLE else View.GONE
        // The field keeps one focus listener, so this one also passes focus on to the mask's
        // listener, which keeps the shared focus flag.
        val lifecycleFocusListener = LifecycleFocusListener(lifecycleCallbacks, 10)
        viewHolder().designTextInputField.setFocusChangeListener { focused ->
            maskFocusListener(focused)
            lifecycleFocusListener(focused)
        }

        // unbind's unregisterAll removes this listener again.
        lifecycleCallbacks.register(
            SettingsToggleListener(presenter)
        )
    }


    override fun unbind(presenter: DateFieldPresenter) {
        // super.unbind runs first, then the subscriptions, the lifecycle callbacks and both
        // watchers are released.
        super.unbind(presenter)
        disposables.clear()
        lifecycleCallbacks.unregisterAll()

        textWatcher?.let {
            viewHolder().designTextInputField.removeTextWatcher(it)
        }
        dateTextWatcher?.let {
            viewHolder().designTextInputField.removeTextWatcher(it)
        }
    }

    /**
     * A null text clears both the error state and the subtitle. Any other text switches the field
     * to its error state and shows the text as the subtitle.
     */
    private fun setSubtitle(text: String?) {
        if (text != null) {
            viewHolder().designTextInputField.showErrorState()
            viewHolder().designTextInputField.setSubtitleText(text)
        } else {
            viewHolder().designTextInputField.hideErrorState()
            viewHolder().designTextInputField.setSubtitleText(null)
        }
    }
}
