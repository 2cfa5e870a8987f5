/*
 * Reads the ImageCard widget's properties into four public fields that ImageCardRenderer reads
 * when binding: image URL, full-width flag, rounding and shadow. Missing values fall back to an
 * empty URL, not full width, rounded and shadowed, the same as the field initialisers.
 */
package ui.image;

import androidx.annotation.NonNull;

import widget.Presenter;

import java.util.Map;

import properties.PropertyReader;

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData;

/**
 * Модель для построения виджета ImageCard.
 */
public final class ImageCardModel extends Presenter {

    public String imageUrl = "";
    public Boolean screenWidth = false;
    public Boolean rounded = true;
    public Boolean shadow = true;

    @Override
    public void bindWidget(@NonNull WorkflowWidgetData workflowWidgetData, @NonNull String workflowId) {
        // Base binding runs before the widget's own properties are read.
        super.bindWidget(workflowWidgetData, workflowId);

        Map<String, ?> properties = workflowWidgetData.getWidget().getProperty();

        this.imageUrl = PropertyReader.getString(properties, "imageUrl", "");
        PropertyReader.getString(properties, "imageDefault", "");
        Boolean screenWidthValue = PropertyReader.getBoolean(properties, "isScreenWidth");
        // Each flag falls back to its default only when getBoolean returns null. An explicit false
        // for isRounded or shadow is therefore kept.
        this.screenWidth = screenWidthValue != null ? screenWidthValue : false;
        Boolean roundedValue = PropertyReader.getBoolean(properties, "isRounded");
        this.rounded = roundedValue != null ? roundedValue : true;
        Boolean shadowValue = PropertyReader.getBoolean(properties, "shadow");
        this.shadow = shadowValue != null ? shadowValue : true;
    }
}
