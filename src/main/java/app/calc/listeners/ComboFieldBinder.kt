/*
 * Connects a two-part combo view to its presenter. On bind, the left (sum) and right (count)
 * inputs each get the presenter's current value followed by a hint suffix, a presenter-owned text
 * watcher and a hint title. Listeners are then subscribed to the presenter's error and subtitle
 * flows, and every subscription is kept in one bag. Unbind clears that bag and hands the same
 * watchers back to each input, so bind and unbind are expected to receive the same presenter.
 */
package app.calc.listeners

import app.calc.counthint.CountSubtitleListener
import app.calc.observable.DisposableBag
import app.calc.subtitle.SubtitleListener
import widget.WidgetResult
import ru.sber.nova.core.utils.CharSequenceProvider

class ComboFieldBinder : WidgetResult<ComboFieldView, SempFieldComboPresenter>() {

    /**
     * Collects the four subscriptions made in bind so unbind can release them together with a
     * single clear call.
     */
    val subscriptions = DisposableBag()

    override fun bind(presenter: SempFieldComboPresenter) {
        // The first element (money) goes to the left input and the second (count) to the right
        // input, in the same order unbind uses.
        val textWatchers  = presenter.run { moneyTextWatcher to countTextWatcher }
        val moneyListener = LeftFieldErrorListener(this)
        // Kind 0 selects the branch of ComboFieldSwitchListener that writes errors onto the right
        // input, so this listener handles count errors.
        val countListener = ComboFieldSwitchListener(this, 0)
        with(view()) {
            with(textWatchers) {
                val moneyWatcher = first
                val countWatcher = second
                with(field.textInputLeft) {
                    // Example: a money value of 12.5 shows as "12.5 " followed by the
                    // sum-of-payments hint string; a null value yields an empty text through
                    // orEmpty.
                    setValueText(presenter.moneyValue.value?.let { "$it ${resourceManager.getString(R.string.hint_sumOfPayments)}" }.orEmpty())
                    f(moneyWatcher)
                    setSelectionWatcher(moneyWatcher)
                    setHintTextProvider(CharSequenceProvider(presenter.moneyTitle.orEmpty()))
                }
                with(field.textInputRight) {
                    setValueText(presenter.countValue.value?.let { "$it ${resourceManager.getString(R.string.hint_measureCount)}" }.orEmpty())
                    f(countWatcher)
                    setSelectionWatcher(countWatcher)
                    setHintTextProvider(CharSequenceProvider(presenter.countTitle.orEmpty()))
                }
            }
            // The left errors use the dedicated LeftFieldErrorListener, and the right errors use
            // the switch listener created above.
            subscriptions.add(presenter.run {
                moneyError.subscribe(moneyListener)
            })
            subscriptions.add(presenter.run {
                countError.subscribe(countListener)
            })
            subscriptions.add(presenter.run {
                moneySubtitle.subscribe(SubtitleListener(this@ComboFieldBinder, 1))
            })
            subscriptions.add(presenter.run {
                countSubtitle.subscribe(CountSubtitleListener(this@ComboFieldBinder, 1))
            })
        }
    }

    /**
     * Subscriptions are released before the watchers are touched; the watchers are read again from
     * the presenter, where they are vals, so they are the instances handed out in bind.
     */
    override fun unbind(presenter: SempFieldComboPresenter) {
        super.unbind(presenter)
        subscriptions.clear()
        val (moneyWatcher, countWatcher) = presenter.run {
            moneyTextWatcher to countTextWatcher
        }
        with(view()) {
            with(field) {
                with(textInputLeft) {
                    b(moneyWatcher)
                }
                with(textInputRight) {
                    b(countWatcher)
                }
            }
        }
    }

}
