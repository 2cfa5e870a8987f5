/*
 * Tells the data-binding system how to build this module's three layout bindings and which other
 * modules' mappers to consult as well. The static layoutIds table turns a layout resource id into
 * a small local constant. b() switches on that constant, checks the root view's tag against the
 * expected "_0" string and then builds and initialises the binding. c() takes several root views,
 * does the same table lookup and tag check on the first view, and then returns null.
 */
package ru.melrano.mobile.feature.efs.nortania.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import g6.b;
import g6.c;

import java.util.ArrayList;
import java.util.List;

import ru.melrano.mobile.core.qr.presentation.DesignQrField;
import ru.melrano.mobile.feature.efs.nortania.impl.databinding.FragmentQrOfflineBindingImpl;
import ru.melrano.mobile.feature.efs.nortania.impl.databinding.QrEnableStepperBindingImpl;
import ru.melrano.mobile.feature.efs.nortania.impl.databinding.QrOfflineTutorialContainerBindingImpl;

import strings.PairedStringFormatter;

public class DataBinderMapperImpl extends b {

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
     * mean "not one of this module's layouts".
     */
    private static final int LAYOUT_FRAGMENTQROFFLINE = 1;

    private static final int LAYOUT_QRENABLESTEPPER = 2;

    private static final int LAYOUT_QROFFLINETUTORIALCONTAINER = 3;

    /**
     * Capacity 3 matches the three entries put in the static block below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.fragment_qr_offline, LAYOUT_FRAGMENTQROFFLINE);
        layoutIds.put(R.layout.qr_enable_stepper, LAYOUT_QRENABLESTEPPER);
        layoutIds.put(R.layout.qr_offline_tutorial_container, LAYOUT_QROFFLINETUTORIALCONTAINER);
    }

    @Override
    public final List<b> a() {
        // A new list of seven library mappers is built on every call, in a fixed order; capacity 7
        // equals the number added.
        List<b> result = new ArrayList<b>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.sber.nova.components.DataBinderMapperImpl());
        result.add(new ru.sber.nova.core.DataBinderMapperImpl());
        result.add(new ru.sber.nova.viewmodel.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.core.mvvm.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.core.ui.DataBinderMapperImpl());
        result.add(new sber.ds.core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding b(c component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // A layoutId that is not in the table yields 0 here and skips straight to the final return
        // null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is required before the switch because every case decides by comparing it
            // with an exact string.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTQROFFLINE: {
                    // For example, a root tagged "layout/fragment_qr_offline_0" is bound, while
                    // any other tag throws an IllegalArgumentException whose message includes the
                    // received tag.
                    if ("layout/fragment_qr_offline_0".equals(tag)) {
                        // mapBindings fills a five-slot array through the view index map: slot 0
                        // is the root FrameLayout, 1 the RecyclerView, 2 a LinearLayout, 3 a
                        // DesignQrField and 4 the bottom view.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                                FragmentQrOfflineBindingImpl.viewIndexMap);
                        RecyclerView recyclerView = (RecyclerView) bindings[1];
                        DesignQrField field = (DesignQrField) bindings[3];
                        LinearLayout layout = (LinearLayout) bindings[2];
                        View bottomView = (View) bindings[4];
                        // Only the RecyclerView and the bottom view are passed to the constructor;
                        // the field and layout looked up above are not.
                        FragmentQrOfflineBindingImpl binding = new FragmentQrOfflineBindingImpl(component, view,
                                recyclerView, bottomView);
                        // Setting every bit of dirtyFlags makes the first binding pass treat all
                        // bound values as changed.
                        binding.dirtyFlags = -1L;
                        binding.placeholderView.setTag(null);
                        ((FrameLayout) bindings[0]).setTag(null);
                        // setRootTag runs after the root FrameLayout's tag has been cleared, so
                        // the root's tag ends up pointing at this binding.
                        binding.setRootTag(view);
                        binding.t1();
                        return binding;
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for fragment_qr_offline is invalid. Received: "));
                }
                case LAYOUT_QRENABLESTEPPER: {
                    if ("layout/qr_enable_stepper_0".equals(tag)) {
                        // This binding is built directly from the component and root view, with no
                        // mapBindings step here.
                        return new QrEnableStepperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for qr_enable_stepper is invalid. Received: "));
                }
                case LAYOUT_QROFFLINETUTORIALCONTAINER: {
                    if ("layout/qr_offline_tutorial_container_0".equals(tag)) {
                        // The tutorial container maps five views: slot 0 is the CoordinatorLayout,
                        // 1 the RecyclerView, 2 the AppBarLayout, 3 an ImageView and 4 the
                        // Toolbar.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                                QrOfflineTutorialContainerBindingImpl.viewIndexMap);
                        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
                        ImageView imageView = (ImageView) bindings[3];
                        Toolbar toolbar = (Toolbar) bindings[4];
                        RecyclerView recyclerView = (RecyclerView) bindings[1];
                        QrOfflineTutorialContainerBindingImpl binding = new QrOfflineTutorialContainerBindingImpl(
                                component, view, coordinatorLayout, recyclerView);
                        binding.dirtyFlags = -1L;
                        binding.coordinatorLayout.setTag(null);
                        binding.recyclerView.setTag(null);
                        // Instead of setRootTag, the binding is stored on the root under a keyed
                        // tag, so it can later be read back from the view by that key.
                        view.setTag(2131429429, binding);
                        binding.t1();
                        return binding;
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for qr_offline_tutorial_container is invalid. Received: "));
                }
            }
        }
        // Reached only for ids that are absent from layoutIds; every registered id either returns
        // or throws inside the switch.
        return null;
    }

    @Override
    public final ViewDataBinding c(c component, View[] views, int layoutId) {
        // An empty array returns null before any lookup, so views[0] below is never out of range.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; its value is not compared with any layout
            // string.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
