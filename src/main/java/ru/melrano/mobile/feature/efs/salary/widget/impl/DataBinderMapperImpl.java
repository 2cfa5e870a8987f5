/*
 * Supplies this module's data-binding mapper. It lists seven dependency mappers to consult and,
 * for its own layouts, returns no binding after an optional tag check. The tag rules are read from
 * tagRequiredIds, keyed by layout id.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import g6.b;
import g6.c;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b {
    /**
     * Created empty and never filled in this class. SparseIntArray.get returns 0 for an absent
     * key, so a layout with no entry never triggers the tag check and null is returned.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public final List<b> a() {
        ArrayList arrayList = new ArrayList(7);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new ru.sber.nova.components.DataBinderMapperImpl());
        arrayList.add(new ru.sber.nova.core.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.mvvm.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.ui.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.ui.custom.DataBinderMapperImpl());
        arrayList.add(new sber.ds.core.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding b(c dataBindingComponent, View view, int i) {
        if (tagRequiredIds.get(i) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding c(c dataBindingComponent, View[] viewArr, int i) {
        // An empty view array returns null before viewArr[0] would be read.
        if (viewArr.length == 0) {
            return null;
        }
        if (tagRequiredIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
