package coveragemapper

import listitems.HeaderItem
import listitems.ItemModel
import listitems.Plain
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.models.domain.CoverageRisks
import ru.sber.nova.composecore.utils.segment.toTextString

/** Turns a covered item's risks into the rows of its risks screen. */
class RisksConverter {

    /**
     * The item's info rows, then the risks' header and one row per risk with its value; a row shows a
     * divider unless it is flagged as the last.
     */
    fun convert(risks: CoverageRisks): List<ItemModel> {
        val rows = ArrayList<ItemModel>()
        risks.infoItems.forEach {
            rows.add(Plain(it.title.toTextString(), null, subtitle = it.subtitle.toTextString(), subtitleVisibility = true, showDivider = !it.hideDivider))
        }
        rows.add(HeaderItem(risks.coverageInfoTitle, 2))
        risks.coverageInfoItems.forEach {
            val value = listOfNotNull(it.subtitle, it.currency).joinToString(" ")
            rows.add(Plain(it.title.toTextString(), null, subtitle = value.toTextString(), subtitleVisibility = true, showDivider = !it.hideDivider))
        }
        return rows
    }
}
