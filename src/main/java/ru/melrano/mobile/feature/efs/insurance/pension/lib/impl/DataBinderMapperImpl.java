/*
 * Answers data binding lookups for this pension module and names the mappers of the modules it
 * depends on. Its own layout table starts empty, so while it stays empty both getDataBinder
 * overloads return null. collectDependencies hands over a fresh list of ten other mappers, through
 * which the remaining lookups can be resolved.
 */
package ru.melrano.mobile.feature.efs.insurance.pension.lib.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to a positive value for the layouts this module binds. SparseIntArray.get
     * yields 0 for an absent key, and the lookups below read 0 as not mapped.
     */
    public static final SparseIntArray layoutIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        layoutIdMap = sparseIntArray;
    }

    /**
     * Builds a new list in a fixed order on every call. The initial capacity of ten matches the
     * number of mappers added.
     */
    public final List<DataBinderMapper> collectMappers() {
        ArrayList arrayList = new ArrayList(10);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new ru.sber.nova.components.DataBinderMapperImpl());
        arrayList.add(new ru.sber.nova.core.DataBinderMapperImpl());
        arrayList.add(new ru.sber.nova.viewmodel.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.common.main.screen.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.expandable.list.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.mvvm.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.ui.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.ui.custom.DataBinderMapperImpl());
        arrayList.add(new sber.ds.core.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Only a value above 0 counts as mapped. A mapped layout whose root view has no tag fails
        // with RuntimeException, and every other path returns null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // An empty array returns null before any lookup, so views[0] below is never read out of
        // range.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return collectMappers();
    }

    @Override
    public int getLayoutId(String tag) {
        // No layouts are registered in this module, so every tag is unknown.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding ids are registered in this module.
        return null;
    }
}
