/*
 * Checks how two converters turn a back-end WidgetResponse into a structure card:
 * TextWidgetConverter gives a TextWidget and PlaceholderConverter gives a Placeholder. Each test
 * builds one response from a type, optional title and description and a properties map, converts
 * it, and compares the fields of the result. The tests share no state, so they run in any order.
 */
package app.elleno

import api.form.WidgetResponse
import app.structure.Placeholder
import app.structure.TextWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StructureCardMappingTest {

    @Test
    fun textWidgetJoinsLongTextKeepsLineBreaksAndFallsBackToItsDefaultStyles() {
        // Known values sit beside an unknown titleStyle and a paddingTop without a paddingBottom.
        // A description is set as well, and the text assertion shows that longText takes its
        // place.
        val response = WidgetResponse(
            type = "TextWidget",
            title = "Условия",
            description = "ignored",
            properties = mapOf(
                "id" to "terms",
                "longText" to listOf("Первая строка\n", "вторая"),
                "backgroundColor" to "gray",
                "textAlign" to "center",
                "titleStyle" to "unknown",
                "paddingTop" to "8",
            ),
        )

        val card = TextWidgetConverter().convert(response) as TextWidget

        assertEquals("terms", card.id)
        // Nothing is added between the two longText parts. The trailing newline of the first part
        // becomes <br>, so "Первая строка\n" plus "вторая" gives "Первая строка<br>вторая".
        assertEquals("Первая строка<br>вторая", card.text)
        // The titleStyle "unknown" matches no style, so the title falls back to TITLE_1. With no
        // "style" key the text falls back to FOOTNOTE_1_SECONDARY.
        assertEquals(TextWidget.TextStyle.TITLE_1, card.titleStyle)
        assertEquals(TextWidget.TextStyle.FOOTNOTE_1_SECONDARY, card.textStyle)
        assertEquals(TextWidget.BackgroundColor.GRAY, card.backgroundColor)
        assertEquals(TextWidget.TextAlign.CENTER, card.textAlign)
        // paddingTop stays the string "8". With no paddingBottom key the bottom inset is null.
        assertEquals("8", card.topInset)
        assertNull(card.bottomInset)
    }

    @Test
    fun textWidgetWithoutLongTextShowsTheDescription() {
        val card = TextWidgetConverter().convert(
            WidgetResponse(type = "TextWidget", description = "Строка\nдве", properties = mapOf("style" to "alert")),
        ) as TextWidget

        assertEquals("Строка<br>две", card.text)
        assertEquals(TextWidget.TextStyle.ALERT, card.textStyle)
        // With no backgroundColor or textAlign key, the card gets WHITE and START.
        assertEquals(TextWidget.BackgroundColor.WHITE, card.backgroundColor)
        assertEquals(TextWidget.TextAlign.START, card.textAlign)
    }

    @Test(expected = IllegalArgumentException::class)
    fun placeholderWithoutItsIdIsRejected() {
        // An id alone is not enough: without placeholderId, convert throws
        // IllegalArgumentException.
        PlaceholderConverter().convert(WidgetResponse(type = "Placeholder", properties = mapOf("id" to "p1")))
    }

    @Test
    fun placeholderKeepsItsIds() {
        val card = PlaceholderConverter().convert(
            WidgetResponse(type = "Placeholder", properties = mapOf("id" to "p1", "placeholderId" to "offers")),
        )
        assertEquals(Placeholder(id = "p1", placeholderId = "offers"), card)
    }
}
