package proxysignmodel

import ru.melrano.mobile.feature.efs.talronex.impl.models.domain.Conditions
import java.util.Date

/** The shared-access (proxies) screen, as the converter builds it from the server's answer. */
data class TalroNexScreen(
    val conditions: Conditions,
    val instructions: Instructions?,
    val trustedList: TrustedList?,
    val trustedInfo: TrustedInfo?,
    val buttons: List<Button>,
    val maxParticipants: Int,
)

data class Instructions(val image: String?, val text: String?, val steps: List<InstructionStep>?)

data class InstructionStep(val title: String?, val text: String?)

data class Hint(val title: String?, val text: String?)

data class FieldTitles(val person: String?, val startDay: String?, val endDay: String?, val powers: String?)

data class Details(val title: String?, val fieldTitles: FieldTitles, val buttons: List<Button>)

data class TrustedList(val subheader: String?, val hint: Hint?, val details: Details, val relations: List<TrustedRelation>)

data class TrustedInfo(val fieldTitles: FieldTitles, val data: TrustedRelation)

data class FullName(val firstName: String?, val middleName: String?, val lastName: String?)

/** One trustee: the proxy document, the person, the term (dates that could not be read are null) and the powers. */
data class TrustedRelation(
    val documentNumber: String?,
    val fullName: FullName,
    val startDay: Date?,
    val endDay: Date?,
    val powers: List<String>?,
)

/** A button of the screen: its text, look, whether it can be pressed, and what it does. */
data class Button(val text: String, val style: Style, val enabled: Boolean, val action: Action) {
    enum class Style { ACCEPT, NEGATIVE_TRANSPARENT, ACCEPT_TRANSPARENT }

    enum class Action { ADD_NEW, REFUSE_SHARING, CONDITIONS, EDIT_REMOVE }
}
