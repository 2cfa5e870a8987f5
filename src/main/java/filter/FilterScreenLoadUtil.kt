package filter

import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFilters
import safebox.models.SafeBoxesResult

/**
 * Loads the content of the safe box filters screen from the bank: the screen's texts (the
 * "safeBoxFilters" record), the safe box sizes and the rent terms. A bank that has no filters
 * screen for the client answers with an error alert.
 */
class FilterScreenLoadUtil {

    /** [v2] asks for the second version of the screen, which this bank doesn't serve. */
    suspend fun load(v2: Boolean): SafeBoxesResult {
        val screen = BankBackend.records("safeBoxFilters").firstOrNull()
        if (v2 || screen == null) {
            return SafeBoxesResult.Error(RichAlertDescription().apply {
                setTitle("Safe box filters are not available")
                setMessage("Try again later")
            })
        }
        val sizes = BankBackend.records("safeBoxSizes")
        val terms = BankBackend.records("safeBoxTariffs").map { it["minDays"].orEmpty() }
        fun text(name: String) = screen[name].orEmpty()
        return SafeBoxesResult.Success(
            SafeBoxFilters(
                title = text("title"),
                sizesText = text("sizesText"),
                sizesHeader = text("sizesHeader"),
                sizes = sizes.map { SafeBoxFilters.SafeBoxSizeItem(it["id"].orEmpty(), it["title"].orEmpty(), it["description"]) },
                allSizesSelected = true,
                selectedPosition = 0,
                terms = terms,
                termTitle = text("termTitle"),
                termHint = text("termHint"),
                minTerm = terms.mapNotNull(String::toIntOrNull).minOrNull() ?: 0,
                maxTerm = BankBackend.records("safeBoxTariffs").mapNotNull { it["maxDays"]?.toIntOrNull() }.maxOrNull() ?: 0,
                minTermLabel = text("minTermLabel"),
                maxTermLabel = text("maxTermLabel"),
                hintTitle = text("hintTitle"),
                hintText = text("hintText"),
                hintIcon = text("hintIcon"),
                hintDescription = text("hintDescription"),
                mapHint = text("mapHint"),
                mapHintIcon = text("mapHintIcon"),
                detailsScreen = SafeBoxFilters.DetailsScreen(
                    text("detailsTitle"),
                    text("detailsText"),
                    sizes.map {
                        SafeBoxFilters.DetailsScreenSizeItem(
                            it["title"].orEmpty(), it["id"].orEmpty(), it["description"], text("chosenText"), null,
                        )
                    },
                ),
            )
        )
    }
}
