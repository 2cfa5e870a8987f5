package common.labels

import app.galvatro.PrideTixConfigurationRequest
import app.menu.IncomeStatistic
import app.menu.PrideTixWidgetsComboResponse
import app.menu.PrideTixWidgetsDetailsComboResponse
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import pageloader.LoadRequest
import pageloader.LoadResult
import pageloader.LoadStrategy
import pageloader.PageLoader
import ru.melrano.mobile.backend.BankBackend

/**
 * The self-employed menu from the bank's back end: its record [MENU] holds the menu's widgets
 * ("widgets") and their details ("details") as the back end sends them. A submitted configuration
 * puts the widgets in its order with its visibility, and is kept for the next fetch. A page loads
 * when the back end keeps the menu record of its id.
 */
class PrideTixBackendRepository : PrideTixRepository, PageLoader {

    private val mapper = ObjectMapper()

    override suspend fun fetchMenu(): PrideTixWidgetsDetailsComboResponse =
        mapper.readValue(menuField("details"), PrideTixWidgetsDetailsComboResponse::class.java)

    override suspend fun fetchWidgets(): PrideTixWidgetsComboResponse =
        mapper.readValue(menuField("widgets"), PrideTixWidgetsComboResponse::class.java)

    override suspend fun submitConfiguration(request: PrideTixConfigurationRequest): IncomeStatistic {
        val menu = mapper.readTree(menuField("widgets")) as ObjectNode
        val widgets = menu.path("widgets").map { it as ObjectNode }
        val ordered = request.widgets.mapNotNull { requested ->
            widgets.firstOrNull { it.path("id").asText() == requested.id }?.put("isVisible", requested.isVisible)
        }
        // Widgets the request leaves out keep their places after the requested ones.
        val rest = widgets.filter { widget -> request.widgets.none { it.id == widget.path("id").asText() } }
        (menu.withArray("widgets") as ArrayNode).apply {
            removeAll()
            addAll(ordered + rest)
        }
        BankBackend.updateRecord(MENU, "id", MENU_ID, mapOf("widgets" to mapper.writeValueAsString(menu)))
        return IncomeStatistic()
    }

    override suspend fun load(pageId: String, request: LoadRequest, strategy: LoadStrategy): LoadResult =
        if (BankBackend.records(MENU).any { it["id"] == pageId }) LoadResult.SUCCESS else LoadResult.ERROR

    private fun menuField(name: String): String =
        BankBackend.records(MENU).firstOrNull { it["id"] == MENU_ID }?.get(name)
            ?: throw IllegalStateException("The back end has no self-employed menu")

    companion object {
        const val MENU = "sempMenu"
        const val MENU_ID = "menu"
    }
}
