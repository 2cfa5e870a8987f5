/*
 * Builds a TextWidget from a widget response. Title and body styles go through one shared lookup
 * with different defaults, and the background and alignment strings map to enums.
 */
package app.elleno

import mapping.ResponseMapper
import api.form.WidgetResponse
import app.structure.CardModel
import app.structure.TextWidget

class TextWidgetConverter : ResponseMapper<TextWidget>() {

    /**
     * Matching is case-sensitive, so "Title1" or a null raw value returns the caller's default.
     */
    private fun resolveTitleStyle(raw: String?, default: TextWidget.TextStyle?): TextWidget.TextStyle? {
        return when (raw) {
            "title1" -> TextWidget.TextStyle.TITLE_1
            "body1" -> TextWidget.TextStyle.BODY_1
            "body2" -> TextWidget.TextStyle.BODY_2
            "footnote1" -> TextWidget.TextStyle.FOOTNOTE_1_SECONDARY
            "footnote1Primary" -> TextWidget.TextStyle.FOOTNOTE_1_PRIMARY
            "alert" -> TextWidget.TextStyle.ALERT
            else -> default
        }
    }

    override fun convert(response: WidgetResponse): CardModel {
        // A longText array or list is joined with no separator, so ["ab","cd"] gives "abcd".
        // Without either, description is used.
        val text = (response.properties?.get("longText") as? Array<*>)?.joinToString(separator = "")
            ?: (response.properties?.get("longText") as? List<*>)?.joinToString(separator = "")
            ?: response.description
        val id = response.properties?.get("id")?.toString()
        val title = response.title
        val titleStyle = response.getStringProperty("titleStyle")
        val style = response.getStringProperty("style")
        // The background is gray only for exactly the string "gray"; anything else, including a
        // missing value, is white.
        val bgColor = response.properties?.get("backgroundColor") == "gray"
        val textAlign = response.properties?.get("textAlign")
        // Newlines in the text become "<br>". A textAlign other than "center" or "end", or none at
        // all, gives START. The padding values pass through as raw strings.
        return TextWidget(
            id = id,
            title = title,
            titleStyle = resolveTitleStyle(titleStyle, default = TextWidget.TextStyle.TITLE_1),
            text = text?.replace("\n", "<br>"),
            textStyle = resolveTitleStyle(style, default = TextWidget.TextStyle.FOOTNOTE_1_SECONDARY),
            backgroundColor = when {
                bgColor -> TextWidget.BackgroundColor.GRAY
                else -> TextWidget.BackgroundColor.WHITE
            },
            textAlign = when (textAlign) {
                "center" -> TextWidget.TextAlign.CENTER
                "end" -> TextWidget.TextAlign.END
                else -> TextWidget.TextAlign.START
            },
            topInset = response.getStringProperty("paddingTop"),
            bottomInset = response.getStringProperty("paddingBottom"),
        )
    }
}
