/*
 * Holds the state of a one-time code entry widget: bindData reads the target field, the expected
 * length and two events from workflow data, and onEvent rebuilds the code cells on every
 * keystroke. Once the typed code reaches the expected length, it is written to the field and the
 * next event is fired; the no-SMS button fires the other event.
 */
package app.instances

import confirmation.CodeElement
import confirmation.ConfirmationCodeEvent
import fields.findField
import javax.inject.Inject
import listener.ConfirmationCodeListener
import observable.MutableStateFlowUnit
import presenter.BasePresenter
import workflowdata.DataUtils
import resources.ResourceManager
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

class ConfirmationCodePresenter @Inject constructor(
  private val resourceManager: ResourceManager,
  private val conformationCodeContentFactory: CodeElementFactory
): BasePresenter(), ConfirmationCodeListener {

  private lateinit var fieldId: String
  /**
   * Expected number of digits; bindData resets it from the "otpLength" property and falls back to
   * 5.
   */
  var codeLength: Int = 5
  lateinit var description: String
  private lateinit var nextEvent: ResourceEvent
  private lateinit var noSmsEvent: ResourceEvent

  private lateinit var otpCode: MutableStateFlowUnit<List<CodeElement>>
  fun getOtpCode(): MutableStateFlowUnit<List<CodeElement>> = otpCode

  override fun bindData(data: WorkflowWidgetData, paramsJson: String?) {
    super.bindData(data, paramsJson)

    val field = data.findField()
    if (field != null) {
      fieldId = field.id
      description = field.description ?: resourceManager.getString(R.string.workflow_confirmation_code_default_description)
    }

    codeLength = DataUtils.getProperty(data, "otpLength")?.intValue ?: 5
    // The first widget event is taken as the submit event and the second as the no-SMS event, so
    // their order in the data matters.
    val (nextEvent, noSmsEvent) = data.widget.events
    this.nextEvent = nextEvent
    this.noSmsEvent = noSmsEvent

    otpCode = MutableStateFlowUnit(conformationCodeContentFactory.buildCodeElements(codeLength, ""))
  }

  override fun onEvent(event: ConfirmationCodeEvent) {
    when (event) {
      is NewCodeEvent -> {
        val typedCodeValue = event.code

        otpCode.value = conformationCodeContentFactory.buildCodeElements(codeLength, typedCodeValue)

        // With length 5, typing "1234" only updates the cells, while "12345" stores the joined
        // code and moves on.
        if (typedCodeValue.length == codeLength) {
          setFieldValue(fieldId, otpCode.value.joinToString(""))
          processEvent(nextEvent, BackAction)
        }
      }
      is AdditionalCodeEvent -> {
        processEvent(noSmsEvent, BackAction)
      }
    }
  }
}
