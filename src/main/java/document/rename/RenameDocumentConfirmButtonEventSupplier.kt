package document.rename

import model.CardRequest
import inputsheet.ConfirmButtonEventSupplier
import penalties.documents.RenameDocument
import uikit.Action

/**
 * Поставщик события из кнопки подтверждения переименовывания документа. Логика, которую производит
 * это событие, находится в [RenameDocument].
 *
 * @param document Документ, который пользователь хочет переименовать.
 */
internal data class RenameDocumentConfirmButtonEventSupplier(
        private val document: CardRequest,
) : ConfirmButtonEventSupplier {

    /**
     * Создать событие из кнопки подтверждения переименовывания документа. Логика, которую
     * производит это событие, находится в [RenameDocument].
     *
     * @param confirmedName Новое имя документа, которое пользователь ввёл в текстовое поле.
     *
     * @return Событие из кнопки подтверждения переименовывания документа.
     */
    override fun createConfirmAction(confirmedName: String): Action = RenameDocument(document, confirmedName)
}
