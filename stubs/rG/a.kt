// Stand-in for rG.a, a minified class of a Compose text-input library (served only as an AAR) that compiled
// Compose code calls: d_2 turns a text field's new value (h5.H, the TextFieldValue) into what the field's
// change callback receives, its text.
package rG

import h5.H

object a {
    @JvmStatic
    fun d_2(value: H): String = value.text
}
