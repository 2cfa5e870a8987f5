/*
 * Binds a four-cell code entry screen to its presenter. Keyboard input is split into per-cell
 * characters and posted to the presenter. The view observes the presenter's state flows to fill
 * the cells, switch between error and description text, and submit once validity turns true.
 * bindPresenter reads the view holder's views directly, and each call cancels any running resend
 * countdown and starts a new one.
 */
package app.otp

import ru.melrano.mobile.R.attr
import completion.OnCompleteInfo
import keyboard.NumericKeyboardListener
import otpmodel.OtpCodeState
import ru.melrano.mobile.core.view.UnderlinedTextView
import theme.ColorResolver
import widget.WidgetView

class OtpView : WidgetView<OtpViewHolder, OtpPresenter>() {
	/**
	 * Set only in bindPresenter, yet updateErrorState and the key listener read it, so they fail
	 * if used before binding.
	 */
	internal lateinit var presenter: OtpPresenter

	override fun bindPresenter(presenter: OtpPresenter) {
		this.presenter = presenter

		// Each of the four cells takes the matching part of the posted state; a null part becomes
		// an empty string and leaves that cell inactive.
		presenter.codeState.observe(observer = {
			viewHolder.codeViews[0]?.let { firstCodeView: UnderlinedTextView ->
				setTextAndActivate(
					textView = firstCodeView,
					text = it.first ?: ""
				)
			}
			viewHolder.codeViews[1]?.let { secondCodeView: UnderlinedTextView ->
				setTextAndActivate(
					textView = secondCodeView,
					text = it.second ?: ""
				)
			}
			viewHolder.codeViews[2]?.let { thirdCodeView: UnderlinedTextView ->
				setTextAndActivate(
					textView = thirdCodeView,
					text = it.third ?: ""
				)
			}
			viewHolder.codeViews[3]?.let { fourthCodeView: UnderlinedTextView ->
				setTextAndActivate(
					textView = fourthCodeView,
					text = it.fourth ?: ""
				)
			}
		})
		presenter.errorState.observe(observer = {
			updateErrorState(!it.isNullOrEmpty())
		})
		// A true validity value submits the code through the first field; false or null does
		// nothing.
		presenter.validity.subscribe(observer = {
			if (it == true) {
				presenter.submitFirstField(OnCompleteInfo())
			}
		})
		// Applies the current error value right away, so the description area is correct before
		// any further change arrives.
		updateErrorState(!presenter.errorState.value.isNullOrEmpty())
		viewHolder.sendNewCodeButton.setText(presenter.timeoutButtonText)
		viewHolder.numericKeyboardView.setOnValueChangeListener(OtpKeyListener())
		viewHolder.numericKeyboardView.setShowBackspace(true)
		// Перезапуск таймера повторной отправки кода
		presenter.timer?.cancel()
		// The timeout is in seconds and is scaled to milliseconds, so 30 gives a 30000 ms
		// countdown and 0 gives a zero-length one.
		presenter.timer = ResendCountdownTimer(
			presenter, viewHolder.sendNewCodeButton, viewHolder.sendNewCodeButton.context, 1000L * presenter.timeoutSeconds
		).apply { this.start() }
	}

	/**
	 * In error mode the presenter's error text is shown in the error color and every cell is
	 * flagged; otherwise the description returns in the neutral color and the flags are cleared.
	 */
	private fun updateErrorState(isError: Boolean) {
		val codeViews: Array<UnderlinedTextView?> = viewHolder.codeViews
		if (isError) {
			viewHolder.descriptionTextView.text = presenter.errorState.value
			viewHolder.descriptionTextView.setTextColor(ColorResolver.resolveColor(attr.stateError, viewHolder.descriptionTextView.context))
			codeViews.forEach { underlinedTextView: UnderlinedTextView? ->
				underlinedTextView?.setError(true)
			}
		}
		else {
			viewHolder.descriptionTextView.text = presenter.description
			viewHolder.descriptionTextView.setTextColor(ColorResolver.resolveColor(attr.neutral100, viewHolder.descriptionTextView.context))
			codeViews.forEach { underlinedTextView: UnderlinedTextView? ->
				underlinedTextView?.setError(false)
			}
		}
	}

	inner class OtpKeyListener : NumericKeyboardListener {
		override fun onValueAccepted(acceptedValue: String) {
		}

		/**
		 * For input "12" the cells get "1", "2", "", "" and isComplete stays false; only a length
		 * of exactly 4 marks the code complete.
		 */
		override fun onValueChanged(newValue: String) {
			val codeState: OtpCodeState = OtpCodeState()
			codeState.first = OtpPresenter.charAtOrEmpty(0, s = newValue)
			codeState.second = OtpPresenter.charAtOrEmpty(1, s = newValue)
			codeState.third = OtpPresenter.charAtOrEmpty(2, s = newValue)
			codeState.fourth = OtpPresenter.charAtOrEmpty(3, s = newValue)
			codeState.isComplete = newValue.length == 4
			presenter.codeValue.post(newValue)
			presenter.codeState.post(codeState)
			// When codeValue's current value differs from the input, it is set directly and the
			// error is cleared, which through the errorState observer brings back the description
			// text.
			if (newValue != presenter.codeValue.value) {
				presenter.codeValue.update(newValue)
				presenter.errorState.update(null)
			}
		}

		override fun onKeysReset() {
		}
	}

	private companion object {
		/**
		 * Задает текст для [textView] и делает текстовое поле активным в зависимости от [text].
		 * Если [text] пустая строка, то [textView] не становится активным иначе - становится.
		 *
		 * @param textView элемент в который происходит установка нового текстового значения.
		 * @param text устанавливаемый текст.
		 */
		private fun setTextAndActivate(textView: UnderlinedTextView, text: String) {
			textView.setText(text)
			textView.setActive(textView.getText().isNotEmpty())
		}
	}
}
