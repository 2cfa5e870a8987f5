package uitext

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.asText

/** A plain string as the segments of a card's text: one segment. */
fun String.toPlainUiText(): PersistentList<Text> = persistentListOf(asText())

/** A text as the segments of a card's text: one segment. */
fun Text.toUiText(): PersistentList<Text> = persistentListOf(this)
