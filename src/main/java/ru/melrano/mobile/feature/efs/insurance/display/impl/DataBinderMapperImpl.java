/*
 * Maps this module's layouts to their data binding classes. A static table turns a layout resource
 * id into a local id from 1 to 11. getDataBinder checks the root view's tag against the single
 * name expected for that id and builds the matching binding. It throws when the tag is missing or
 * different, and returns null for ids outside the table. Two layouts have their bindings assembled
 * here from mapped child views, while the rest use their binding's own constructor.
 * createDataBinders supplies the mappers of eleven other packages.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import databinder.BaseBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import ru.sber.nova.components.editable.DesignExpandableField;
import ru.melrano.mobile.feature.efs.insurance.display.impl.databinding.TorlaRiaContractDetailsActionsLayoutBinding;
import ru.melrano.mobile.feature.efs.insurance.display.impl.databinding.TorlaRiaContractDetailsActionsLayoutBindingImpl;
import ru.melrano.mobile.feature.efs.insurance.display.impl.databinding.TorlaRiaContractDetailsComboCoverageItemLayoutBindingImpl;
import ru.melrano.mobile.feature.efs.insurance.display.impl.databinding.TorlaRiaContractDetailsComboCoverageTitleLayoutBindingImpl;
import ru.melrano.mobile.feature.efs.insurance.display.impl.databinding.TorlaRiaContractDetailsInfoExpandableItemBinding;
import ru.melrano.mobile.feature.efs.insurance.display.impl.databinding.TorlaRiaContractDetailsInfoExpandableItemBindingImpl;
import ru.melrano.mobile.feature.efs.insurance.display.impl.databinding.TorlaRiaContractDetailsInfoLayoutBindingImpl;
import ru.melrano.mobile.feature.efs.insurance.display.impl.databinding.TorlaRiaContractDetailsPaymentStatusLayoutBindingImpl;
import ru.melrano.mobile.feature.efs.insurance.display.impl.databinding.TorlaRiaContractDetailsPaymentStatusShimmerLayoutBindingImpl;
import ru.melrano.mobile.feature.efs.insurance.display.impl.databinding.TorlaRiaContractDetailsRelevanceLayoutBindingImpl;
import ru.melrano.mobile.feature.efs.insurance.display.impl.databinding.TorlaRiaContractDetailsServiceLayoutBindingImpl;
import ru.melrano.mobile.feature.efs.insurance.display.impl.databinding.TorlaRiaContractDetailsStatusLayoutBindingImpl;
import ru.melrano.mobile.feature.efs.insurance.display.impl.databinding.TorlaRiaDradaLioStatusInfoItemBindingImpl;

import strings.PairedStringFormatter;

public class DataBinderMapperImpl extends BaseBinderMapper {
    /**
     * Maps a layout resource id to a local id from 1 to 11. Both lookups read it, and a layout id
     * that is absent reads as 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(11);

    static {
        // Each entry pairs one layout with a case of the switch in getDataBinder, so adding a
        // layout means adding both an entry here and a matching case.
        layoutIds.put(2131625913, 1);
        layoutIds.put(2131625915, 2);
        layoutIds.put(2131625916, 3);
        layoutIds.put(2131625919, 4);
        layoutIds.put(2131625920, 5);
        layoutIds.put(2131625921, 6);
        layoutIds.put(2131625922, 7);
        layoutIds.put(2131625923, 8);
        layoutIds.put(2131625924, 9);
        layoutIds.put(2131625925, 10);
        layoutIds.put(2131625942, 11);
    }

    @Override // databinder.BaseBinderMapper
    public final List<BaseBinderMapper> createDataBinders() {
        // Sized for exactly the eleven mappers added below.
        ArrayList arrayList = new ArrayList(11);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new ru.sber.nova.components.DataBinderMapperImpl());
        arrayList.add(new ru.sber.nova.core.DataBinderMapperImpl());
        arrayList.add(new ru.sber.nova.viewmodel.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.common.main.screen.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.expandable.list.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.mvvm.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.operation.result.api.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.ui.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.ui.custom.DataBinderMapperImpl());
        arrayList.add(new sber.ds.core.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // databinder.BaseBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a localId above 0 means the layout is
        // in the table, and anything else skips straight to returning null.
        int localId = layoutIds.get(layoutId);
        if (localId > 0) {
            Object tag = view.getTag();
            // An untagged root view of a known layout is an error, not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case accepts one exact tag, for example
            // "layout/insurance_display_contract_details_status_layout_0" for local id 10. Any
            // other tag throws IllegalArgumentException, with a message built from the received
            // tag and the prefix text.
            switch (localId) {
                case 1:
                    if ("layout/insurance_display_contract_details_actions_layout_0".equals(tag)) {
                        // mapBindings walks the view tree for 1 bound view, and its element 0,
                        // cast to LinearLayout, is handed to the constructor.
                        TorlaRiaContractDetailsActionsLayoutBindingImpl actionsBinding = new TorlaRiaContractDetailsActionsLayoutBindingImpl(dataBindingComponent, view, (LinearLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
                        // Sets every dirty bit before the mapped view's tag is cleared and the
                        // root is tagged with this binding.
                        actionsBinding.dirtyFlags = -1L;
                        ((TorlaRiaContractDetailsActionsLayoutBinding) actionsBinding).actionsLayout.setTag(null);
                        // tag the root view with its binding
                        view.setTag(2131429429, actionsBinding);
                        actionsBinding.t1();
                        return actionsBinding;
                    }
                    // Reached only when the tag is present but differs from the expected string.
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for insurance_display_contract_details_actions_layout is invalid. Received: "));
                case 2:
                    if ("layout/insurance_display_contract_details_combo_coverage_item_layout_0".equals(tag)) {
                        // Cases 2, 3 and 5 to 11 hand the whole view to the binding's two-argument
                        // constructor, with no mapping done here.
                        return new TorlaRiaContractDetailsComboCoverageItemLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for insurance_display_contract_details_combo_coverage_item_layout is invalid. Received: "));
                case 3:
                    if ("layout/insurance_display_contract_details_combo_coverage_title_layout_0".equals(tag)) {
                        return new TorlaRiaContractDetailsComboCoverageTitleLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for insurance_display_contract_details_combo_coverage_title_layout is invalid. Received: "));
                case 4:
                    if ("layout/insurance_display_contract_details_info_expandable_item_0".equals(tag)) {
                        // Maps 4 bound views. Index 0 is a ConstraintLayout whose tag is cleared
                        // below, and indices 1 to 3 feed the constructor.
                        Object[] boundViews = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null);
                        // Arguments are taken out of array order: index 3 as the ImageView, 1 as
                        // the DesignExpandableField and 2 as the TextView.
                        TorlaRiaContractDetailsInfoExpandableItemBindingImpl itemBinding = new TorlaRiaContractDetailsInfoExpandableItemBindingImpl(dataBindingComponent, view, (ImageView) boundViews[3], (DesignExpandableField) boundViews[1], (TextView) boundViews[2]);
                        // Sets every dirty bit before the tags of the icon, the expandable field,
                        // the text and the ConstraintLayout are cleared and the root tag is set.
                        itemBinding.dirtyFlags = -1L;
                        ((TorlaRiaContractDetailsInfoExpandableItemBinding) itemBinding).infoIcon.setTag(null);
                        ((View) ((TorlaRiaContractDetailsInfoExpandableItemBinding) itemBinding).expandableField).setTag(null);
                        ((TorlaRiaContractDetailsInfoExpandableItemBinding) itemBinding).infoText.setTag(null);
                        ((ConstraintLayout) boundViews[0]).setTag(null);
                        ((ViewDataBinding) itemBinding).setRootTag(view);
                        itemBinding.t1();
                        return itemBinding;
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for insurance_display_contract_details_info_expandable_item is invalid. Received: "));
                case 5:
                    if ("layout/insurance_display_contract_details_info_layout_0".equals(tag)) {
                        return new TorlaRiaContractDetailsInfoLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for insurance_display_contract_details_info_layout is invalid. Received: "));
                case 6:
                    if ("layout/insurance_display_contract_details_payment_status_layout_0".equals(tag)) {
                        return new TorlaRiaContractDetailsPaymentStatusLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for insurance_display_contract_details_payment_status_layout is invalid. Received: "));
                case 7:
                    if ("layout/insurance_display_contract_details_payment_status_shimmer_layout_0".equals(tag)) {
                        return new TorlaRiaContractDetailsPaymentStatusShimmerLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for insurance_display_contract_details_payment_status_shimmer_layout is invalid. Received: "));
                case 8:
                    if ("layout/insurance_display_contract_details_relevance_layout_0".equals(tag)) {
                        return new TorlaRiaContractDetailsRelevanceLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for insurance_display_contract_details_relevance_layout is invalid. Received: "));
                case 9:
                    if ("layout/insurance_display_contract_details_service_layout_0".equals(tag)) {
                        return new TorlaRiaContractDetailsServiceLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for insurance_display_contract_details_service_layout is invalid. Received: "));
                case 10:
                    if ("layout/insurance_display_contract_details_status_layout_0".equals(tag)) {
                        return new TorlaRiaContractDetailsStatusLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for insurance_display_contract_details_status_layout is invalid. Received: "));
                case 11:
                    // Local id 11 is the only layout in the table outside the contract-details
                    // group.
                    if ("layout/insurance_display_statement_history_status_info_item_0".equals(tag)) {
                        return new TorlaRiaDradaLioStatusInfoItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for insurance_display_statement_history_status_info_item is invalid. Received: "));
            }
        }
        // Null means the layout id is not in this mapper's table.
        return null;
    }

    /**
     * No multi-view binding is built here, so this returns null in every case; it only checks the
     * first view's tag for a known layout id.
     */
    @Override // databinder.BaseBinderMapper
    public final ViewDataBinding getDataBinderForViews(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // An empty array returns null before any view is read, so no index error can occur.
        if (viewArr.length == 0) {
            return null;
        }
        // A known id with an untagged first view throws, while a tagged one still falls through to
        // null.
        if (layoutIds.get(layoutId) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
