/*
 * Picture widget content: a required title, with description, illustration, picturePath,
 * buttonText and voiceText all optional.
 */
package app.widget.custom

import app.widget.WidgetProperties

data class CustomPictureProperties(
    val title: String,
    val description: String?,
    val illustration: String?,
    val picturePath: String?,
    val buttonText: String?,
    val voiceText: String?
) : WidgetProperties
