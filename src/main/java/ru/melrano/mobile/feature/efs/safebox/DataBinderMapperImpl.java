/*
 * Maps the safe boxes module's layout ids to their binding classes for the data binding framework.
 * getDataBinder checks the id against six layouts in turn and builds the matching binding over the
 * given root view. Any other id gives null, meaning this mapper has no binding for it, and
 * collectDependencies names the base adapters mapper as the one other mapper to consult.
 */
package ru.melrano.mobile.feature.efs.safebox;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ru.melrano.mobile.feature.efs.safebox.databinding.SafeBoxesOnboardingDocumentsBindingImpl;
import ru.melrano.mobile.feature.efs.safebox.databinding.SafeBoxesOnboardingFaqBindingImpl;
import ru.melrano.mobile.feature.efs.safebox.databinding.SafeBoxesNewDetailsBindingImpl;
import ru.melrano.mobile.feature.efs.safebox.databinding.SafeBoxesTariffsBindingImpl;
import ru.melrano.mobile.feature.efs.safebox.databinding.SafeboxFiltersBindingImpl;
import ru.melrano.mobile.feature.efs.safebox.databinding.SafeboxFiltersV2BindingImpl;

/** The safe boxes module's mapper: the binding of each of its data-bound layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for its one entry, the base adapters mapper.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.safe_boxes_tariffs) return new SafeBoxesTariffsBindingImpl(component, view);
        if (layoutId == R.layout.safe_boxes_onboarding_documents) return new SafeBoxesOnboardingDocumentsBindingImpl(component, view);
        if (layoutId == R.layout.safe_boxes_onboarding_faq) return new SafeBoxesOnboardingFaqBindingImpl(component, view);
        if (layoutId == R.layout.safe_boxes_new_details) return new SafeBoxesNewDetailsBindingImpl(component, view);
        if (layoutId == R.layout.safebox_filters) return new SafeboxFiltersBindingImpl(component, view);
        if (layoutId == R.layout.safebox_filters_v2) return new SafeboxFiltersV2BindingImpl(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array yields null; for a layout with several roots only the first view is
        // bound, through the single-view overload, so an unknown id still gives null.
        if (views.length == 0) return null;
        return getDataBinder(component, views[0], layoutId);
    }
}
