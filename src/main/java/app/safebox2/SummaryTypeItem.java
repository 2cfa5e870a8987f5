/*
 * Base for summary list items. The constructor builds a SafeBoxesInfoModel once from the
 * presentation's safe number and address. Equality and hashing rest on that model together with
 * the base item's own checks.
 */
package app.safebox2;

import java.util.Objects;

import listitems.BaseListItem;

import resources.ResourceManager;

import ru.melrano.mobile.R;
import ru.melrano.mobile.feature.efs.safebox.impl.models.presentation.SummaryTypePresentation;

import safebox.models.SafeBoxesInfoModel;

import summarytypes.SummaryItemType;

public abstract class SummaryTypeItem extends BaseListItem<Object> {
    public final ResourceManager resources;
    public final SafeBoxesInfoModel summary;

    public SummaryTypeItem(SummaryItemType itemType, SummaryTypePresentation summaryTypePresentation, ResourceManager resourceManager) {
        super(itemType);
        this.resources = resourceManager;
        // The third value uses the same number format, but with every '/' in the safe number
        // replaced by ';', followed by a dot and the address.
        this.summary = new SafeBoxesInfoModel(resourceManager.getFormattedString(R.string.efs_safe_box_info_number, new Object[]{summaryTypePresentation.safeNumber}), summaryTypePresentation.address, resourceManager.getFormattedString(R.string.efs_safe_box_info_number, new Object[]{summaryTypePresentation.safeNumber.replace('/', ';')}) + "." + summaryTypePresentation.address);
    }

    public final int getItemType() {
        // Returns 67 whatever item type was passed to the constructor.
        return 67;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two items are equal only if they are of the same class, pass the base equality and hold
        // equal summaries; hashCode combines the same two parts so it stays consistent with this.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        return this.summary.equals(((SummaryTypeItem) obj).summary);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(super.hashCode()), this.summary);
    }
}
