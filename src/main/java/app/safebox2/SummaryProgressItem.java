/*
 * A PROGRESS summary item that adds a watchable progress value. The MutableLiveData is created
 * empty, so observers receive nothing until a value is set.
 */
package app.safebox2;

import androidx.lifecycle.MutableLiveData;

import resources.ResourceManager;

import ru.melrano.mobile.feature.efs.safebox.impl.models.presentation.SummaryTypePresentation;

import summarytypes.SummaryItemType;

public final class SummaryProgressItem extends SummaryTypeItem {
    public final MutableLiveData<Float> progress;

    public SummaryProgressItem(SummaryTypePresentation summaryTypePresentation, ResourceManager resourceManager) {
        super(SummaryItemType.PROGRESS, summaryTypePresentation, resourceManager);
        this.progress = new MutableLiveData<>();
    }
}
