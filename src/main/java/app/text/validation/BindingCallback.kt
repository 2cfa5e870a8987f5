/*
 * Implements one change listener whose kind picks both its behaviour and the types of owner and
 * extra. Kind 0 sends text changes to the owning AnalyticsLookupStrategy's analyticsPlugin, using
 * extra as the event name. Kind 1 shows or hides the ToggleWidget in extra. Any other kind
 * resolves an icon and pushes it to the ScreenHost's iconFlow.
 */
package app.text.validation

import observable.ValueChangeListener
import icons.IconResolver
import icons.IconStyle
import icon.IconMapper
import widget.looking.ToggleWidget
import widget.screen.ScreenHost
import widget.validation.ValidationOwner

class BindingCallback(val kind: Int, val owner: Any?, val extra: Any?) : ValueChangeListener<Any?> {
    override fun accept(oldValue: Any?, newValue: Any?) {

        when (kind) {
            0 -> {
                val oldText = oldValue as String?
                val newText = newValue as String?
                if (oldText != newText) {
                    val strategy = owner as AnalyticsLookupStrategy<*, *>
                    strategy.analyticsPlugin.onResult(extra as String, newText)
                }
            }
            1 -> {
                val oldV = oldValue as Boolean?
                val newV = newValue as Boolean?

                val validationOwner = owner as ValidationOwner

                // A null value leaves the toggle's visibility as it was.
                if (newV != null) {
                    val toggle = extra as ToggleWidget
                    if (newV) toggle.show() else toggle.hide()
                }
            }
            else -> {
                val oldV = oldValue as String?
                val newV = newValue as String?

                val screenHost = owner as ScreenHost
                // The icon comes from the host's current text, not from newValue.
                val value =  screenHost.currentText()
                val currentIcon = (extra as IconResolver).resolve(IconStyle(value, null))
                val icon = currentIcon.let { IconMapper.toIcon(it) }
                screenHost.iconFlow.update(icon)

            }
        }
    }
}
