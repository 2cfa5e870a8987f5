/*
 * Maps layout ids to data-binding classes for this module and gives the data-binding framework the
 * mappers of the modules it depends on. Its own table of tagged view ids is created empty, so
 * while it stays empty both getDataBinder overloads return null for every id, and
 * collectDependencies is the only method here that yields mappers able to produce bindings.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created with capacity 0 and no entries; SparseIntArray.get returns 0 for an absent key, so
     * while nothing is added the > 0 checks below never pass.
     */
    public final static SparseIntArray viewIdTags;
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray(0);
        viewIdTags = sparseIntArray;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity 9 matches the nine mappers added below, and the returned list keeps the
        // order in which they are added.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.sber.nova.components.DataBinderMapperImpl());
        result.add(new ru.sber.nova.core.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.core.expandable.list.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.core.mvvm.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.core.ui.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.core.ui.custom.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.feature.salestools.api.DataBinderMapperImpl());
        result.add(new sber.ds.core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int viewId) {
        // Only an id with a positive entry in viewIdTags requires a tagged view; a view without a
        // tag then throws instead of returning null.
        if (viewIdTags.get(viewId) > 0) {
            if(view.getTag() == null) { throw new RuntimeException("view must have a tag"); };
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] sourceViews, int viewId) {
        // An empty array returns null before sourceViews[0] is read, which avoids an
        // ArrayIndexOutOfBoundsException.
        if (sourceViews.length == 0) {
            return null;
        }
        if (viewIdTags.get(viewId) > 0) {
            if(sourceViews[0].getTag() == null) {throw new RuntimeException("view must have a tag");};
        }
        return null;
    }
}
