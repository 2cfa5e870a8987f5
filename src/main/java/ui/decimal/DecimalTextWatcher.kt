/*
 * Formats an amount while the user types in an Android text field. Each edit is normalized (the
 * unit suffix is cut, a second decimal separator is dropped, and '.' and ',' are unified), parsed
 * to a BigDecimal, cut to scale and length, regrouped, and written back with the unit appended.
 * beforeTextChanged and onTextChanged record what the edit was, and selectionChanged tracks the
 * cursor. afterTextChanged then uses that state to place the cursor after the rewrite.
 * lastKnownText carries the previous formatted number from one edit to the next.
 */
package ui.decimal

import formatting.AmountFormat
import android.text.Editable
import android.text.TextWatcher
import entry.EntryListener
import feed.FeedListener
import java.io.Serializable
import java.math.BigDecimal
import textutils.NumberLocale
import numbers.decimalSeparator
import numbers.digitsAfter
import numbers.fractionDigitsCount
import numbers.groupingSeparator
import numbers.isTrimmableZero
import numbers.trimZeroes

/**
 * Values are reported as BigDecimal, or null for empty input, and each new selection is reported
 * as a start-end pair. maxAmountLength counts characters of the plain value, separator included.
 */
class DecimalTextWatcher(
    private val onValueChangedCallback: ValueCallback<BigDecimal?>,
    private val startEndSelectionChangedCallback: ValueCallback<Pair<Int, Int>>,
    private val scale: Int = 2,
    private val unit: String? = null,
    private var maxAmountLength: Int = Integer.MAX_VALUE,
    private var replaceInvalidValueToMax: Boolean = true
) : TextWatcher, EntryListener, FeedListener, android.view.View.OnFocusChangeListener {

    private var onFocusChangedCallback: ((String?) -> Unit)? = null

    /**
     * The form the combo presenter uses: plain-text callbacks, the integer-part size and the hint
     * shown after the number as its unit.
     */
    constructor(
        onValueChanged: (String?) -> Unit,
        onFocusChanged: (String?) -> Unit,
        maxIntegerPartSize: Int,
        hint: String?,
        scale: Int = 2
    ) : this(
        ValueCallback { value -> onValueChanged(value?.toPlainString()) },
        ValueCallback { },
        scale,
        hint,
        maxIntegerPartSize + if (scale > 0) scale + 1 else 0,
        false
    ) {
        // The limit passed above is integer digits plus separator plus scale digits; for example,
        // 7 with scale 2 gives 10. Overlong values are truncated instead of being turned into
        // nines, and only this constructor sets the focus callback.
        onFocusChangedCallback = onFocusChanged
    }

    /**
     * Hands over the last number without its unit on gaining focus; with the primary constructor
     * the callback is null and nothing happens.
     */
    override fun onFocusChange(v: android.view.View?, hasFocus: Boolean) {
        if (hasFocus) onFocusChangedCallback?.invoke(lastKnownText)
    }

    /**
     * Raised while afterTextChanged rewrites the Editable, so the watcher calls caused by its own
     * edits return at once instead of reformatting recursively.
     */
    private var isUpdating: Boolean = false

    private var isGroupingSeparatorDeleted: Boolean = false

    /**
     * Используетется для отслеживания изменения суммы при добавлении цифры после разделителя дробной части
     */
    private var isDecimalDigitAdded: Boolean = false

    /**
     * Start index and removed-character count of the latest edit; both being zero marks an
     * insertion at index 0, which parseAmount checks.
     */
    private var lastBeforeChangesCount: Int = 0
    private var lastStartIndexForChanges: Int = 0

    private var lastStartCursorPosition: Int = 0
    private var lastEndCursorPosition: Int = 0

    /**
     * The formatted number without its unit as last written; cursor shifts and double-separator
     * detection compare against it.
     */
    private var lastKnownText: String? = null
    private var lastKnownTextWithUnit: String? = null
    private var lastInput: Editable? = null

    // индекс, на котором ввели вторую точку/запятую
    private var doubleSeparatorPosition = -1

    private var beforeTextChangedInputValue: String = ""

    private var startSelection: Int = 0
    private var endSelection: Int = 0

    /**
     * Set by parseAmount when a leading zero was dropped; it adds one to the cursor offset.
     */
    private var zeroReplaced = false

    /**
     * Cleared when makeAmountMatchTheLength cuts a value, and reset by setNewText after every
     * write.
     */
    private var lengthIsCorrect = true

    override fun afterTextChanged(s: Editable?) {
        if (isUpdating || s == null) {
            return
        }

        isUpdating = true
        lastInput = s
        // Blank input after preparation clears the field; anything else goes through parsing, the
        // length limit, formatting and the rewrite.
        val preparedString = prepareInputForParsing(s)
        if (preparedString.isBlank()) {
            handleEmptyInput(s)
        } else {
            handleAmount(parseAmount(preparedString), s, preparedString)
        }

        isUpdating = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // True only when exactly one deleted character is the grouping separator, so the cursor
        // can be put before it.
        isGroupingSeparatorDeleted =
            (count == 1 && after == 0 && s != null && s[start] == GROUPING_SEPARATOR)
        beforeTextChangedInputValue = trimUnit(s.toString())
        val uncommitPos = s?.indexOf(DECIMAL_SEPARATOR) ?: -1
        // True when one character is inserted anywhere after the decimal separator; for example,
        // with the separator at index 1, an insertion at index 2 or later.
        isDecimalDigitAdded = (count == 0 && after == 1 && (uncommitPos >= 0 && start > uncommitPos))
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        lastStartIndexForChanges = start
        lastBeforeChangesCount = before
        // A single '.' or ',' typed while the last text already holds the decimal separator is
        // remembered, so removeDoubleSeparator deletes it in afterTextChanged.
        if (count == 1) {
            val charPosition = s?.get(start)
            if ((charPosition != null && charPosition == ',') || (charPosition != null && charPosition == '.')) {
                //запоминаем позицию если пытаемся набрать вторую запятую или точку
                if (lastKnownText != null && lastKnownText!!.indexOf(DECIMAL_SEPARATOR) >= 0) {
                    doubleSeparatorPosition = start
                }
            }
        }
    }

    override fun selectionChanged(selStart: Int, selEnd: Int) {
        val lastKnownTextWithUnitLenght: Int = lastKnownTextWithUnit?.length ?: 0
        val unitLenght: Int = unit?.length ?: 0
        // A cursor inside the unit suffix is moved back to the end of the number. For "100", a
        // non-breaking space and "kg" (length 6, unit length 2), positions 4 to 6 become 3, while
        // position 0 is left alone.
        if (unit != null && (selStart >= lastKnownTextWithUnitLenght - unitLenght) && selStart != 0) {
            val cursorPosition = lastKnownText?.length ?: 0
            lastStartCursorPosition = cursorPosition
            lastEndCursorPosition = cursorPosition
            startEndSelectionChangedCallback.onChanged(cursorPosition to cursorPosition)
        } else {
            lastStartCursorPosition = selStart
            lastEndCursorPosition = selEnd
        }
    }

    override fun setCurrentText(currentText: CharSequence?) {
        lastKnownText = currentText?.let { trimUnit(it.toString()) }
    }

    /**
     * Runs text supplied in code through the same path, reusing the last Editable seen; before the
     * first edit there is none, so the call does nothing.
     */
    fun setText(text: String) {
        if (lastInput != null) {
            if (text.isNotBlank()) {
                val valueAmount = parseAmount(text)
                handleAmount(valueAmount, lastInput!!, text)
            } else {
                handleEmptyInput(lastInput!!)
            }
        }
    }

    private fun handleAmount(amount: BigDecimal, editable: Editable, input: String) {
        val newValue = makeAmountMatchTheLength(amount)
        val inputWithoutUnit = prepareInputForParsing(editable)
        val newTextWithOriginalDecimalPart = formatValue(amount, input)
        val newTextWithTrimmableDecimalPart = formatValue(newValue, input)
        val newText = newTextWithTrimmableDecimalPart + getUnitPart()
        // The offset comes from the text of the uncut amount; zeroReplaced is read here and only
        // reset afterwards.
        val cursorPosition = getCursorOffset(newTextWithOriginalDecimalPart)
        zeroReplaced = false
        startSelection = setNewText(
            newText,
            newTextWithTrimmableDecimalPart,
            cursorPosition,
            editable,
            inputWithoutUnit
        )
        endSelection = startSelection
        onValueChangedCallback.onChanged(newValue)
        startEndSelectionChangedCallback.onChanged(startSelection to endSelection)
    }

    private fun formatValue(
        value: BigDecimal,
        currentText: String
    ): String {
        // Fraction digits shown are the larger of the value's and those typed after the separator,
        // capped at scale. A typed "50" after the separator parses to one digit (5) but two are
        // shown, so the trailing zero survives.
        val scaleFromText = value.fractionDigitsCount()
        val hasDecimalSeparatorInText = currentText.matches(LAST_SEPARATOR_REGEX.toRegex())
        val separator = if (hasDecimalSeparatorInText) {
            currentText.toCharArray().last()
        } else {
            DECIMAL_SEPARATOR
        }
        val digitsAfter = separator.digitsAfter(currentText)
        val decimalAmountScale =
            minOf(maxOf(scaleFromText, digitsAfter), scale)
        val formatParams = AmountFormat.builder().apply {
            minUpperFractionDigits = decimalAmountScale
            upperGroupingEnabled = true
            if (decimalAmountScale == 0) {
                omitLowerFraction = true
            }
        }.build()
        return AmountFormat.format(value, formatParams).let {
            // A text ending in a separator gets it appended back, so a just-typed separator stays
            // visible; with scale 0 it is dropped.
            if (hasDecimalSeparatorInText && scale > 0) {
                it + DECIMAL_SEPARATOR
            } else {
                it
            }
        }
    }

    private fun handleEmptyInput(editable: Editable) {
        lastKnownText = null
        onValueChangedCallback.onChanged(null)
        editable.clear()
    }

    /**
     * Проверяет, уменьшился ли текст на больше, чем один символ, по сравнению с последним известным текстом.
     *
     * @param input - текущий текст
     * @return `true`, если текущий текст уменьшился на больше, чем один символ, `false` в противном случае.
     */
    private fun isTextSmaller(input: String): Boolean {
        val currentTextSize = input.length
        val lastKnownTextSize = lastKnownText.orEmpty().length
        return lastKnownTextSize - currentTextSize > 1
    }

    /**
     * Moves text typed after the unit to before it, so "100", a non-breaking space, "kg5" becomes
     * "1005" plus the unit. Text ending with the unit is kept as is.
     */
    private fun parseInputWithSuffixAfterUnit(editable: Editable) = buildString {
        val currentText = editable.toString()
        val currentUnit = getUnitPart()
        val unit = unit
        if (unit != null) {
            val suffix = currentText.substringAfterLast(currentUnit, "")
            val suffixExistsAndIsMoved = !currentText.endsWith(unit)
                    && !suffix.isBlank()
            if (suffixExistsAndIsMoved) {
                append(currentText.substringBeforeLast(currentUnit))
                append(suffix + currentUnit)
            } else {
                append(currentText)
            }
        } else {
            append(currentText)
        }
    }

    private fun trimUnit(input: String): String {
        val unitPart = getUnitPart()
        val unitPartWithSempSpace = getUnitPartWithSempSpace()
        // Accepts the unit after a non-breaking or a plain space; both have the same length, so a
        // single dropLast covers them.
        return if (input.endsWith(unitPart) || input.endsWith(unitPartWithSempSpace)) {
            input.dropLast(unitPart.length)
        } else {
            input
        }
    }

    private fun trimZero(input: String): String {
        // Zeros are trimmed only if the text lost more than one character since the last write and
        // the previous text passes isTrimmableZero.
        return if (isTextSmaller(input) && lastKnownText
                .isTrimmableZero(NumberLocale.locale)
        ) {
            input.trimZeroes(NumberLocale.locale)
        } else {
            input
        }
    }

    private fun removeDoubleSeparator(input: String): String {
        // Deletes the character recorded by onTextChanged and clears the mark, so each typed
        // separator is removed only once.
        return if (doubleSeparatorPosition >= 0) {
            StringBuilder(input).deleteCharAt(doubleSeparatorPosition).toString()
                .also { doubleSeparatorPosition = -1 }
        } else {
            input
        }
    }

    private fun prepareInputForParsing(editable: Editable): String {
        // The unit is cut before the recorded separator index is used, and '.' and ',' are unified
        // only after the duplicate is gone.
        return parseInputWithSuffixAfterUnit(editable).run {
            trimUnit(this)
                .let(::removeDoubleSeparator)
                .let(::trimZero)
                .replace("[.,]".toRegex(), "$DECIMAL_SEPARATOR")
        }
    }

    private fun parseAmount(input: String): BigDecimal {
        var amount: BigDecimal = AmountFormat.parse(input.ifEmpty { "0" }) ?: BigDecimal.ZERO
        // When a character is inserted at index 0 into a field that held just "0", a leading "0"
        // is stripped from the plain value and zeroReplaced is set.
        if (lastStartIndexForChanges == lastBeforeChangesCount && lastBeforeChangesCount == 0) {
            if (beforeTextChangedInputValue == "0" && amount != BigDecimal.ZERO) {
                amount = AmountFormat.parse(amount.toPlainString().removePrefix("0"))!!
                zeroReplaced = true
            }
        }
        // Extra fraction digits are cut, never rounded up: with scale 2, 1.239 becomes 1.23.
        if (amount.fractionDigitsCount() > scale) {
            amount = amount.setScale(scale, BigDecimal.ROUND_DOWN)
        }
        return amount
    }

    private fun setNewText(
        resultText: String,
        currentUnformattedText: String,
        newCursorStart: Int,
        editable: Editable,
        input: String
    ): Int {
        var newCustomCursorStart = lastStartCursorPosition
        val prevText = lastKnownText
        // если длина была скорректирована и под курсором в прежнем тексте пробел, сдвигаем курсор вперёд
        if (prevText != null && !lengthIsCorrect && newCustomCursorStart <= prevText.lastIndex && prevText[newCustomCursorStart].isWhitespace()) {
            newCustomCursorStart++
        }
        lastKnownText = currentUnformattedText
        lastKnownTextWithUnit = resultText
        // Input filters are removed for the rewrite and restored right after, so they cannot
        // reject or alter the formatted text.
        val filters = editable.filters
        editable.filters = arrayOf()
        editable.replace(0, editable.length, resultText, 0, resultText.length)
        editable.filters = filters
        val startSelection = when {
            "0" == lastKnownText && !input.contains(DECIMAL_SEPARATOR) -> {
                1
            }

            else -> {
                // The old cursor plus the offset is clamped to the number's length, so the cursor
                // never lands in the unit. A value replaced by nines puts the cursor at the end.
                minOf(
                    maxOf(
                        0,
                        if (!lengthIsCorrect && replaceInvalidValueToMax) {
                            currentUnformattedText.length
                        } else {
                            newCustomCursorStart + newCursorStart
                        }
                    ),
                    currentUnformattedText.length
                )
            }
        }
        lengthIsCorrect = true
        return startSelection
    }

    private fun makeAmountMatchTheLength(amount: BigDecimal): BigDecimal {
        val stringValue = amount.toPlainString()
        // Too long a plain value becomes all nines of the maximum length (5 gives 99999) or,
        // without replacement, its first characters ("123456" with 5 gives "12345").
        return if (stringValue.length <= maxAmountLength) {
            BigDecimal(stringValue)
        } else {
            lengthIsCorrect = false
            // Если значение больше максимальной длины, триммим его до максимальной длины.
            val trimmedValue = if (replaceInvalidValueToMax) {
                STRING_NINE.repeat(maxAmountLength)
            } else {
                stringValue.substring(startIndex = 0, endIndex = maxAmountLength)
            }
            BigDecimal(trimmedValue)
        }
    }

    private fun getCursorOffset(newText: String): Int {
        //при стирании разделителя разрядов проставляем сдвиг в позицию до него ( -1 )
        //при "дробном" вводе проставляем сдвиг в позицию сразу после цифры ( +1 )
        val replaceSymbol = if (zeroReplaced) 1 else 0
        // Otherwise the shift is the change in formatted length; for example, "999" growing to a
        // five-character grouped "9 999" gives 2, moving past the typed digit and the new
        // separator.
        return when {
            isGroupingSeparatorDeleted -> -1 + replaceSymbol
            isDecimalDigitAdded -> 1 + replaceSymbol
            else -> (newText.length - (lastKnownText?.length ?: 0)) + replaceSymbol
        }
    }

    /**
     * The suffix is a non-breaking space plus the unit, one character longer than unit itself.
     */
    private fun getUnitPart() = unit?.let { "\u00A0$it" }.orEmpty()

    private fun getUnitPartWithSempSpace() = unit?.let { " $it" }.orEmpty()

    fun interface ValueCallback<V : Serializable?> {
        fun onChanged(value: V)
    }

    private companion object {

        /**
         * Both separators are read from NumberLocale once, when the companion is first
         * initialized.
         */
        private val DECIMAL_SEPARATOR = NumberLocale.locale.decimalSeparator
        private val GROUPING_SEPARATOR = NumberLocale.locale.groupingSeparator

        private const val TAG = "DecimalTextWatcher"
        private const val STRING_ZERO = "0"
        private const val STRING_NINE = "9"
        private const val COMMA = ','
        private const val DOT = '.'
        private const val LAST_SEPARATOR_REGEX = ".*[.,]$"
    }
}
