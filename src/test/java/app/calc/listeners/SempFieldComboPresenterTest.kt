/*
 * Drives SempFieldComboPresenter under Robolectric by binding a widget with a money field and an
 * integer field, running a full validation, and reading the validity flag, the count error text
 * and the stored field values. One test instead follows the amount's change notifications to a
 * subscribed listener. Every test builds the presenter the same way, from a resource manager over
 * the Robolectric application and a set of validation callback factories.
 */
package app.calc.listeners

import app.calc.completion.SaveAndExitInfo
import app.calc.observable.ValueChangeListener
import app.calc.validators.BaseValidationCallbackFactories
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resources.AndroidResourceManager
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowValidator
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidget
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class SempFieldComboPresenterTest {

    @Test
    fun aFullValidationWithAnEmptyRequiredCountLeavesTheWidgetInvalidAndStoresNothing() {
        val presenter = SempFieldComboPresenter(AndroidResourceManager(RuntimeEnvironment.getApplication()), BaseValidationCallbackFactories())
        // One required validator; its message is the text the count error is expected to carry.
        val required = listOf(WorkflowValidator("required", null, "Enter a value"))
        // Each field is told apart by its id, and its kind is set by the format property.
        fun field(id: String, format: String, value: String) =
            WorkflowField(id = id, value = value, validators = required, properties = mapOf("format" to PropertyValue("format", format)))
        // summa is money with 150 and count is an integer with an empty value; no params are
        // passed.
        presenter.bindData(WorkflowWidgetData(WorkflowWidget(fields = listOf(field("summa", "money", "150"), field("count", "integer", "")))), null)

        // A full validation checks every field, and the empty count fails its required check.
        presenter.validate(SaveAndExitInfo(isFullValidation = true))

        assertFalse(presenter.isValid())
        assertEquals("Enter a value", presenter.countError.value)
        // Nothing is stored while a field is invalid, so the map stays empty even though summa
        // holds a valid 150.
        assertEquals(emptyMap<String, Any?>(), presenter.fieldValues)
    }

    @Test
    fun aChangedAmountTellsItsSubscriberTheAmountBeforeAndAfter() {
        val presenter = SempFieldComboPresenter(AndroidResourceManager(RuntimeEnvironment.getApplication()), BaseValidationCallbackFactories())
        // The amount is set before the listener subscribes, so this first value is not reported;
        // only later updates are.
        presenter.moneyValue.update(BigDecimal("150"))
        val told = mutableListOf<Pair<String?, String?>>()
        presenter.subscribeValueChanged(object : ValueChangeListener<String> {
            override fun onChanged(oldValue: String?, newValue: String?) { told += oldValue to newValue }
        })

        presenter.moneyValue.update(BigDecimal("200"))
        // A cleared amount reaches the listener as null, not as an empty string.
        presenter.moneyValue.update(null)

        assertEquals(listOf("150" to "200", "200" to null), told)
    }

    @Test
    fun anEmptyOptionalCountIsStoredAsNoValue() {
        val presenter = SempFieldComboPresenter(AndroidResourceManager(RuntimeEnvironment.getApplication()), BaseValidationCallbackFactories())
        // These are the same fields as in the first test but with no validators, so an empty count
        // passes.
        fun field(id: String, format: String, value: String) =
            WorkflowField(id = id, value = value, properties = mapOf("format" to PropertyValue("format", format)))
        presenter.bindData(WorkflowWidgetData(WorkflowWidget(fields = listOf(field("summa", "money", "150"), field("count", "integer", "")))), null)

        presenter.validate(SaveAndExitInfo(isFullValidation = true))

        // The empty optional count is stored under its id as null, next to the amount as the
        // string 150.
        assertEquals(mapOf("summa" to "150", "count" to null), presenter.fieldValues)
    }
}
