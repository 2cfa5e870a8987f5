package filter

import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import clusters.ClusterGroup
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFilters
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFiltersV2
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.TermRangeChipV2
import safebox.models.SafeBoxesResult

/**
 * Loads the content of the safe box filters screen from the bank: the screen's texts (the
 * "safeBoxFilters" record), the safe box sizes and the rent terms. A bank that has no filters
 * screen for the client answers with an error alert.
 */
class FilterScreenLoadUtil {

    /** [v2] asks for the second version of the screen: the sizes by their short names and the terms as chips. */
    suspend fun load(v2: Boolean): SafeBoxesResult {
        val screen = BankBackend.records("safeBoxFilters").firstOrNull()
        if (screen == null) {
            return SafeBoxesResult.Error(RichAlertDescription().apply {
                setTitle("Safe box filters are not available")
                setMessage("Try again later")
            })
        }
        val sizes = BankBackend.records("safeBoxSizes")
        val terms = BankBackend.records("safeBoxTariffs").map { it["minDays"].orEmpty() }
        fun text(name: String) = screen[name].orEmpty()
        val detailsScreen = SafeBoxFilters.DetailsScreen(
            text("detailsTitle"),
            text("detailsText"),
            sizes.map {
                SafeBoxFilters.DetailsScreenSizeItem(
                    it["title"].orEmpty(), it["id"].orEmpty(), it["description"], text("chosenText"), null,
                )
            },
        )
        if (v2) {
            val tariffs = BankBackend.records("safeBoxTariffs")
            return SafeBoxesResult.SuccessV2(
                SafeBoxFiltersV2(
                    screenTitle = text("title"),
                    headerImage = text("headerImage"),
                    sizeHintTitle = text("hintTitle"),
                    sizeHintSubtitle = text("hintText"),
                    sizeHintButton = text("hintDescription"),
                    sizesChecked = true,
                    sizeList = ArrayList(sizes.map {
                        SafeBoxFiltersV2.SafeBoxSizeItem(it["id"].orEmpty(), "${it["title"].orEmpty()} ${it["description"].orEmpty()}", "", "")
                    }),
                    detailsScreen = detailsScreen,
                    termRangeHeader = text("termTitle"),
                    termRangeHint = text("termHint"),
                    termRangeChips = ArrayList(tariffs.mapIndexed { index, it ->
                        val range = "${it["minDays"].orEmpty()}-${it["maxDays"].orEmpty()}"
                        TermRangeChipV2(index + 1, "$range days", range, index == 0)
                    }),
                    buttonTitle = text("buttonTitle"),
                    levels = ClusterGroup(),
                )
            )
        }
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
                detailsScreen = detailsScreen,
            )
        )
    }
}
