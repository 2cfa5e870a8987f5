// Stand-in for the Nova design system's text button that is switched on and off (outside library).
package ru.sber.nova.components.buttons

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/** A text button; [setOn] switches it on (tappable) or off. */
class DesignOnOffButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs) {
    fun setOn(enabled: Boolean) {
        isEnabled = enabled
    }
}
