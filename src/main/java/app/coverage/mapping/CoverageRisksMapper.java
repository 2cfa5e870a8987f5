/*
 * Builds a CoverageRisks display model from one coverage item by mapping its optional info list
 * and its risk list element by element, and marking each mapped element that is last in its list.
 * The passed title and coverageTitle, the risks title and the item type go through unchanged. Only
 * the risk block is required, and a missing info block becomes an empty list.
 */
package app.coverage.mapping;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.coverage.model.Coverage;
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.models.domain.CoverageInfoItem;
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.models.domain.CoverageRisks;
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.models.domain.InfoItem;

public final class CoverageRisksMapper {

    public static CoverageRisks createRisks(Coverage.CoverageItem item, String title, String coverageTitle) {
        Coverage.CoverageItem.Risks risks = item.risks;
        // getLastIndex gives size minus one: for three risks it is 2, so only the third gets true,
        // and for an empty list it is -1, so no index matches. item.risks must be non-null, or
        // this line throws.
        int lastRiskIndex = CollectionsKt.getLastIndex(risks.items);
        List<InfoItem> infoItems = null;

        Coverage.CoverageItem.CoverageInfo coverageInfo = item.info;
        if (coverageInfo != null) {
            List<Coverage.CoverageItem.CoverageInfo.CoverageInfoItem> itemInfoList = coverageInfo.items;
            int lastIndex = CollectionsKt.getLastIndex(itemInfoList);

            // последний элемент списка помечается флагом
            ArrayList<InfoItem> mappedInfoItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemInfoList, 10));
            int index = 0;
            for (Coverage.CoverageItem.CoverageInfo.CoverageInfoItem infoItem : itemInfoList) {
                // The index goes negative only if it wraps past Integer.MAX_VALUE, and then the
                // loop throws rather than flagging the wrong items.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Info items always get null as their third argument.
                mappedInfoItems.add(new InfoItem(
                    infoItem.title,
                    infoItem.subtitle,
                    null,
                    index == lastIndex
                ));
                index++;
            }
            // infoItems stays null when item.info is null, and the return turns that null into an
            // empty list.
            infoItems = mappedInfoItems;
        }

        ArrayList<CoverageInfoItem> riskItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(risks.items, 10));
        int riskIndex = 0;
        for (Coverage.CoverageItem.Risks.RisksItem risk : risks.items) {
            if (riskIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            riskItems.add(new CoverageInfoItem(
                risk.title,
                risk.value,
                risk.description,
                risk.currency,
                riskIndex == lastRiskIndex
            ));
            riskIndex++;
        }

        return new CoverageRisks(
            title,
            infoItems == null
                ? CollectionsKt.emptyList()
                : infoItems,
            risks.title,
            riskItems,
            coverageTitle,
            item.type
        );
    }
}
