/*
 * Checks that DecimalTextWatcher keeps the unit after the amount when a digit is typed between
 * them.
 */
package ui.decimal

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DecimalTextWatcherTest {

    @Test
    fun aDigitTypedBeforeTheUnitJoinsTheAmount() {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.addTextChangedListener(DecimalTextWatcher({}, {}, 2, "₽"))
        field.setText("1")
        // Inserting at index 1, right after the 1, must give 12, then a no-break space, then the
        // unit.
        field.text.insert(1, "2")
        assertEquals("12\u00A0₽", field.text.toString())
    }
}
