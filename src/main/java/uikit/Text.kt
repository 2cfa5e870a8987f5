package uikit

import androidx.annotation.StringRes
import java.io.Serializable

/** A text to show: given as is, or as a string resource with its format arguments. */
sealed class Text : Serializable {

    data class Plain(val value: String) : Serializable, Text()

    data class Resource(@StringRes val resId: Int, val formatArgs: List<Any> = emptyList()) : Serializable, Text()
}
