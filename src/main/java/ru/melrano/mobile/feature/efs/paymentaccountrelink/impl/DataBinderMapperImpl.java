/*
 * Supplies the data-binding mapper for this module: it lists the binding mappers of the libraries
 * it depends on and answers binding requests for its own layouts. viewTagLevels starts with no
 * entries and nothing shown adds any, so each lookup yields the default 0. Both getDataBinder
 * overloads return null, which leaves these layouts to the dependency mappers.
 */
package ru.melrano.mobile.feature.efs.paymentaccountrelink.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to a tag level. It is read with a default of 0, so a layout id with no
     * entry is treated as needing no tag check.
     */
    public static final SparseIntArray viewTagLevels;

    static {
        viewTagLevels = new SparseIntArray(0);
    }

    /**
     * Builds a new list of eight mappers on each call; the initial capacity of 8 matches the
     * number of mappers added.
     */
    public final List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.sber.nova.components.DataBinderMapperImpl());
        result.add(new ru.sber.nova.core.DataBinderMapperImpl());
        result.add(new ru.sber.nova.viewmodel.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.core.mvvm.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.core.ui.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.core.ui.custom.DataBinderMapperImpl());
        result.add(new sber.ds.core.DataBinderMapperImpl());
        return result;
    }

    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int levelsToFetch = viewTagLevels.get(layoutId, 0);
        if (levelsToFetch > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        int levelsToFetch = viewTagLevels.get(layoutId, 0);
        if (levelsToFetch <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
