/*
 * Builds the generated binding for an inflated layout root, covering the four shimmer layouts this
 * module declares, and lists the mappers of other modules that are consulted too. A layout id is
 * first turned into a case number from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag must then equal that layout's expected tag string before a binding is built. Cases 1 and 2
 * map the child views here and fill in the binding; cases 3 and 4 leave all mapping to their
 * binding constructors. Layout ids outside the lookup give null rather than an error.
 */
package ru.melrano.mobile.feature.efs.quarara.impl;

import strings.PairedStringFormatter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;

import ru.melrano.mobile.feature.efs.quarara.impl.databinding.PayslipButtonBannerShimmerLayoutBindingImpl;
import ru.melrano.mobile.feature.efs.quarara.impl.databinding.PrivilegesButtonShimmerBindingImpl;
import ru.melrano.mobile.feature.efs.quarara.impl.databinding.SalaryPrivilegesButtonShimmerLayoutBindingImpl;
import ru.melrano.mobile.feature.efs.quarara.impl.databinding.SalaryPrivilegesTitleShimmerLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout ids and values are the case numbers used by getDataBinder. The same ids are
     * passed by the static bind methods of the four binding classes; for example,
     * PayslipButtonBannerShimmerLayoutBinding.bind passes the key mapped to 1.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131627028, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131627313, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131627523, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131627524, 4);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not one of this
        // module's and the method falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is what the string comparisons below test against, so a root without one
            // cannot be matched to any case and the call fails outright.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch (localizedLayoutId) {
                    case 1:
                        if ("layout/payslip_button_banner_shimmer_layout_0".equals(tag)) {
                            // mapBindings fills a two-slot array: slot 1 comes from the child
                            // whose id viewIds maps to 1, and slot 0 from the root whose tag was
                            // checked above, read here as the ShimmerLayout.
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                                    PayslipButtonBannerShimmerLayoutBindingImpl.viewIds);
                            PayslipButtonBannerShimmerLayoutBindingImpl binding = new PayslipButtonBannerShimmerLayoutBindingImpl(
                                    component, view, (View) bindings[1], (ShimmerLayout) bindings[0]
                            );
                            binding.dirtyFlags = -1L;
                            // The layout tag has been used once the views are mapped, so it is
                            // cleared from the shimmer view.
                            binding.shimmerLayout.setTag(null);
                            // The root view keeps a reference to its binding under the binding tag id.
                            view.setTag(2131429429, binding);
                            // t1 sets dirtyFlags to 1 and calls requestRebind, which schedules the
                            // first binding pass before the binding is returned.
                            binding.t1();
                            return binding;
                        }
                        // Reached when the tag names a layout other than the one this id expects;
                        // the message is built by PairedStringFormatter from the tag and this
                        // prefix.
                        throw new IllegalArgumentException(PairedStringFormatter
                                .format(
                                        tag,
                                        "The tag for payslip_button_banner_shimmer_layout is invalid. Received: "
                                )
                        );
                    case 2:
                        if ("layout/privileges_button_shimmer_0".equals(tag)) {
                            // Four slots: slot 0 is the tagged root, read as a ConstraintLayout,
                            // and slots 1 to 3 come from the children whose ids viewIds maps to 1,
                            // 2 and 3.
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                    PrivilegesButtonShimmerBindingImpl.viewIds);
                            // The constructor takes firstView, secondView and thirdView in that
                            // order, so firstView gets slot 3, secondView gets slot 1 and
                            // thirdView gets slot 2. Change these arguments only together with
                            // viewIds.
                            PrivilegesButtonShimmerBindingImpl binding = new PrivilegesButtonShimmerBindingImpl(
                                    component, view, (View) bindings[3], (View) bindings[1], (View) bindings[2]
                            );
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            // Unlike case 1, the binding is attached to the root through
                            // setRootTag rather than through a keyed setTag call.
                            binding.setRootTag(view);
                            binding.t1();
                            return binding;
                        }
                        throw new IllegalArgumentException(PairedStringFormatter
                                .format(
                                        tag,
                                        "The tag for privileges_button_shimmer is invalid. Received: "
                                )
                        );
                    case 3:
                        if ("layout/salary_privileges_button_shimmer_layout_0".equals(tag)) {
                            // This binding maps its own view, clears the tag, attaches itself and
                            // schedules a rebind inside its constructor, so nothing else happens
                            // here.
                            return new SalaryPrivilegesButtonShimmerLayoutBindingImpl(
                                    component, view
                            );
                        }
                        throw new IllegalArgumentException(PairedStringFormatter
                                .format(
                                        tag,
                                        "The tag for salary_privileges_button_shimmer_layout is invalid. Received: "
                                )
                        );
                    case 4:
                        if ("layout/salary_privileges_title_shimmer_layout_0".equals(tag)) {
                            // As in case 3, the constructor does all of the setup.
                            return new SalaryPrivilegesTitleShimmerLayoutBindingImpl(
                                    component, view
                            );
                        }
                        throw new IllegalArgumentException(PairedStringFormatter
                                .format(
                                        tag,
                                        "The tag for salary_privileges_title_shimmer_layout is invalid. Received: "
                                )
                        );
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // With no views there is no root to inspect, so null is returned before any lookup.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout only the first view's tag is checked. A missing tag throws; otherwise
        // the method still returns null, because no binding is built from a view array here.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity matches the nine mappers added below. Each call creates a new list and new
        // mapper instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.sber.nova.components.DataBinderMapperImpl());
        result.add(new ru.sber.nova.core.DataBinderMapperImpl());
        result.add(new ru.sber.nova.viewmodel.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.common.govservices.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.core.expandable.list.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.core.mvvm.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.core.ui.DataBinderMapperImpl());
        result.add(new sber.ds.core.DataBinderMapperImpl());
        return result;
    }
}
