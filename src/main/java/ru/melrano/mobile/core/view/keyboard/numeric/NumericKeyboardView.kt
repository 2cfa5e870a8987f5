package ru.melrano.mobile.core.view.keyboard.numeric

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import keyboard.NumericKeyboardListener

/**
 * An on-screen keyboard of ten digits in rows of three (0 alone in the last row, with an erase
 * key beside it). It collects what is typed, up to [maxLength] digits, and tells its listeners.
 * The digit buttons' ids are in [buttonIds], the digit being the index.
 */
open class NumericKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Hears every change of the input. */
    fun interface InputListener {
        fun onInputChanged(input: String)
    }

    val buttonIds: IntArray = IntArray(10) { View.generateViewId() }

    val backspaceId: Int = View.generateViewId()

    var input: String = ""

    var maxLength: Int = 4

    var inputListener: InputListener? = null

    private var valueListener: NumericKeyboardListener? = null

    private val backspace: Button

    init {
        orientation = VERTICAL
        val rows = listOf(listOf(1, 2, 3), listOf(4, 5, 6), listOf(7, 8, 9))
        for (row in rows) {
            addView(LinearLayout(context).apply {
                orientation = HORIZONTAL
                row.forEach { addView(digitButton(it), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
            })
        }
        backspace = Button(context).apply {
            id = backspaceId
            text = "\u232B"
            contentDescription = "backspace"
            setOnClickListener { erase() }
        }
        addView(LinearLayout(context).apply {
            orientation = HORIZONTAL
            gravity = Gravity.END
            addView(View(context), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(digitButton(0), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(backspace, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        })
    }

    private fun digitButton(digit: Int): Button = Button(context).apply {
        id = buttonIds[digit]
        text = digit.toString()
        setOnClickListener { type(digit) }
    }

    fun setOnValueChangeListener(listener: NumericKeyboardListener?) {
        valueListener = listener
    }

    fun setShowBackspace(show: Boolean) {
        backspace.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /** Types a digit; past [maxLength] nothing is typed. */
    fun type(digit: Int) {
        if (input.length >= maxLength) return
        changeInput(input + digit)
        if (input.length == maxLength) {
            valueListener?.onValueAccepted(input)
        }
    }

    /** Erases the last digit. */
    fun erase() {
        if (input.isEmpty()) return
        changeInput(input.dropLast(1))
    }

    /** Clears what was typed. */
    fun reset() {
        input = ""
        inputListener?.onInputChanged(input)
        valueListener?.onKeysReset()
    }

    private fun changeInput(newInput: String) {
        input = newInput
        inputListener?.onInputChanged(newInput)
        valueListener?.onValueChanged(newInput)
    }

    /** Caps what can be typed at [limit] digits. */
    fun setLengthLimit(limit: Int) {
        maxLength = limit
    }

    /** Sets what is typed to [value]; the listeners hear it as a change. */
    fun setValue(value: String) {
        changeInput(value)
    }

    /** Calls [listener] with the value typed so far on each change ("" once cleared). */
    fun setOnValueChangeListener(listener: observable.ValueChangeListener<String>) {
        setOnValueChangeListener(object : NumericKeyboardListener {
            override fun onValueAccepted(acceptedValue: String) {}

            override fun onValueChanged(newValue: String) = listener.onChanged(null, newValue)

            override fun onKeysReset() = listener.onChanged(null, "")
        })
    }
}
