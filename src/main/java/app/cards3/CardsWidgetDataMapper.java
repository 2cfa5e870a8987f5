/*
 * Turns a workflow widget's properties and fields into an ordered list of (id, presenter) pairs.
 * The list holds a cards presenter first, then an optional titled separator, then one
 * factory-built widget for each field whose format is empty. Three string properties are copied
 * into instance fields on every call, so each call overwrites the previous values. The fields with
 * an empty format are selected once and used twice: as the source of the preselected amount and
 * card id, and as the widgets listed after the cards presenter.
 */
package app.cards3;

import amount.AmountFormat;

import cards.CardsPresenter;

import helpers.HelperDependencies;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import locator.ServiceLocator;

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsFactoriesCompatApi;
import ru.melrano.mobile.core.workflow2.widgets.api.factory.WidgetDataUi;

import separator.SeparatorPresenter;

import uifactory.WidgetUiFactory;

import unnamed.StringBuilderTripleAppender;

import utils.CollectionUtils;
import textutils.TextUtils;

import widgetdata.WidgetDataResolver;

import widget.Presenter;

public final class CardsWidgetDataMapper implements WidgetDataResolver {

    /**
     * Taken from the "referenceForCards" property, or "" when that property is missing or has an
     * empty string value.
     */
    public String cardReference;

    /**
     * Taken from the "fieldForCards" property, or "" when it is missing or empty.
     */
    public String cardField;

    /**
     * Taken from the "titleForSeparator" property; when it is empty, no separator pair is added.
     */
    public String separatorTitle;

    /**
     * Returns an empty list when the widget has no fields, even though the three property fields
     * have already been updated.
     */
    public final List<Pair<String, Presenter>> buildWidgets(WorkflowWidgetData widgetData) {
        final ArrayList widgets = new ArrayList();
        final Map properties = widgetData.getWidget().getProperty();
        final PropertyValue widgetCardReference = (PropertyValue) properties.get("referenceForCards");
        this.cardReference = widgetCardReference != null && !TextUtils.isEmpty(widgetCardReference.getStrValue()) ? widgetCardReference.getStrValue() : "";
        final PropertyValue widgetCardIdentifier = (PropertyValue) properties.get("fieldForCards");
        this.cardField = widgetCardIdentifier != null && !TextUtils.isEmpty(widgetCardIdentifier.getStrValue()) ? widgetCardIdentifier.getStrValue() : "";

        final PropertyValue widgetCardTitle = (PropertyValue) properties.get("titleForSeparator");
        this.separatorTitle = widgetCardTitle != null && !TextUtils.isEmpty(widgetCardTitle.getStrValue()) ? widgetCardTitle.getStrValue() : "";

        final List fields = widgetData.getWidget().getFields();
        if (fields.isEmpty()) return widgets;

        // Keeps only fields whose format TextUtils reports empty. For example, formats ["",
        // "money", ""] keep the first and third fields.
        final ArrayList particularFields = CollectionUtils.filter(fields, new FormatPredicate());
        // Both values stay null unless exactly two fields pass the filter, and the presenter
        // receives the holder either way.
        final CardSelection cardSelection = new CardSelection();
        // Exactly two such fields carry the amount and the card id
        if (CollectionUtils.isNotEmpty(particularFields) && particularFields.size() == 2) {
            // The amount comes from the first field's value, while the card id comes from the
            // second field's id, not its value.
            cardSelection.amount = AmountFormat.parse(((WorkflowField) particularFields.get(0)).getValue(), true);
            cardSelection.cardId = ((WorkflowField) particularFields.get(1)).getId();
        }
        final WorkflowField workflowField = (WorkflowField) StringBuilderTripleAppender.getField(widgetData, 0);
        final CardsPresenter cardsPresenter = new CardsPresenter(((HelperDependencies) ServiceLocator.instance.get(HelperDependencies.class)).getResourceManager(), workflowField, this.cardReference, this.cardField, cardSelection);
        widgets.add(new Pair(workflowField.getId(), cardsPresenter));
        if (TextUtils.isNotEmpty(this.separatorTitle)) {
            // A separator belongs to no field, so its key is null.
            widgets.add(new Pair<>(null, new SeparatorPresenter(this.separatorTitle)));
        }
        final Iterator iterator = particularFields.iterator();


        while (iterator.hasNext()) {
            final WorkflowField field = (WorkflowField) iterator.next();
            // The factory is fetched from the ServiceLocator again for each field, and its
            // delegate is cast to WidgetUiFactory.
            final Object factory = ((WorkflowWidgetsFactoriesCompatApi) ServiceLocator.instance.get(WorkflowWidgetsFactoriesCompatApi.class)).getFactoriesHolder().getFactory().delegate;
            final WidgetDataUi.FieldData widgetDataUi = new WidgetDataUi.FieldData(field);
            final Object uiWidget = ((WidgetUiFactory) factory).create(widgetDataUi);
            widgets.add(new Pair(field.getId(), uiWidget));
        }
        return widgets;
    }

    /**
     * Mutable holder that CardsPresenter receives to preselect a card and an amount.
     */
    public static final class CardSelection {
        public String cardId;
        public BigDecimal amount;
    }
}
