/*
 * Data-binding mapper that lists eight other mappers through a(). For its own layouts, b() and c()
 * only check that the root view carries a tag, and both then return null.
 */
package ru.melrano.mobile.feature.efs.subscriptions.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import g6.b;
import g6.c;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b {
    /**
     * The array is created with capacity zero and no entries are added here. SparseIntArray.get
     * returns 0 for an absent key, so only ids mapped to a positive value reach the tag check.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<b> a() {
        ArrayList list = new ArrayList(8);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new ru.sber.nova.components.DataBinderMapperImpl());
        list.add(new ru.sber.nova.core.DataBinderMapperImpl());
        list.add(new ru.sber.nova.viewmodel.DataBinderMapperImpl());
        list.add(new ru.melrano.mobile.core.map.ui.DataBinderMapperImpl());
        list.add(new ru.melrano.mobile.core.mvvm.DataBinderMapperImpl());
        list.add(new ru.melrano.mobile.core.ui.DataBinderMapperImpl());
        list.add(new sber.ds.core.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding b(c component, View view, int layoutId) {
        if (DataBinderMapperImpl.layoutIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding c(c component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read; reading it would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        if (DataBinderMapperImpl.layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
