// Stand-in for ru.sber.nova.components.readonly.DesignButtonsField (Nova design system, outside library).
package ru.sber.nova.components.readonly

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import ru.sber.nova.components.base.DesignColors

/**
 * Up to three stacked buttons. A button shows once it is given a title; its click listener is
 * called on tap. Style 0 is the filled main button, any other style an outlined secondary one.
 */
open class DesignButtonsField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val buttons: List<Button> = List(3) { newButton() }

    init {
        orientation = VERTICAL
        val pad = DesignColors.dp(context, 16f)
        setPadding(pad, pad / 2, pad, pad / 2)
        buttons.forEach { button ->
            button.visibility = View.GONE
            addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = pad / 4
                bottomMargin = pad / 4
            })
        }
        readXmlTexts(attrs)
    }

    /** Button titles given in a layout file (app:firstButtonText="..." and the like). */
    private fun readXmlTexts(attrs: AttributeSet?) {
        if (attrs == null) return
        for (i in 0 until attrs.attributeCount) {
            val index = when (attrs.getAttributeName(i)) {
                "firstButtonText" -> 0
                "secondButtonText" -> 1
                "thirdButtonText" -> 2
                else -> continue
            }
            val res = attrs.getAttributeResourceValue(i, 0)
            setButton(index, if (res != 0) context.getText(res) else attrs.getAttributeValue(i), if (index == 0) 0 else 1, null)
        }
    }

    private fun newButton(): Button = Button(context).apply {
        isAllCaps = false
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        applyStyle(this, 0)
    }

    private fun applyStyle(button: Button, style: Int) {
        if (style == 0) {
            button.backgroundTintList = ColorStateList.valueOf(DesignColors.ACCENT)
            button.setTextColor(DesignColors.ON_ACCENT)
        } else {
            button.backgroundTintList = ColorStateList.valueOf(DesignColors.SURFACE_VARIANT)
            button.setTextColor(DesignColors.TEXT_PRIMARY)
        }
    }

    private fun setButton(index: Int, buttonTitle: CharSequence?, buttonStyle: Int, buttonContentDescription: CharSequence?) {
        val button = buttons[index]
        button.text = buttonTitle
        button.contentDescription = buttonContentDescription ?: buttonTitle
        applyStyle(button, buttonStyle)
        button.visibility = if (buttonTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmOverloads
    fun setFirstButton(buttonTitle: CharSequence?, buttonStyle: Int = 0, buttonContentDescription: CharSequence? = buttonTitle) =
        setButton(0, buttonTitle, buttonStyle, buttonContentDescription)

    /** First button from a style and a string resource. */
    fun setFirstButton(buttonStyle: Int, titleRes: Int) = setButton(0, DesignColors.text(context, titleRes), buttonStyle, null)

    @JvmOverloads
    fun setSecondButton(buttonTitle: CharSequence?, buttonStyle: Int = 1, buttonContentDescription: CharSequence? = buttonTitle) =
        setButton(1, buttonTitle, buttonStyle, buttonContentDescription)

    fun setSecondButton(buttonStyle: Int, titleRes: Int) = setButton(1, DesignColors.text(context, titleRes), buttonStyle, null)

    fun setFirstButtonText(text: CharSequence?) = setButton(0, text, 0, null)
    fun setSecondButtonText(text: CharSequence?) = setButton(1, text, 1, null)
    fun setThirdButtonText(text: CharSequence?) = setButton(2, text, 1, null)

    fun setFirstButtonClickListener(listener: View.OnClickListener?) = buttons[0].setOnClickListener(listener)
    fun setSecondButtonClickListener(listener: View.OnClickListener?) = buttons[1].setOnClickListener(listener)
    fun setThirdButtonClickListener(listener: View.OnClickListener?) = buttons[2].setOnClickListener(listener)

    fun setFirstButtonEnabled(enabled: Boolean) { buttons[0].isEnabled = enabled }
    fun setSecondButtonEnabled(enabled: Boolean) { buttons[1].isEnabled = enabled }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        buttons.forEach { it.isEnabled = enabled }
    }

    /** Back to the initial state: buttons enabled, listeners kept. */
    fun reset() {
        isEnabled = true
    }

    fun getFirstButton(): Button = buttons[0]
    fun getSecondButton(): Button = buttons[1]
}
