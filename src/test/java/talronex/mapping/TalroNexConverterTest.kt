/*
 * Tests TalroNexConverter on a hand-built TalroNexResponse: response() fills the body with fixed
 * conditions, one trustee list and the given buttons, so each test varies only the buttons. The
 * first test checks the mapped conditions, buttons and trustee dates; the second checks that an
 * unknown button style or action throws IllegalArgumentException.
 */
package talronex.mapping

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import proxysigndata.ButtonDto
import proxysigndata.ConditionDto
import proxysigndata.ConditionsDto
import proxysigndata.DetailsDto
import proxysigndata.FieldTitlesDto
import proxysigndata.PersonDto
import proxysigndata.TalroNexBody
import proxysigndata.TalroNexResponse
import proxysigndata.TrustedListDto
import proxysigndata.TrustedRelationDto
import proxysignmodel.Button
import java.util.Calendar

class TalroNexConverterTest {

    private fun response(buttons: List<ButtonDto>, trustee: TrustedRelationDto) = TalroNexResponse().apply {
        body = TalroNexBody(
            conditions = ConditionsDto("Conditions", null, listOf(ConditionDto("icon", "Access", "Read only")), null),
            trustedList = TrustedListDto(
                subheader = "Trustees",
                details = DetailsDto("Details", FieldTitlesDto("Person", "From", "To", "Powers"), emptyList()),
                list = listOf(trustee),
            ),
            buttons = buttons,
            maxParticipants = 3,
        )
    }

    /**
     * The start date is in year-month-day form and the end is not a date at all, so both paths of
     * date reading are checked.
     */
    private val trustee = TrustedRelationDto("77-1", PersonDto("Ivan", null, "Petrov"), "2024-05-31", "not a date", listOf("view"))

    @Test
    fun convertsTheScreenWithItsTrusteesAndButtons() {
        val screen = TalroNexConverter().convert(
            response(listOf(ButtonDto("Add", "accept", true, "addNew"), ButtonDto("Remove", "negativeTransparent", false, "removeTrustee")), trustee),
        )

        assertEquals("Access", screen.conditions.conditions.single().title)
        // Server strings map to enums: accept to ACCEPT, negativeTransparent to
        // NEGATIVE_TRANSPARENT, addNew to ADD_NEW and removeTrustee to EDIT_REMOVE.
        assertEquals(
            listOf(Button("Add", Button.Style.ACCEPT, true, Button.Action.ADD_NEW), Button("Remove", Button.Style.NEGATIVE_TRANSPARENT, false, Button.Action.EDIT_REMOVE)),
            screen.buttons,
        )
        val relation = screen.trustedList!!.relations.single()
        assertEquals("Petrov", relation.fullName.lastName)
        // The day is read back through a Calendar in the default time zone; Calendar months count
        // from zero, hence Calendar.MAY rather than 5.
        val start = Calendar.getInstance().apply { time = relation.startDay!! }
        assertEquals(listOf(2024, Calendar.MAY, 31), listOf(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)))
        // A date the server wrote in another form is dropped, not guessed.
        assertNull(relation.endDay)
        // The body gives neither a hint nor instructions, so both come out null.
        assertNull(screen.trustedList!!.hint)
        assertNull(screen.instructions)
    }

    @Test
    fun rejectsButtonsOfUnknownStyleOrAction() {
        // bright is not a known style and share is not a known action; each one alone must make
        // convert throw.
        assertThrows(IllegalArgumentException::class.java) {
            TalroNexConverter().convert(response(listOf(ButtonDto("Add", "bright", true, "addNew")), trustee))
        }
        assertThrows(IllegalArgumentException::class.java) {
            TalroNexConverter().convert(response(listOf(ButtonDto("Add", "accept", true, "share")), trustee))
        }
    }
}
