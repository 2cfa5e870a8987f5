/*
 * Holds a field's title and subtitle. Once init runs, it derives a style kind from the widget's
 * "style" property and an icon appearance from the field's style string. FieldWidgetBinder reads
 * all of these when binding, so init must run first.
 */
package app.workflow.fieldwidget;

import widget.Presenter;

import icons.Icon;

import app.workflow.mapping.FieldData;

import workflowdata.DataUtils;

import workflowparsing.BundleFactory;

import resolvers.ResolverFactory;

import textutils.TextUtils;

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField;
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue;

public final class FieldWidgetModel extends Presenter {

    public final String title;

    public final String subtitle;

    public Icon appearance = Icon.DEFAULT;
    public FieldWidgetModel.Style style;

    public FieldWidgetModel(FieldData fieldData) {
        super();
        title = fieldData.title;
        // The subtitle comes from the field's value, not from a separate subtitle entry.
        subtitle = fieldData.value;
    }

    @Override
    public final void init(final WorkflowWidgetData widgetData, final String id) {
        // This runs before the appearance lookup below reads super.context.
        super.init(widgetData, id);

        final FieldWidgetModel.Style widgetStyle = new FieldWidgetModel.Style();
        final PropertyValue styleFromVM = (PropertyValue) DataUtils.findProperty(
                widgetData,
                "style");
        final String styleFromVMStr = styleFromVM != null ? styleFromVM.getStrValue() : null;

        // 1 = default style, 2 = gray style
        int widgetStyleKind = 1;

        // Worked cases: "gray" gives 2; "", "blue" or a missing property (null) all give 1.
        if ("".equals(styleFromVMStr)) {
            widgetStyleKind = 1;
        } else {
            if ("gray".equals(styleFromVMStr)) {
                widgetStyleKind = 2;
            }
        }
        widgetStyle.kind = widgetStyleKind;
        style = widgetStyle;

        WorkflowField field = BundleFactory.findField(widgetData);
        final String appearanceStr = field != null ? field.getStyle() : null;
        // Appearance stays Icon.DEFAULT unless the field is found and its style string is
        // non-empty.
        if(field != null && TextUtils.isNotEmpty(appearanceStr))
            appearance = ResolverFactory.from(super.context)
                                        .styleResolver()
                                        .resolve(appearanceStr);
    }

    /**
     * Mutable holder for the style kind, filled in by init.
     */
    public static final class Style {
        public int kind;
    }
}
