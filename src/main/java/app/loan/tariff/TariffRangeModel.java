/*
 * Presenter for a lookup widget whose value is the amount of a tariff chosen by a number of days.
 * bind reads the widget's first field and its property map, then creates the value holder starting
 * at one. loadTariffs must run after bind: it builds the tariff list from a reference group and
 * picks the tariff for the initial day count. When the field references the days amount, it also
 * registers a DaysAmountListener that repeats the pick on later changes. selectRange serves both
 * paths, and observers receive the value as text through ValueForwarder.
 */
package app.loan.tariff;

import observable.MutableStateFlowString;
import observable.Subscription;
import observable.ValueChangeListener;

import android.util.Range;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import references.ReferenceRegistry;

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData;
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue;
import ru.melrano.mobile.core.workflow2.models.data.ReferenceGroup;
import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidget;

import strings.TextChecks;

import widgetdi.ComponentLocator;

import widgets.ValueHandler;

public final class TariffRangeModel extends workflowpresenter.Presenter implements lookup.LookUpWidgetContract {

    /**
     * Starting amount before any tariff is selected, so getValue yields "1" until a matching
     * tariff is found.
     */
    public static final BigDecimal ONE = new BigDecimal(1);

    /**
     * Tariffs in reference order; selectRange scans front to back, so the first tariff whose
     * period contains the day count wins.
     */
    public final ArrayList ranges;

    public Map<String, PropertyValue> properties;

    public String title;

    public String referenceId;

    public MutableStateFlowString<BigDecimal> value;

    /**
     * Null until selectRange finds a match; afterwards it keeps the last match whenever a later
     * day count fits no period.
     */
    public tariffdata.Tariff selectedRange;

    public calculation.TariffCalculator calculator;

    public formatting.AmountFormat formatter;

    public appresources.ResourceManager resources;

    public TariffRangeModel() {
        ranges = new ArrayList();
    }

    /**
     * Treats a missing property or a missing integer as 0; for example, a tariff without minPeriod
     * gets a lower bound of 0.
     */
    public static int intValueOf(PropertyValue propertyValue) {
        return (propertyValue == null || propertyValue.getIntValue() == null)
                ? 0
                : propertyValue.getIntValue().intValue();
    }

    @Override
    public final void bind(WorkflowWidgetData workflowWidget, String workflowKey) {
        super.bind(workflowWidget, workflowKey);
        WorkflowWidget widget = workflowWidget.getWidget();
        properties = widget.getProperty();
        // Only the first field is used, and a widget with no fields makes get throw.
        WorkflowField field = widget.getFields().get(0);
        // getClass serves as a null check, so a null first field fails here with
        // NullPointerException.
        field.getClass();
        String fieldTitle = field.getTitle();
        if (fieldTitle == null) {
            throw new NullPointerException();
        }
        title = fieldTitle;
        String fieldReferenceId = field.getReferenceId();
        if (fieldReferenceId == null) {
            throw new NullPointerException();
        }
        referenceId = fieldReferenceId;
        value = new MutableStateFlowString<>(ONE);
        // Calculator, formatter and resources come from the dependency object found through the
        // component locator.
        tariffdi.TariffDependencies featureApi = (tariffdi.TariffDependencies) ComponentLocator.find(super.getDependencies());
        calculator = featureApi.calculator;
        formatter = featureApi.formatter;
        resources = featureApi.resources;
    }

    public final void loadTariffs(ReferenceRegistry registry) {
        // properties is set in bind, so calling this before bind throws NullPointerException.
        PropertyValue tariffsRef = properties.get("tariffs");
        if (tariffsRef != null && TextChecks.hasText(tariffsRef.getStrValue())) {
            ReferenceGroup group = registry.getReferenceByKey(tariffsRef.getStrValue());
            if (group != null) {
                for (ReferenceValue ref : group.getReferences()) {
                    // Each reference becomes one tariff; calling this method a second time appends
                    // the same tariffs again.
                    BigDecimal amount = new BigDecimal(intValueOf(ref.getProperty("amount")));
                    BigDecimal minAmount = new BigDecimal(intValueOf(ref.getProperty("minAmount")));
                    // Range.create throws IllegalArgumentException when minPeriod exceeds
                    // maxPeriod; both bounds are inclusive, so periods 1 and 30 match day 30.
                    Range range = Range.create(intValueOf(ref.getProperty("minPeriod")), intValueOf(ref.getProperty("maxPeriod")));
                    ranges.add(new tariffdata.Tariff(amount, minAmount, range));
                }
            }
        }

        PropertyValue daysAmountProp = properties.get("daysAmount");
        // Defaults to one day when the property or its integer is missing.
        int days = daysAmountProp == null || daysAmountProp.getIntValue() == null ? 1 : daysAmountProp.getIntValue().intValue();
        selectRange(days);
        // selectRange leaves selectedRange untouched when no period matches; without a tariff for
        // this day count the amount stays at one.
        if (selectedRange != null) {
            value.setValue(selectedRange.amount);
        }

        // Follow later changes of the days amount only when this field references it
        ReferenceGroup valuesGroup = registry.getReferenceByKey(referenceId);
        if (valuesGroup != null) {
            for (ReferenceValue reference : valuesGroup.getReferences()) {
                // The return after the first match means a second matching reference cannot add
                // another listener.
                if (reference.getValue().equals("daysAmount")) {
                    registerHandler("daysAmount", new ValueHandler(new DaysAmountListener(this)));
                    return;
                }
            }
        }
    }

    @Override
    public final String getValue() {
        // Renders the BigDecimal with toString; for example, an amount of 15000 gives "15000".
        return value.getCurrent().toString();
    }

    @Override
    public final Subscription observeValue(ValueChangeListener<? super String> listener) {
        // Kind 0 makes the forwarder convert the old and new BigDecimal values to strings before
        // passing them on.
        return value.subscribe(new ValueForwarder(listener, 0));
    }

    /**
     * Example: with periods 1 to 30 and 31 to 90, a day count of 45 selects the second tariff,
     * while 100 matches neither and leaves the previous selection in place.
     */
    public final void selectRange(int daysAmount) {
        Iterator<tariffdata.Tariff> iterator = ranges.iterator();
        while (iterator.hasNext()) {
            tariffdata.Tariff r = iterator.next();
            if (r.period.contains(daysAmount)) {
                selectedRange = r;
                return;
            }
        }
    }
}
