package viewmodel

import androidx.lifecycle.ViewModel
import source.TipsSource

/** The tips activity's own view model: holds the bill amount the flow was opened with. */
class EntryViewModel(private val tipsSource: TipsSource) : ViewModel() {

    val stateHolder = StateHolder(tipsSource)

    /** The amount the tips requests are counted from, kept across a refresh. */
    class StateHolder(private val tipsSource: TipsSource) {
        private var amount: String? = null

        fun setAmount(amount: String?) {
            this.amount = amount
            if (amount != null) tipsSource.setAmount(amount)
        }

        /** Drops what the repository cached, so the screens load anew, with the same amount. */
        fun refresh() {
            tipsSource.clear()
            amount?.let(tipsSource::setAmount)
        }
    }

    override fun onCleared() {
        tipsSource.clear()
    }
}
