/*
 * Flattens an insurance note's conditions into one list of display items. Each condition becomes,
 * in order, a spacer, an optional title block, numbered steps, a second spacer and clickable phone
 * rows. flatten then joins the per-condition lists, so conditions keep their order. The note id
 * goes into every phone row's action id, which ties a click back to this note.
 */
package app.notes.items

import listitem.SegmentTextUtils
import listitem.StatementItemModel
import listitem.TextFormatter
import listitem.TipsSearchToolbarListener
import app.note.InsuranceNote
import noteaction.NoteAction.NoteActionId
import steps.StepRenderModel
import strings.TextChecks

import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.ImageSegments
import ru.sber.nova.composecore.utils.segment.TextSegments
import ru.sber.nova.composecore.utils.segment.TintSegments
import ru.sber.nova.composecore.utils.segment.TintableImage

class NoteItemMapperImpl : NoteItemMapper {

    /**
     * Разбирает условия страховки и адаптирует их для отображения в списке
     */
    override fun buildNoteItems(noteData: InsuranceNote, noteId: String): List<TextFormatter> {
        // An empty conditions list gives an empty result. A condition with no title, steps or
        // phones still adds its two spacers. Step numbers restart at 1 for each condition.
        return noteData.conditions.map { condition ->
            buildList<TextFormatter> {
                val conditionTitle = condition.title

                /**
                 * Отступ перед блоком условия
                 */
                add(SegmentTextUtils(h = 8, sign = 2))

                /**
                 * Заголовок условия, если он задан
                 */
                if (TextChecks.hasText(conditionTitle)) {
                    // The subtitle is passed even when it is blank, and isSubtitleVisible hides it
                    // in that case.
                    val conditionSubtitle = condition.description

                    add(
                        TipsSearchToolbarListener(
                            text = conditionTitle,
                            textMaxLines = Int.MAX_VALUE,
                            subtitle = conditionSubtitle,
                            isSubtitleVisible = TextChecks.hasText(conditionSubtitle),
                            subtitleMaxLines = Int.MAX_VALUE
                        )
                    )
                }

                /**
                 * Нумерованные шаги условия
                 */
                addAll(condition.steps.mapIndexed { index, step ->
                    StepRenderModel(
                        title = step.title,
                        subtitle = step.description,
                        stepNumber = index + 1
                    )
                })

                /**
                 * Отступ и кликабельные номера телефонов
                 */
                add(SegmentTextUtils(h = 8, sign = 2))

                // The phone number is both the row id and part of the action id, so duplicate
                // numbers in one condition share an id. Only the last phone hides its divider:
                // with three phones, indices 0 and 1 show one and index 2 does not. The title is
                // hidden when it has no text.
                addAll(
                    condition.phones.mapIndexed { index, phone ->
                        StatementItemModel(
                            id = TextSegments.toTextString(phone.number),
                            actionId = NoteActionId(
                                noteId = noteId,
                                phone = phone.number
                            ),
                            isClickable = true,
                            title = phone.title?.let { TextSegments.toTextString(it) },
                            titleMaxLines = Int.MAX_VALUE,
                            isTitleVisible = TextChecks.hasText(phone.title),
                            leadingImageContainer = TintableImage.Tinted(
                                imageModel = ImageSegments.imageRes(R.drawable.nb_ic_note_phone, null),
                                tint = TintSegments.tintToken(NovaTokens.J2)
                            ),
                            isStateVisible = true,
                            isDividerVisible = index != condition.phones.lastIndex
                        )
                    }
                )
            }
        }.flatten()
    }
}
