// Stand-in for ru.sber.nova.composecore.utils.segment.k_2, the minified text-resolving helper of the Nova
// design system's Compose segments (outside library), as compiled Compose code calls it: j resolves a Text
// for display in the running content.
package ru.sber.nova.composecore.utils.segment

import androidx.compose.ui.platform.LocalContext

object k_2 {
    @JvmStatic
    fun j(text: Text, composer: Any?): DisplayText {
        val shown = text.resolve(LocalContext.current).toString()
        val description = (text as? Text.TextString)?.contentDescription?.resolve(LocalContext.current)?.toString()
        return DisplayText(shown, description, emptyMap())
    }
}

/** A text ready for display: [a] what shows, [b] what is read out (when it differs), [c] its inline content. */
class DisplayText(@JvmField val a: String, @JvmField val b: String?, @JvmField val c: Map<String, Any>) {
    override fun toString(): String = a
}
