/*
 * Checks ValidatorSet.check on typed text together with the suggests text. Every set here has a
 * symbol limit of 10, auto-complete on, and a callback that records each snack bar request in
 * order. snackBars is an instance field, so each test starts with an empty list.
 */
package app.validation

import app.features.FeatureToggleManager
import app.identity.cardpicker.SnackBarCallback
import app.suggests.SuggestsState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidatorSetTest {

    private val snackBars = ArrayList<String>()
    private val snackBarCallback = object : SnackBarCallback {
        override fun needToShowLimitedSuggestsSnackBar() {
            snackBars.add("limited")
        }

        override fun needToHideSuggestsSnackBar() {
            snackBars.add("hide")
        }

        override fun invoke(message: String) {
            snackBars.add(message)
        }
    }

    /**
     * Builds a SuggestsState whose value is the given text and unlimited flag, and whose
     * conditions hold exactly when auto-complete services are available.
     */
    private fun suggests(text: String, unlimited: Boolean = false) = object : SuggestsState {
        override fun invoke() = SuggestsState.Value(text, unlimited)

        override fun checkConditions(autoCompleteServicesAvailable: Boolean) = autoCompleteServicesAvailable
    }

    private val autoCompleteOn = object : FeatureToggleManager {
        override fun areAutoCompleteServicesAvailable() = true
    }

    /**
     * The arguments are positional: the validator types, messages by key, the limit 10, 0, the
     * always-on toggle, the suggests state and the recording callback.
     */
    private fun set(types: List<ValidatorType>, suggests: SuggestsState) = ValidatorSet(
        types, mapOf("maxSymbolsError" to "Не больше 10 символов"), 10, 0, autoCompleteOn, suggests, snackBarCallback
    )

    @Test
    fun theTypedTextAndTheSuggestsTextTogetherMayNotPassTheLimit() {
        val validators = set(listOf(ValidatorType.MAX_SYMBOLS), suggests("12345"))

        // 6 typed symbols plus 5 suggested make 11, past the limit of 10, so the check fails with
        // the maxSymbolsError message.
        val tooLong = validators.check("123456")
        assertFalse(tooLong.valid)
        assertEquals("Не больше 10 символов", tooLong.message)
        // This single check records two "limited" requests.
        assertEquals(listOf("limited", "limited"), snackBars)

        // 5 typed plus 5 suggested make 10, which is within the limit.
        assertTrue(validators.check("12345").valid)
        // With unlimited suggests, the same 11 symbols pass.
        assertTrue(set(listOf(ValidatorType.MAX_SYMBOLS), suggests("12345", unlimited = true)).check("123456").valid)
    }

    @Test
    fun anEmptyRequiredFieldOnlyShowsTheSnackBar() {
        val validators = set(listOf(ValidatorType.REQUIRED), suggests(""))

        // An empty required field still counts as valid, and it records one "limited" request.
        assertTrue(validators.check("").valid)
        assertEquals(listOf("limited"), snackBars)
        assertTrue(validators.check("text").valid)
        // Non-empty text adds no request.
        assertEquals(listOf("limited"), snackBars)
    }
}
