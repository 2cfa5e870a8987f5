/*
 * fetchCard finds the operation record whose id matches, gathers every item record with that
 * operationId in the order the back end returns them, and turns each one into content through
 * toContent, which picks the content type from the item's kind field.
 */
package app.device

import contentmodel.ContentModel
import contentmodel.ServiceOperationCard
import ru.melrano.mobile.backend.BankBackend

/**
 * The insurance service operation API: a card with its content items from the back end's
 * `insuranceServiceOperations` and `insuranceServiceOperationItems` records.
 */
object ServiceOperationApi {
    fun fetchCard(id: String): ServiceOperationCard {
        val card = BankBackend.records("insuranceServiceOperations").firstOrNull { it["id"] == id }
            ?: throw NoSuchElementException("No service operation $id")
        val items = BankBackend.records("insuranceServiceOperationItems")
            .filter { it["operationId"] == id }
            .map { toContent(it) }
        // A missing title, subtitle or header becomes an empty string, while a missing description
        // stays null.
        return ServiceOperationCard(
            title = card["title"].orEmpty(),
            subtitle = card["subtitle"].orEmpty(),
            items = items,
            description = card["description"],
            header = card["header"].orEmpty(),
        )
    }

    private fun toContent(item: Map<String, String?>): ContentModel {
        val text = item["text"].orEmpty()
        // Any other or missing kind becomes Info. A step with no total or covered gets 0 for it,
        // and a non-numeric one throws NumberFormatException.
        return when (item["kind"]) {
            "title" -> ContentModel.Title(text)
            "value" -> ContentModel.Value(text, item["value"].orEmpty())
            "notice" -> ContentModel.Notice(text)
            "step" -> ContentModel.Step(item["total"]?.toInt() ?: 0, item["covered"]?.toInt() ?: 0, text)
            "divider" -> ContentModel.Divider(ContentModel.Size.MEDIUM, ContentModel.LineColor.DEFAULT)
            else -> ContentModel.Info(text, item["description"], 0)
        }
    }
}
