/*
 * Wires the confirmation-code screen to its presenter: the presenter's code cells feed the
 * recycler through an adapter, and keyboard input goes back to the presenter as events. The
 * presenter must already have had bindData called, since bind reads its description, code length
 * and code state.
 */
package app.instances

import adapter.BillsAdapter
import adapter.ItemViewHolderFactory
import observable.ValueChangeListener
import javax.inject.Inject
import widget.Presenter
import widget.ViewFactoryBinder

class ConfirmationCodeBinder @Inject constructor(private val itemViewHolderFactory: ItemViewHolderFactory) :
  ViewFactoryBinder<ConfirmationCodeViewHolder, ConfirmationCodePresenter>() {

  private lateinit var codeAdapter: BillsAdapter

  override fun bind(presenter: Presenter) {
    val confirmationCodePresenter = presenter as ConfirmationCodePresenter

    codeAdapter = BillsAdapter(itemViewHolderFactory, confirmationCodePresenter)

    with (viewHolder) {
      weSendCodeTextView.text = confirmationCodePresenter.description
      codeRecycler.adapter = codeAdapter
      // With no item animator, each resubmitted list swaps cells without change animations.
      codeRecycler.itemAnimator = null
      keyboard.setShowBackspace(true)
      keyboard.setLengthLimit(confirmationCodePresenter.codeLength)
      noSmsButton.setOnClickListener {
        confirmationCodePresenter.onEvent(AdditionalCodeEvent)
      }
    }

    codeAdapter.submitList(confirmationCodePresenter.getOtpCode().value)
    confirmationCodePresenter.getOtpCode().addListener {
      codeAdapter.submitList(it)
    }

    // The initial value is set before the listener is attached, so setting it cannot emit a
    // NewCodeEvent.
    viewHolder.keyboard.setValue(confirmationCodePresenter.getOtpCode().value.joinToString(""))
    viewHolder.keyboard.setOnValueChangeListener(ValueChangeListener { confirmationCodePresenter.onEvent(NewCodeEvent(it)) })
  }
}
