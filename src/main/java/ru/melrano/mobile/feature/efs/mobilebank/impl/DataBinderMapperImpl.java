/*
 * Maps this module's four layout resource ids to their bindings and lists the mappers of
 * dependency modules. getDataBinder first turns the layout id into a local index from 1 to 4, then
 * requires the root view's tag to equal the layout's name with suffix _0 before building the
 * binding. An unknown layout id returns null, a null tag throws RuntimeException and a wrong tag
 * throws IllegalArgumentException. Three layouts are built by their binding's own constructor,
 * while the promo activity binding is assembled here from the mapped views.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl;

import strings.PairedStringFormatter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.StableInsetsCollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import ru.sber.nova.components.readonly.DesignButtonsField;
import ru.sber.nova.components.readonly.DesignSimpleTextField;
import ru.melrano.mobile.feature.efs.mobilebank.impl.databinding.EnableFullTariffMobilebankPromoActivityBindingImpl;
import ru.melrano.mobile.feature.efs.mobilebank.impl.databinding.MobileBankAccountEnableNotificationsInputFragmentBindingImpl;
import ru.melrano.mobile.feature.efs.mobilebank.impl.databinding.MobileBankAccountNotificationsStatusFragmentBindingImpl;
import ru.melrano.mobile.feature.efs.mobilebank.impl.databinding.MobileBankCardPreviewMenuItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get gives 0 for ids not put here, so 0 means the layout belongs to another
     * module.
     */
    public static final SparseIntArray layoutIds;

    static {
        // Capacity four, one entry per layout. Indices 1 to 4 are the branch keys in
        // getDataBinder.
        SparseIntArray sparseIntArray = new SparseIntArray(4);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.enable_full_tariff_mobilebank_promo_activity, 1);
        layoutIds.put(R.layout.mobile_bank_account_enable_notifications_input_fragment, 2);
        layoutIds.put(R.layout.mobile_bank_account_notifications_status_fragment, 3);
        layoutIds.put(R.layout.mobile_bank_card_preview_menu_item, 4);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity matches the eight mappers added below.
        ArrayList arrayList = new ArrayList(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new ru.sber.nova.components.DataBinderMapperImpl());
        arrayList.add(new ru.sber.nova.core.DataBinderMapperImpl());
        arrayList.add(new ru.sber.nova.viewmodel.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.mvvm.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.ui.DataBinderMapperImpl());
        arrayList.add(new ru.melrano.mobile.core.ui.custom.DataBinderMapperImpl());
        arrayList.add(new sber.ds.core.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Example: R.layout.mobile_bank_card_preview_menu_item yields 4 and reaches the last
        // branch, while an id from another module yields 0 and null is returned.
        int layoutIndex = layoutIds.get(layoutId);
        if (layoutIndex > 0) {
            Object tag = view.getTag();
            // A null tag means the view was not inflated from a data-binding layout. It throws
            // instead of letting another mapper try.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (layoutIndex == 1) {
                if ("layout/enable_full_tariff_mobilebank_promo_activity_0".equals(tag)) {
                    Object viewIds = EnableFullTariffMobilebankPromoActivityBindingImpl.idMap;
                    // Eight slots: slot 0 is the root LinearLayout and slots 1 to 7 are the views
                    // cast below. idMap decides which view id fills which slot.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, EnableFullTariffMobilebankPromoActivityBindingImpl.idMap);
                    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
                    StableInsetsCollapsingToolbarLayout collapsingToolbarLayout = (StableInsetsCollapsingToolbarLayout) bindings[2];
                    LinearLayout contentLayout = (LinearLayout) bindings[3];
                    DesignButtonsField buttonsField = (DesignButtonsField) bindings[7];
                    NestedScrollView scrollView = (NestedScrollView) bindings[5];
                    DesignSimpleTextField textField = (DesignSimpleTextField) bindings[6];
                    Toolbar toolbar = (Toolbar) bindings[4];
                    // The constructor receives the views in its own parameter order, not in slot
                    // order.
                    EnableFullTariffMobilebankPromoActivityBindingImpl binding = new EnableFullTariffMobilebankPromoActivityBindingImpl(dataBindingComponent,
                            view, appBarLayout, contentLayout, buttonsField, scrollView, textField, toolbar);
                    // Starts with every dirty bit set, the same first step the status item binding
                    // takes in its constructor.
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    // Associates the root view with this binding after the root's layout tag was
                    // cleared just above.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // Reached when the id matched but the tag names a different layout or variant. The
                // message includes the received tag.
                throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for enable_full_tariff_mobilebank_promo_activity is invalid. Received: "));
            }
            if (layoutIndex == 2) {
                if ("layout/mobile_bank_account_enable_notifications_input_fragment_0".equals(tag)) {
                    // The other three layouts map their views inside their binding's constructor.
                    return new MobileBankAccountEnableNotificationsInputFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for mobile_bank_account_enable_notifications_input_fragment is invalid. Received: "));
            }
            if (layoutIndex == 3) {
                if ("layout/mobile_bank_account_notifications_status_fragment_0".equals(tag)) {
                    return new MobileBankAccountNotificationsStatusFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for mobile_bank_account_notifications_status_fragment is invalid. Received: "));
            }
            if (layoutIndex == 4) {
                if ("layout/mobile_bank_card_preview_menu_item_0".equals(tag)) {
                    return new MobileBankCardPreviewMenuItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for mobile_bank_card_preview_menu_item is invalid. Received: "));
            }
        }
        // Also reached for an index above 4, which layoutIds never stores.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // No binding here spans several root views. For a known layout id the first view must
        // still carry a tag, and the result is then null.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
