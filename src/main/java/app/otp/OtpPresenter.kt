package app.otp

import ru.melrano.mobile.R.string
import completion.OnCompleteInfo
import errors.ErrorMessage
import messages.WorkflowMessage
import intents.ActivityNavigator
import otpmodel.OtpCodeState
import presenter.BasePresenter
import resources.ResourceManager
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import observable.MutableStateFlowString
import observable.MutableStateFlowUnit

class OtpPresenter(val resourceManager: ResourceManager) : BasePresenter() {
	/**
	 * Assigned in bind. Calling submitFirstField earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var fields: List<WorkflowField>

	var description: String = ""

	@JvmField
	var timeoutButtonText: String = ""

	@JvmField
	var timeoutSeconds: Int = 0
	val codeState: MutableStateFlowString<OtpCodeState> = MutableStateFlowString()
	val codeValue: MutableStateFlowString<String> = MutableStateFlowString()
	@JvmField
	val errorState: MutableStateFlowString<String> = MutableStateFlowString()
	@JvmField
	val validity: MutableStateFlowUnit<Boolean> = MutableStateFlowUnit(initialValue = false)

	var primaryInfo: ResourceEvent? = null

	var secondaryInfo: ResourceEvent? = null

	var timer: ResendCountdownTimer? = null
	/**
	 * Only the first field receives the code. An empty field list does nothing, and a null code is
	 * sent as an empty string.
	 */
	fun submitFirstField(onCompleteInfo: OnCompleteInfo) {
		val activeField: WorkflowField? = fields.getOrNull(0)
		if (activeField != null) {
			setFieldValue(
				activeField.id,
				codeValue.value.orEmpty()
			)
		}
	}

	override fun bind(data: WorkflowWidgetData, metadata: String?) {
		super.bind(data, metadata)
		fields = data.widget.fields
		val firstField: WorkflowField? = fields.getOrNull(0)
		if (firstField != null) {
			// A blank or null field description falls back to the default confirmation text.
			description = if (firstField.description.orEmpty().isBlank()) {
				resourceManager.getString(string.code_confirmation_description)
			}
			else {
				firstField.description.orEmpty()
			}
		}
		// A missing otpTimeout gives 0, which makes the resend timer length zero.
		timeoutSeconds = data.widget.property["otpTimeout"]?.intValue ?: 0
		timeoutButtonText = data.widget.property["timeoutButtonText"]?.strValue ?: ""
		primaryInfo = ActivityNavigator.getEvent(data, 0)
		secondaryInfo = ActivityNavigator.getEvent(data, 1)
		codeValue.addListener(ResendCodeListener(this))
	}

	/**
	 * Cancels the resend countdown so it does not keep running after unbind.
	 */
	override fun unbind() {
		super.unbind()
		timer?.cancel()
	}

	override fun handleMessage(message: WorkflowMessage) {
		super.handleMessage(message)
		// Every message is cast to ErrorMessage, so any other message type throws.
		errorState.post((message as ErrorMessage).text)
	}

	companion object {
		/**
		 * Вернет символ, который находится на [index] позиции в [s] строке.
		 * Используется для логики ввода кода подтверждения.
		 *
		 * @param index индекс позиции символа в строке.
		 * @param s [String], в которой происходит ввод кода подтверждения.
		 *
		 * @return Вернет символ [s] на позиции [index] в виде строки, если строка имеет размеры,
		 * позволяющие взять символ на выбранной позиции, иначе пустую строку.
		 */
		fun charAtOrEmpty(index: Int, s: String): String {
			// index must be non-negative. Positions past the end give "". For example, (2, "47")
			// gives "" and (1, "47") gives "7".
			return if (s.isNotEmpty() && index < s.length) s[index].toString() else ""
		}
	}
}
