/*
 * Binds a reference selection widget to a spinner-based view holder. It fills the title,
 * description, icon and colors from the widget model and builds the option list from the
 * references map. It then picks either a placeholder adapter or a plain adapter with the current
 * value selected. Selection and dropdown events go back to the widget through listeners, and three
 * subscriptions keep the spinner in step with later changes to the references, the value and the
 * hint. unbind detaches both listeners and clears the subscriptions, so bind and unbind are
 * expected to alternate.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.wf2.loandateselect.field;

import widget.Presenter;
import widget.WidgetResult;

import iconstyle.IconStyle;

import observable.DisposableBag;
import observable.MutableStateFlowString;
import observable.ValueChangeListener;

import android.widget.ImageView;
import android.widget.TextView;

import app.ui.dateselect.DateSelectViewHolder;
import app.ui.dateselect.PlaceholderSpinnerAdapter;
import app.ui.dateselect.SpinnerBinder;
import app.ui.dateselect.SpinnerSelectionListener;
import app.ui.dateselect.WorkflowReferenceWidget;

import callbacks.ListCallback;

import viewbind.IconBinder;
import viewbind.TextBinder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import options.OptionsAdapter;

import textutils.TextUtils;

import spinnerevents.SpinnerEventHandler;

import theme.ColorResolver;

import widgetcallbacks.WidgetCallback;

public final class SelectField extends WidgetResult<DateSelectViewHolder, WorkflowReferenceWidget> {
    public int backgroundColor;
    public Object adapter;
    public int iconTint;
    public int textColor;
    public ImageView iconView;
    public TextView descriptionView;
    public TextView titleView;
    public final DisposableBag subscriptions = new DisposableBag();
    public SelectCustomSpinner spinner;

    @Override
    public final void bind(Presenter presenter) {
        WorkflowReferenceWidget workflowReferenceWidget = (WorkflowReferenceWidget) presenter;
        // The field named descriptionView holds the holder's titleView, and titleView holds its
        // hintView.
        this.spinner = ((DateSelectViewHolder) getBinding()).spinner;
        this.descriptionView = ((DateSelectViewHolder) getBinding()).titleView;
        this.titleView = ((DateSelectViewHolder) getBinding()).hintView;
        this.titleView.setText(workflowReferenceWidget.fieldModel.getTitle());
        this.iconView = ((DateSelectViewHolder) getBinding()).iconView;
        // Colors are resolved from theme attributes against the icon view's context.
        this.textColor = ColorResolver.resolveColor(2130969536, this.iconView.getContext());
        this.backgroundColor = ColorResolver.resolveColor(2130969474, this.iconView.getContext());
        this.iconTint = ColorResolver.resolveColor(2130970364, this.iconView.getContext());
        ((DateSelectViewHolder) getBinding()).rootView.setContentDescription(workflowReferenceWidget.fieldModel.getDescription());
        IconStyle iconStyle = workflowReferenceWidget.resolveStyle();
        this.iconView.setVisibility(iconStyle.visibility);
        IconBinder.bind(this.iconView, iconStyle, this.iconTint);
        MutableStateFlowString hintText = workflowReferenceWidget.hintText;
        // An empty or null hint falls back to the field model's description.
        String str = (String) hintText.value;
        if (!TextUtils.isNotEmpty(str)) {
            str = workflowReferenceWidget.fieldModel.getDescription();
        }
        TextBinder.setText(this.descriptionView, str);
        MutableStateFlowString referencesMap = workflowReferenceWidget.referencesMap;
        Map map = (Map) referencesMap.value;
        ArrayList arrayList = new ArrayList();
        // Options are the map's values in its iteration order; a null map gives an empty list.
        if (map != null) {
            arrayList.addAll(map.values());
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Each option text maps to its formatted display string. Repeated texts keep one entry
            // in the display map but stay duplicated in the list.
            String option = (String) it.next();
            linkedHashMap.put(option, workflowReferenceWidget.resourceProvider.getString(2132024216, option));
        }
        // Without a known current value the title is shown as a placeholder item
        if (map == null || !arrayList.contains(map.get(workflowReferenceWidget.valueState.value))) {
            String title = workflowReferenceWidget.fieldModel.getTitle();
            // The placeholder adapter wraps the options adapter and shows the title, or an empty
            // string when the title is null, while the hint title view is hidden.
            PlaceholderSpinnerAdapter placeholderAdapter = new PlaceholderSpinnerAdapter(new OptionsAdapter(((DateSelectViewHolder) getBinding()).spinner.getContext(), arrayList, linkedHashMap), this.spinner.getContext(), title == null ? "" : title);
            this.adapter = placeholderAdapter;
            ((DateSelectViewHolder) getBinding()).spinner.setAdapter(placeholderAdapter);
            this.titleView.setVisibility(8);
        } else {
            OptionsAdapter optionsAdapter = new OptionsAdapter(((DateSelectViewHolder) getBinding()).spinner.getContext(), arrayList, linkedHashMap);
            this.adapter = optionsAdapter;
            ((DateSelectViewHolder) getBinding()).spinner.setAdapter(optionsAdapter);
            // Example: references {a=Jan, b=Feb} in that order with value b select index 1, the
            // position of Feb.
            this.spinner.setSelection(arrayList.indexOf(map.get(workflowReferenceWidget.valueState.value)));
            this.titleView.setVisibility(0);
        }
        this.spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, workflowReferenceWidget));
        this.spinner.setEventListener(new SpinnerEventHandler(2, this, workflowReferenceWidget));
        // Subscriptions are kept in the bag so unbind can drop all three at once.
        this.subscriptions.add(referencesMap.subscribe(new SpinnerBinder(this, arrayList, linkedHashMap, workflowReferenceWidget)));
        this.subscriptions.add(workflowReferenceWidget.valueState.subscribe((ValueChangeListener) new ListCallback(3, this, arrayList)));
        this.subscriptions.add(hintText.subscribe((ValueChangeListener) new WidgetCallback(1, this, workflowReferenceWidget)));
    }

    @Override
    public final void unbind(Presenter presenter) {
        WorkflowReferenceWidget workflowReferenceWidget = (WorkflowReferenceWidget) presenter;
        // Both spinner listeners are removed, so later spinner events no longer reach the widget.
        this.spinner.setEventListener(null);
        this.spinner.setOnItemSelectedListener(null);
        this.subscriptions.clear();
    }
}
