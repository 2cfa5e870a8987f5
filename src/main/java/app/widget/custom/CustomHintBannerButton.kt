/*
 * A banner button: a required title with an optional actionName string.
 */
package app.widget.custom

data class CustomHintBannerButton(
    val actionName: String?,
    val title: String
)
