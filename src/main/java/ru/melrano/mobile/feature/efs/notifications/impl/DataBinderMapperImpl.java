/*
 * Data-binding mapper for this module. It lists the mappers of the modules it depends on, and its
 * own layout table viewTypes starts out empty.
 */
package ru.melrano.mobile.feature.efs.notifications.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray viewTypes = new SparseIntArray(0);

    /**
     * Builds a new list of eight dependency mappers on every call. The data-binding framework asks
     * these mappers about layouts that this module does not map.
     */
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new ru.sber.nova.components.DataBinderMapperImpl());
        arrayList.add(new ru.sber.nova.core.DataBinderMapperImpl());
        arrayList.add(new ru.sber.nova.viewmodel.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.common.govservices.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.mvvm.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.ui.DataBinderMapperImpl());
        arrayList.add(new sber.ds.core.DataBinderMapperImpl());
        return arrayList;
    }

    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get returns 0 for an unknown layout id, so while viewTypes is empty this
        // returns null. It throws only when a listed id meets a view that has no tag.
        if (viewTypes.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int i) {
        // An empty array returns null before views[0] is read, because reading it would throw
        // ArrayIndexOutOfBoundsException. Only the first view's tag is checked.
        if (views.length == 0) {
            return null;
        }
        if (viewTypes.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
