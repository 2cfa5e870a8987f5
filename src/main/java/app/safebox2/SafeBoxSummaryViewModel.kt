/*
 * Builds the detail list for one rented or booked safe box. The init block runs once and fills a
 * list in this order: the summary block, end date, address, agreement number and size. If the map
 * toggle is on, a map button follows, and the action button always comes last. It then posts the
 * list to items. The summary block writes to textEvents, the final button writes to
 * buttonClickHandler and the map button writes to navigationEvents through SummaryStateCollector.
 */
package app.safebox2

import registries.StringKeyUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import adapterdelegates.AdapterDelegate
import blocks.BlockViewModel
import filter.FilterScreenLoadUtil
import ru.melrano.mobile.R
import safeboxtoggle.SafeBoxesGenFeatureToggle as GenFeatureToggle
import visual.IconRes
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import listitems.ButtonItemModel
import listitems.DetailItemModel
import maptoggle.EfsSafeBoxMapFeatureToggle
import resources.ResourceManager
import ru.melrano.mobile.feature.efs.safebox.impl.models.presentation.SummaryTypePresentation
import safebox.models.SafeBoxesResult
import safebox.summary.SafeBoxSummaryItem
import summarytypes.SummaryItemType as SafeBoxItemType
import java.math.BigDecimal
import viewmodel.LiveEvent

public class SafeBoxSummaryViewModel(
        item: SummaryTypePresentation,
        public final val resourceManager: ResourceManager,
        public final val genFeatureToggle: GenFeatureToggle,
        public final val elriVexFeatureToggle: EfsSafeBoxMapFeatureToggle,
        public final val filterScreenLoadUtil: FilterScreenLoadUtil
) : SummaryTypeItem(SafeBoxItemType.SUMMARY, item, resourceManager) {
    public val items: MutableLiveData<List<BlockViewModel>> = MutableLiveData()
    public val textEvents: LiveEvent<String> = LiveEvent()
    public val buttonClickHandler: LiveEvent<Void?> = LiveEvent()
    public val navigationEvents: LiveEvent<SafeBoxesResult> = LiveEvent()

    public val viewTypes: AdapterDelegate

    init {
        // Registers four item classes with their numeric keys so the adapter can render every kind
        // of item this list holds.
        val builder = StringKeyUtils.of(DetailItemModel::class.java, 2131628054, SafeBoxSummaryItem::class.java, 2131627480)
        builder.add(2131627485, SafeBoxButtonItem::class.java)
        builder.add(2131624545, ButtonItemModel::class.java)
        this.viewTypes = builder
        val arrayList = ArrayList<BlockViewModel>()
        arrayList.add(SafeBoxSummaryItem(item, this.resourceManager, this.textEvents, this.genFeatureToggle))
        // A booked box shows a "booked until" label, while a rented box shows "rent until"; both
        // use endDate as the value.
        arrayList.add(buildItem(if (item.isBooked) R.string.efs_safe_box_details_booked_until else R.string.efs_safe_box_details_rent_until, 0, item.endDate, null))
        arrayList.add(buildItem(R.string.efs_safe_box_details_address, 0, item.address, null))
        arrayList.add(buildItem(R.string.efs_safe_box_details_agreement, 0, item.agreementNumber, null))
        // Size hint: the numeric parts joined with " на ", followed by the unit
        val size: String = item.size
        // Example: "40x30x50 см" splits into ["40","30","50","см"]. Doubled separators leave empty
        // pieces, which fail the number parse and are dropped below.
        val list: List<String> = size.split("x", " ")
        val arrayList2: List<String> = list.map { it.trim() }
        var strLast: String? = arrayList2.lastOrNull()
        val arrayList3: List<BigDecimal?> = arrayList2.map { it.toBigDecimalOrNull() }
        val list2: List<BigDecimal> = arrayList3.filterNotNull()
        val lastOrNull: BigDecimal? = list2.lastOrNull()
        // In the example, the last number is 50, so the unit plural is chosen for 50.
        val numValueOf: Int? = lastOrNull?.toInt()
        val value: String
        if (numValueOf != null && strLast != null) {
            // A trailing "см" is replaced by the localized plural. If the last piece is the last
            // number itself, as in "40x30", there is no unit, so the suffix is blanked and the
            // trim below removes the leftover space, giving "40 на 30".
            if (strLast == "см") {
                strLast = this.resourceManager.getQuantityString(R.plurals.efs_safe_box_details_cm, numValueOf)
            } else if (strLast == numValueOf.toString()) {
                strLast = ""
            }
            value = (list2.joinToString(" на ") + " " + strLast).trim()
        } else {
            // If there is no number or the string is empty, the raw size is used unchanged.
            value = size
        }
        // The row value stays the raw size text, and the joined form goes only into the hint.
        arrayList.add(buildItem(R.string.efs_safe_box_details_size, 8, size, this.resourceManager.getFormattedString(R.string.efs_safe_box_details_size_hint, value)))
        if (this.elriVexFeatureToggle.isEnabled()) {
            arrayList.add(
                    ButtonItemModel(
                            this.resourceManager.getString(R.string.efs_safe_box_details_map),
                            IconRes(2131233988),
                            0,
                            { _: View -> MainScope().launch { SummaryStateCollector(this@SafeBoxSummaryViewModel).collect() } },
                            124
                    )
            )
        }
        arrayList.add(SafeBoxButtonItem(this.buttonClickHandler))
        // postValue hands the list over asynchronously, so observers get it on the main thread
        // after init returns.
        this.items.postValue(arrayList)
    }

    /**
     * Resolves the title resource to text; all other DetailItemModel arguments are fixed, apart
     * from value, hint and type.
     */
    public fun buildItem(title: Int, type: Int, value: String, hint: String?): DetailItemModel {
        val string = this.resourceManager.getString(title)
        return DetailItemModel(value, "", string, null, null, null, 8, hint, type, null)
    }
}
