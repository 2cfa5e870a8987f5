/*
 * Text field content in which all six strings, including the two colour values, may be null.
 */
package app.widget.custom

import app.widget.WidgetProperties

data class CustomTextFieldProperties(
    val title: String?,
    val message: String?,
    val description: String?,
    val messageColor: String?,
    val descriptionColor: String?,
    val voiceText: String?
) : WidgetProperties
