/*
 * Reads a widget's "context" property as one key and value split at the first equals sign.
 */
package app.placeholders.first

import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

object WidgetContextParser {

    @JvmStatic
    fun parseContextParams(widget: PrideTixDomainModel.Widget): Map<String, String> {
        // "source=menu" gives source to menu and "a=b=c" gives a to "b=c". A value with no equals
        // sign is both key and value, and a missing property gives an empty map.
        val contextKey = widget.properties?.get("context")?.substringBefore("=")
        val contextValue = widget.properties?.get("context")?.substringAfter("=")

        return if (contextKey != null && contextValue != null) {
            mapOf(contextKey to contextValue)
        } else {
            emptyMap()
        }
    }
}
