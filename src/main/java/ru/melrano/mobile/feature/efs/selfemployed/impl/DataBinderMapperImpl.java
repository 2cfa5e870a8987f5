/*
 * Resolves the self-employed module's layout resource ids to their data binding classes. A static
 * table turns each of twenty layout ids into a local number from 1 to 20. getDataBinder looks the
 * id up and checks that the root view carries the exact layout tag. It then builds the binding,
 * either through the binding's own two-argument constructor or by first collecting child views
 * with ViewDataBinding.mapBindings, setting every dirty bit and invalidating. Ids missing from the
 * table give null, and collectDependencies names the mappers of other modules that can resolve
 * those layouts instead.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import ru.sber.nova.components.editable.DesignCheckableField;
import ru.sber.nova.components.editable.DesignTextInputField;
import ru.sber.nova.components.readonly.DesignHintBannerField;
import ru.sber.nova.components.readonly.DesignSimpleTextField;
import ru.sber.nova.components.readonly.singlechiocechip.DesignSingleChoiceChipHintField;
import ru.sber.nova.components.textfields.DesignTextInputBaseField;
import ru.sber.nova.components.valueselect.DesignValueSelectBaseField;
import ru.sber.nova.core.view.viewpager.indicator.StretchPageIndicator;
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedNorneLixBindingImpl;
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedNorneLixBottomSheetBindingImpl;
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedNorneLixCardsBindingImpl;
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedNorneLixForeignOrgItemBindingImpl;
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedNorneLixGoodsCardBindingImpl;
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedNorneLixGoodsCostAndCountItemV2BindingImpl;
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedNorneLixGoodsCostItemBindingImpl;
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedNorneLixGoodsCountItemBindingImpl;
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedNorneLixGoodsHeaderItemBindingImpl;
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedNorneLixGoodsNameItemBindingImpl;
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedNorneLixGoodsNameOrganizationItemV2BindingImpl;
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedNorneLixInnItemBindingImpl;
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedNorneLixPaymentDateItemBindingImpl;
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedNorneLixTypeClientItemBindingImpl;
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedNorneLixTypeClientV2ItemBindingImpl;
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedSubmenuActionBindingImpl;
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSempNorneLixErrorBannerLimitCardsBindingImpl;
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSempViewpagerBindingImpl;
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.SelfEmployedMenuIncomeBottomSheetDialogLayoutBindingImpl;
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.SempAboutScreenBindingImpl;

/**
 * Holds no instance state; every lookup goes through the static table, so any instance behaves the
 * same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers used by the switch in getDataBinder. They start at 1 because SparseIntArray.get
   * returns 0 for a key it does not hold, so 0 must stay free to mean the layout is not one of
   * this module's. Each constant must equal the value put for its layout in the static block.
   */
  private static final int LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTI = 1;

  private static final int LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTICARDS = 2;

  private static final int LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTIFOREIGNORGITEM = 3;

  private static final int LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTIGOODSCARD = 4;

  private static final int LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTIGOODSCOSTANDCOUNTITEMV2 = 5;

  private static final int LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTIGOODSCOSTITEM = 6;

  private static final int LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTIGOODSCOUNTITEM = 7;

  private static final int LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTIGOODSHEADERITEM = 8;

  private static final int LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTIGOODSNAMEITEM = 9;

  private static final int LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTIGOODSNAMEORGANIZATIONITEMV2 = 10;

  private static final int LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTIINNITEM = 11;

  private static final int LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTIPAYMENTDATEITEM = 12;

  private static final int LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTITYPECLIENTITEM = 13;

  private static final int LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTITYPECLIENTV2ITEM = 14;

  private static final int LAYOUT_EFSSELFEMPLOYEDSUBMENUACTION = 15;

  private static final int LAYOUT_EFSSEMPRECEIPTMULTIERRORBANNERLIMITCARDS = 16;

  private static final int LAYOUT_EFSSEMPVIEWPAGER = 17;

  private static final int LAYOUT_SELFEMPLOYEDMENUINCOMEBOTTOMSHEETDIALOGLAYOUT = 18;

  private static final int LAYOUT_SELFEMPLOYEDRECEIPTMULTIBOTTOMSHEETDIALOGLAYOUT = 19;

  private static final int LAYOUT_SEMPABOUTSCREEN = 20;

  /**
   * Key is an R.layout id and value is one of the local numbers above. The initial capacity of 20
   * matches the twenty entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Runs once when the class loads. Each value must match the case label of its layout: for
    // example, efs_self_employed_receipt_multi_cards is put with 2, which selects the
    // LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTICARDS case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.selfemployed.impl.R.layout.efs_self_employed_receipt_multi, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.selfemployed.impl.R.layout.efs_self_employed_receipt_multi_cards, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.selfemployed.impl.R.layout.efs_self_employed_receipt_multi_foreign_org_item, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.selfemployed.impl.R.layout.efs_self_employed_receipt_multi_goods_card, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.selfemployed.impl.R.layout.efs_self_employed_receipt_multi_goods_cost_and_count_item_v2, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.selfemployed.impl.R.layout.efs_self_employed_receipt_multi_goods_cost_item, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.selfemployed.impl.R.layout.efs_self_employed_receipt_multi_goods_count_item, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.selfemployed.impl.R.layout.efs_self_employed_receipt_multi_goods_header_item, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.selfemployed.impl.R.layout.efs_self_employed_receipt_multi_goods_name_item, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.selfemployed.impl.R.layout.efs_self_employed_receipt_multi_goods_name_organization_item_v2, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.selfemployed.impl.R.layout.efs_self_employed_receipt_multi_inn_item, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.selfemployed.impl.R.layout.efs_self_employed_receipt_multi_payment_date_item, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.selfemployed.impl.R.layout.efs_self_employed_receipt_multi_type_client_item, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.selfemployed.impl.R.layout.efs_self_employed_receipt_multi_type_client_v2_item, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.selfemployed.impl.R.layout.efs_self_employed_submenu_action, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.selfemployed.impl.R.layout.efs_semp_receipt_multi_error_banner_limit_cards, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.selfemployed.impl.R.layout.efs_semp_viewpager, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.selfemployed.impl.R.layout.self_employed_menu_income_bottom_sheet_dialog_layout, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.selfemployed.impl.R.layout.self_employed_receipt_multi_bottom_sheet_dialog_layout, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.selfemployed.impl.R.layout.semp_about_screen, 20);
  }

  /**
   * Lists the mappers of the libraries and modules whose layouts this module uses, so that an id
   * this mapper answers with null can be resolved by one of them. Each call builds a new list and
   * new mapper instances.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 11 equals the number of add calls below; adding another dependency only grows the
    // list past it.
    ArrayList<DataBinderMapper> result = new ArrayList<>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.sber.nova.components.DataBinderMapperImpl());
    result.add(new ru.sber.nova.core.DataBinderMapperImpl());
    result.add(new ru.sber.nova.viewmodel.DataBinderMapperImpl());
    result.add(new ru.melrano.mobile.common.main.screen.DataBinderMapperImpl());
    result.add(new ru.melrano.mobile.core.expandable.list.DataBinderMapperImpl());
    result.add(new ru.melrano.mobile.core.mvvm.DataBinderMapperImpl());
    result.add(new ru.melrano.mobile.core.ui.DataBinderMapperImpl());
    result.add(new ru.melrano.mobile.core.ui.custom.DataBinderMapperImpl());
    result.add(new ru.melrano.mobile.feature.salestools.api.DataBinderMapperImpl());
    result.add(new sber.ds.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when the layout is known but the root
   * has no tag, and IllegalArgumentException when the tag is not the exact string expected for
   * that layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table, such as a layout from a dependency module, gives 0. That
    // skips the whole block and reaches the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag is the only thing that confirms which layout the view came from. Without it
      // no case can be checked, so the method throws here rather than returning null, which would
      // mean an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Two building patterns follow. Some cases call a two-argument constructor and leave the
      // child lookup to the binding class. The others call mapBindings with the number of slots to
      // fill and pass the found child views to the constructor. They then set every dirty bit,
      // clear the child tags, attach the binding to the root and call invalidateAll.
      switch(localizedLayoutId) {
        case  LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTI: {
          // equals is called on the literal, so a tag of another type, for example an Integer,
          // never matches and reaches the throw below instead of failing with a cast error.
          if ("layout/efs_self_employed_receipt_multi_0".equals(tag)) {
            return new EfsSelfEmployedNorneLixBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from a different layout
          // shows which layout it actually was.
          throw new IllegalArgumentException("The tag for efs_self_employed_receipt_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTICARDS: {
          if ("layout/efs_self_employed_receipt_multi_cards_0".equals(tag)) {
            // Fills one slot: bindings[0] is the RecyclerView passed to the constructor. The two
            // null arguments mean there are no included layouts and no extra id-located views.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            EfsSelfEmployedNorneLixCardsBindingImpl _binding = new EfsSelfEmployedNorneLixCardsBindingImpl(component, view, ((RecyclerView) bindings[0]));
            // -1L sets all 64 bits, so every bound property counts as changed and the first
            // binding pass writes all of them.
            _binding.dirtyFlags = -1L;
            ((android.view.View) _binding.recyclerView).setTag(null);
            // Attaches the binding to the root through View.setTag(int, Object) under key
            // 2131429429. Cases whose bindings[0] is a separate ConstraintLayout use setRootTag
            // instead.
            view.setTag(2131429429, _binding);
            // Called last, after the views are wired and their tags are cleared, so the rebind it
            // requests works on the finished binding.
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for efs_self_employed_receipt_multi_cards is invalid. Received: " + tag);
        }
        // Same steps as the cards case, with a DesignCheckableField as the single bound view.
        case  LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTIFOREIGNORGITEM: {
          if ("layout/efs_self_employed_receipt_multi_foreign_org_item_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            EfsSelfEmployedNorneLixForeignOrgItemBindingImpl _binding = new EfsSelfEmployedNorneLixForeignOrgItemBindingImpl(component, view, ((DesignCheckableField) bindings[0]));
            _binding.dirtyFlags = -1L;
            ((android.view.View) _binding.checkableField).setTag(null);
            view.setTag(2131429429, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for efs_self_employed_receipt_multi_foreign_org_item is invalid. Received: " + tag);
        }
        // Cases 1, 4 to 8, 11, 12 and 20 build the binding with the constructor alone. None of the
        // tag clearing, dirty-flag or invalidate steps happen in this method for them.
        case  LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTIGOODSCARD: {
          if ("layout/efs_self_employed_receipt_multi_goods_card_0".equals(tag)) {
            return new EfsSelfEmployedNorneLixGoodsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efs_self_employed_receipt_multi_goods_card is invalid. Received: " + tag);
        }
        case  LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTIGOODSCOSTANDCOUNTITEMV2: {
          if ("layout/efs_self_employed_receipt_multi_goods_cost_and_count_item_v2_0".equals(tag)) {
            return new EfsSelfEmployedNorneLixGoodsCostAndCountItemV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efs_self_employed_receipt_multi_goods_cost_and_count_item_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTIGOODSCOSTITEM: {
          if ("layout/efs_self_employed_receipt_multi_goods_cost_item_0".equals(tag)) {
            return new EfsSelfEmployedNorneLixGoodsCostItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efs_self_employed_receipt_multi_goods_cost_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTIGOODSCOUNTITEM: {
          if ("layout/efs_self_employed_receipt_multi_goods_count_item_0".equals(tag)) {
            return new EfsSelfEmployedNorneLixGoodsCountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efs_self_employed_receipt_multi_goods_count_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTIGOODSHEADERITEM: {
          if ("layout/efs_self_employed_receipt_multi_goods_header_item_0".equals(tag)) {
            return new EfsSelfEmployedNorneLixGoodsHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efs_self_employed_receipt_multi_goods_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTIGOODSNAMEITEM: {
          if ("layout/efs_self_employed_receipt_multi_goods_name_item_0".equals(tag)) {
            // Three slots: bindings[0] is the root ConstraintLayout, bindings[1] the RecyclerView
            // and bindings[2] the name field. The constructor takes the field first, so the
            // indexes are passed as 2 and then 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            EfsSelfEmployedNorneLixGoodsNameItemBindingImpl _binding = new EfsSelfEmployedNorneLixGoodsNameItemBindingImpl(component, view, ((DesignTextInputField) bindings[2]), ((RecyclerView) bindings[1]));
            _binding.dirtyFlags = -1L;
            ((android.view.View) _binding.nameField).setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            ((android.view.View) _binding.recyclerView).setTag(null);
            // Here bindings[0] is a ConstraintLayout whose tag is cleared separately, and the
            // binding is attached with setRootTag rather than the keyed setTag used by the
            // single-view cases.
            _binding.setRootTag(view);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for efs_self_employed_receipt_multi_goods_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTIGOODSNAMEORGANIZATIONITEMV2: {
          if ("layout/efs_self_employed_receipt_multi_goods_name_organization_item_v2_0".equals(tag)) {
            // One slot holding a DesignTextInputBaseField; otherwise the same steps as the cards
            // case.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            EfsSelfEmployedNorneLixGoodsNameOrganizationItemV2BindingImpl _binding = new EfsSelfEmployedNorneLixGoodsNameOrganizationItemV2BindingImpl(component, view, ((DesignTextInputBaseField) bindings[0]));
            _binding.dirtyFlags = -1L;
            ((android.view.View) _binding.textField).setTag(null);
            view.setTag(2131429429, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for efs_self_employed_receipt_multi_goods_name_organization_item_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTIINNITEM: {
          if ("layout/efs_self_employed_receipt_multi_inn_item_0".equals(tag)) {
            return new EfsSelfEmployedNorneLixInnItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efs_self_employed_receipt_multi_inn_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTIPAYMENTDATEITEM: {
          if ("layout/efs_self_employed_receipt_multi_payment_date_item_0".equals(tag)) {
            return new EfsSelfEmployedNorneLixPaymentDateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for efs_self_employed_receipt_multi_payment_date_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTITYPECLIENTITEM: {
          if ("layout/efs_self_employed_receipt_multi_type_client_item_0".equals(tag)) {
            // One slot holding a DesignSingleChoiceChipHintField; the chip field's tag is cleared
            // before the binding is stored on the root.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            EfsSelfEmployedNorneLixTypeClientItemBindingImpl _binding = new EfsSelfEmployedNorneLixTypeClientItemBindingImpl(component, view, ((DesignSingleChoiceChipHintField) bindings[0]));
            _binding.dirtyFlags = -1L;
            ((android.view.View) _binding.chipField).setTag(null);
            view.setTag(2131429429, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for efs_self_employed_receipt_multi_type_client_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EFSSELFEMPLOYEDRECEIPTMULTITYPECLIENTV2ITEM: {
          if ("layout/efs_self_employed_receipt_multi_type_client_v2_item_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            EfsSelfEmployedNorneLixTypeClientV2ItemBindingImpl _binding = new EfsSelfEmployedNorneLixTypeClientV2ItemBindingImpl(component, view, ((DesignValueSelectBaseField) bindings[0]));
            _binding.dirtyFlags = -1L;
            ((android.view.View) _binding.valueSelectField).setTag(null);
            view.setTag(2131429429, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for efs_self_employed_receipt_multi_type_client_v2_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EFSSELFEMPLOYEDSUBMENUACTION: {
          if ("layout/efs_self_employed_submenu_action_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            EfsSelfEmployedSubmenuActionBindingImpl _binding = new EfsSelfEmployedSubmenuActionBindingImpl(component, view, ((DesignSimpleTextField) bindings[0]));
            _binding.dirtyFlags = -1L;
            ((android.view.View) _binding.textField).setTag(null);
            view.setTag(2131429429, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for efs_self_employed_submenu_action is invalid. Received: " + tag);
        }
        case  LAYOUT_EFSSEMPRECEIPTMULTIERRORBANNERLIMITCARDS: {
          if ("layout/efs_semp_receipt_multi_error_banner_limit_cards_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            EfsSempNorneLixErrorBannerLimitCardsBindingImpl _binding = new EfsSempNorneLixErrorBannerLimitCardsBindingImpl(component, view, ((DesignHintBannerField) bindings[0]));
            _binding.dirtyFlags = -1L;
            ((android.view.View) _binding.bannerField).setTag(null);
            view.setTag(2131429429, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for efs_semp_receipt_multi_error_banner_limit_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_EFSSEMPVIEWPAGER: {
          if ("layout/efs_semp_viewpager_0".equals(tag)) {
            // With three slots, the root ConstraintLayout is at index 0, the ViewPager2 at 1 and
            // the StretchPageIndicator at 2. viewIndexes supplies the ids mapBindings uses to
            // place views that have no binding tag.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, EfsSempViewpagerBindingImpl.viewIndexes);
            // the casts check the types of the bound views
            StretchPageIndicator indicator = (StretchPageIndicator) bindings[2];
            ViewPager2 pager = (ViewPager2) bindings[1];
            EfsSempViewpagerBindingImpl _binding = new EfsSempViewpagerBindingImpl(component, view, 0);
            _binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            _binding.setRootTag(view);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for efs_semp_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_SELFEMPLOYEDMENUINCOMEBOTTOMSHEETDIALOGLAYOUT: {
          if ("layout/self_employed_menu_income_bottom_sheet_dialog_layout_0".equals(tag)) {
            // Four slots for this dialog: the root ConstraintLayout at 0, the button at 1 and the
            // two text views at 2 and 3, placed through the ids in sViewsWithIds.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, SelfEmployedMenuIncomeBottomSheetDialogLayoutBindingImpl.sViewsWithIds);
            // the casts check the types of the bound views
            AppCompatButton button = (AppCompatButton) bindings[1];
            AppCompatTextView firstTextView = (AppCompatTextView) bindings[2];
            AppCompatTextView secondTextView = (AppCompatTextView) bindings[3];
            SelfEmployedMenuIncomeBottomSheetDialogLayoutBindingImpl _binding = new SelfEmployedMenuIncomeBottomSheetDialogLayoutBindingImpl(component, view, 0);
            // This binding class names its flag field mDirtyFlags rather than dirtyFlags; the
            // value -1L has the same meaning as in the other cases.
            _binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            _binding.setRootTag(view);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for self_employed_menu_income_bottom_sheet_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELFEMPLOYEDRECEIPTMULTIBOTTOMSHEETDIALOGLAYOUT: {
          if ("layout/self_employed_receipt_multi_bottom_sheet_dialog_layout_0".equals(tag)) {
            // Handled like the cards case: one RecyclerView slot, with the binding stored on the
            // root under the keyed tag.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            EfsSelfEmployedNorneLixBottomSheetBindingImpl _binding = new EfsSelfEmployedNorneLixBottomSheetBindingImpl(component, view, ((RecyclerView) bindings[0]));
            _binding.dirtyFlags = -1L;
            ((android.view.View) _binding.recyclerView).setTag(null);
            view.setTag(2131429429, _binding);
            _binding.invalidateAll();
            return _binding;
          }
          throw new IllegalArgumentException("The tag for self_employed_receipt_multi_bottom_sheet_dialog_layout is invalid. Received: " + tag);
        }
        // This is the last table entry. A new layout needs a constant, a put in the static block
        // and a case here; otherwise its id reaches the return of null.
        case  LAYOUT_SEMPABOUTSCREEN: {
          if ("layout/semp_about_screen_0".equals(tag)) {
            return new SempAboutScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for semp_about_screen is invalid. Received: " + tag);
        }
      }
    }
    // Reached for every id outside the table. It would also be reached by a table value that has
    // no matching case.
    return null;
  }

  /**
   * Overload for inflations that yield several root views. For a known id it only checks that
   * views[0] carries a tag, throwing if not. It returns null for every input, so none of this
   * module's layouts are bound through this path.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read; reading it would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
