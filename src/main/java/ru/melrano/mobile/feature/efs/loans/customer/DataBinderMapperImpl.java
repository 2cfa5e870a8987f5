/*
 * Maps layout resource ids to view bindings for the one layout of this module,
 * customer_loan_request_status_item, and lists the mappers of the modules it depends on so their
 * layouts can resolve too. The data-binding runtime calls getDataBinder with a layout id. An id
 * missing from layoutIds falls through to null, which lets another mapper answer.
 */
package ru.melrano.mobile.feature.efs.loans.customer;

import strings.PairedStringFormatter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ru.melrano.mobile.feature.efs.loans.customer.databinding.CustomerLoanRequestStatusItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a positive local index. SparseIntArray.get returns 0 for an
     * unknown id, which getDataBinder treats as not belonging to this module.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.customer_loan_request_status_item, 1);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity matches the twelve mappers added below.
        ArrayList arrayList = new ArrayList(12);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new ru.sber.nova.components.DataBinderMapperImpl());
        arrayList.add(new ru.sber.nova.core.DataBinderMapperImpl());
        arrayList.add(new ru.sber.nova.viewmodel.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.common.corebanking.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.common.main.screen.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.expandable.list.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.mvvm.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.ui.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.ui.custom.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.feature.mainscreenloansection.api.DataBinderMapperImpl());
        arrayList.add(new sber.ds.core.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Example: R.layout.customer_loan_request_status_item gives 1, while any other id gives 0
        // and the method returns null.
        int layoutIndex = layoutIds.get(layoutId);
        if (layoutIndex > 0) {
            Object tag = view.getTag();
            // Data-binding layouts carry a tag on the root view, so a null tag means the view was
            // not inflated from one. That is treated as an error rather than a miss.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (layoutIndex == 1) {
                // The tag must be the layout's name with suffix _0. A view with any other tag
                // throws below instead of returning null.
                if ("layout/customer_loan_request_status_item_0".equals(tag)) {
                    return new CustomerLoanRequestStatusItemBindingImpl(dataBindingComponent, view);
                }
                // The message is built from the received tag and this text, so the log shows what
                // the view actually carried.
                throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for customer_loan_request_status_item is invalid. Received: "));
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // No binding is built from several root views here. For a known layout id the first view
        // must still be tagged, and the method then returns null.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
