/*
 * Supplies a data binding mapper that binds no layouts of its own and names the mappers of other
 * modules as its dependencies. Both getDataBinder overloads read the shared tagMap. They return
 * null unless the layout id has a positive entry and the view has no tag, and in that case they
 * throw.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray tagMap = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Each call builds a fresh list of ten new mapper instances, and the capacity of 10
        // matches that count.
        List<DataBinderMapper> res = new ArrayList<DataBinderMapper>(10);
        res.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        res.add(new ru.sber.nova.components.DataBinderMapperImpl());
        res.add(new ru.sber.nova.core.DataBinderMapperImpl());
        res.add(new ru.sber.nova.viewmodel.DataBinderMapperImpl());
        res.add(new ru.melrano.mobile.common.corebanking.DataBinderMapperImpl());
        res.add(new ru.melrano.mobile.core.map.ui.DataBinderMapperImpl());
        res.add(new ru.melrano.mobile.core.mvvm.DataBinderMapperImpl());
        res.add(new ru.melrano.mobile.core.ui.DataBinderMapperImpl());
        res.add(new ru.melrano.mobile.core.ui.custom.DataBinderMapperImpl());
        res.add(new sber.ds.core.DataBinderMapperImpl());
        return res;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout id absent from tagMap
        // yields null here.
        if (tagMap.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {

        // This is checked first so that views[0] below is never read from an empty array.
        if(views.length == 0) {
            return null;
        }
        if (tagMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
