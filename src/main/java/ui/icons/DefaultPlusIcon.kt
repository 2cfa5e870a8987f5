/*
 * Plus icon resolved through the given resolver with a fixed style name.
 */
package ui.icons

import icons.IconResolver
import icons.IconStyle
import iconbase.IconBase

class DefaultPlusIcon(
    private val defaultIconResolver: IconResolver,
) : IconBase(defaultIconResolver, IconStyle("ic_36_circle_plus", null))
