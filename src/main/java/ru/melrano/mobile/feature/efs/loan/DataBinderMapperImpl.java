/*
 * Maps a layout id and its inflated root view to the matching generated binding object for the 28
 * layouts in the lookup table, and a() lists twelve other mapper instances. The static table turns
 * each supported id into a case number from 1 to 28. b() looks the id up, checks the root view's
 * tag against one exact expected string, then either calls a binding constructor directly or
 * builds the binding itself from the views returned by ViewDataBinding.mapBindings. The hand-built
 * path always runs in the same order: map the views, construct, set the flags field to -1L, clear
 * the captured views' tags, attach the binding to the root, then call t1(). c() only checks the
 * first view's tag for known ids and returns null. The table is filled once in the static
 * initializer, and this class only reads it after that.
 */
package ru.melrano.mobile.feature.efs.loan;

import strings.PairedStringFormatter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

import g6.b;
import g6.c;

import java.util.ArrayList;
import java.util.List;

import ru.sber.nova.components.readonly.DesignDivider;
import ru.melrano.mobile.core.advanced.components.shimmer.SmartyShimmerLayout;
import ru.melrano.mobile.core.lottie.animations.view.NewLottieProgressView;
import ru.melrano.mobile.core.lottie.animations.view.SbolLottieAnimationView;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanCollapseWithViewmodelBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanCsiWithViewmodelBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanCustomCardWithViewmodelBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanDividerWithViewmodelBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFillerBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentLoanAboutBinding;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentLoanAboutBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentLoanHistoryBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentLoanInfoBodyBinding;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentLoanInfoBodyBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentLoanInfoHeaderBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentLoanInfoSummaryBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentLoanPlannedScheduleBinding;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentLoanPlannedScheduleBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentOrderAboutBinding;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentOrderAboutBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentOrderInfoBodyBinding;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentOrderInfoBodyBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentOrderInfoHeaderBinding;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentOrderInfoHeaderBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentPaymentOrderDetailsBinding;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentPaymentOrderDetailsBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanHeaderPagerItemBinding;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanHeaderPagerItemBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanHintBannerFieldWithViewmodelBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanHistoryItemBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanHistoryOperationItemBinding;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanHistoryOperationItemBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanInfoActionCardLayoutWithViewmodelBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanInfoBottomSheetBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanInfoCardActionFieldWithViewmodelBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanInfoCardWithTwoActionsFieldWithViewmodelBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanMarkdownTextWithViewmodelBinding;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanMarkdownTextWithViewmodelBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanPaymentOrderMainEntryItemBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanStoriesViewModelBindingLayoutBinding;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanStoriesViewModelBindingLayoutBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanV2MainEntryItemBindingImpl;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsOanTextFieldSecondaryBinding;
import ru.melrano.mobile.feature.efs.loan.databinding.EfsOanTextFieldSecondaryBindingImpl;

/**
 * Overrides a(), b() and c() of its superclass, and keeps no per-instance state, so every instance
 * behaves the same and relies only on the static table below.
 */
public class DataBinderMapperImpl extends b {
   /**
    * Translates an incoming layout id into the switch case number used in b(). The initial
    * capacity of 28 equals the number of puts in the static block, and the values run from 1 to 28
    * with no gaps or repeats, one per switch case. A key that is not present reads back as 0
    * through SparseIntArray.get, and b() and c() treat that as unknown.
    */
   public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

   static {
      // Worked example: a call to b() with layoutId 2131625487 reads 1 here, so it takes case 1
      // and expects the tag "layout/efs_loan_collapse_with_viewmodel_0". The next id up,
      // 2131625488, reads 2 and selects case 2, and so on in ascending order.
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625487, 1);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625488, 2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625489, 3);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625490, 4);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625491, 5);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625492, 6);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625493, 7);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625494, 8);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625495, 9);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625496, 10);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625497, 11);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625498, 12);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625499, 13);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625500, 14);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625501, 15);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625502, 16);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625503, 17);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625504, 18);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625506, 19);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625507, 20);
      // This entry is the only one keyed by a named R.layout constant instead of a literal. Its
      // value, 21, selects the case that builds EfsLoanInfoBottomSheetBindingImpl.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.efs_loan_info_bottom_sheet, 21);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625509, 22);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625510, 23);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625511, 24);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625512, 25);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625513, 26);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625514, 27);
      // The last entry maps to 28, the highest case in b(). Adding a layout means adding both a
      // key with a new value here and a matching case there, or the lookup falls through to the
      // default branch.
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131625520, 28);
   }

   /**
    * Returns the other mapper instances that are combined with this one. The list holds exactly
    * twelve entries, created fresh on each call, so callers get independent instances and can
    * modify the list without affecting later calls.
    */
   @Override
   public final List<b> a() {
      // The initial capacity matches the twelve add calls below, so the backing array never has to
      // grow.
      ArrayList mappers = new ArrayList(12);
      // The list keeps insertion order: the androidx base-adapters mapper comes first, followed by
      // the component, core and feature mappers in the order written.
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      mappers.add(new ru.sber.nova.components.DataBinderMapperImpl());
      mappers.add(new ru.sber.nova.core.DataBinderMapperImpl());
      mappers.add(new ru.sber.nova.viewmodel.DataBinderMapperImpl());
      mappers.add(new ru.melrano.mobile.common.main.screen.DataBinderMapperImpl());
      mappers.add(new ru.melrano.mobile.core.expandable.list.DataBinderMapperImpl());
      mappers.add(new ru.melrano.mobile.core.mvvm.DataBinderMapperImpl());
      mappers.add(new ru.melrano.mobile.core.ui.DataBinderMapperImpl());
      mappers.add(new ru.melrano.mobile.core.ui.custom.DataBinderMapperImpl());
      mappers.add(new ru.melrano.mobile.feature.mainscreenloansection.api.DataBinderMapperImpl());
      mappers.add(new ru.melrano.mobile.feature.salestools.api.DataBinderMapperImpl());
      mappers.add(new sber.ds.core.DataBinderMapperImpl());
      return mappers;
   }

   /**
    * Builds the binding for one inflated layout. The id is first translated through the table.
    * Unknown ids return null. Known ids need a non-null tag on the root view that equals one exact
    * "layout/<name>_0" string, otherwise an exception is thrown. Simple cases hand the view to a
    * binding constructor. The others map the child views first and assemble the binding here, then
    * finish with t1().
    */
   @Override
   public final ViewDataBinding b(c component, View view, int layoutId) {
      // Reuses the parameter to hold the case number. SparseIntArray.get returns 0 for a missing
      // key, so any id not put in the static block becomes 0 here.
      layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      // Every value in the table is between 1 and 28, so this test is true only for ids the table
      // does not contain. Those return null without the view or its tag ever being read.
      if(layoutId <= 0) {
         return null;
      } else {
         // The tag check happens only after the id is known. A null tag on a view of a supported
         // layout fails loudly with a RuntimeException instead of reaching a case.
         Object tag = view.getTag();
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            // Each case accepts exactly one tag string, the layout name with the suffix "_0",
            // compared by equals. Any other non-null tag, including one belonging to a different
            // layout, makes that case throw an IllegalArgumentException instead of returning.
            switch(layoutId) {
            // Cases 1, 2, 3, 5, 7, 9, 10, 17, 18, 20, 21, 22, 23, 25 and 27 leave all construction
            // to the binding class's (component, view) constructor and return whatever it builds.
            case 1:
               if("layout/efs_loan_collapse_with_viewmodel_0".equals(tag)) {
                  return new EfsLoanCollapseWithViewmodelBindingImpl((androidx.databinding.DataBindingComponent) component, view);
               }

               // The exception message is built by PairedStringFormatter.concat from the received
               // tag and a fixed text naming the layout, so the log shows which tag value was
               // actually found.
               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_collapse_with_viewmodel is invalid. Received: "));
            case 2:
               if("layout/efs_loan_csi_with_viewmodel_0".equals(tag)) {
                  return new EfsLoanCsiWithViewmodelBindingImpl((androidx.databinding.DataBindingComponent) component, view);
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_csi_with_viewmodel is invalid. Received: "));
            case 3:
               if("layout/efs_loan_custom_card_with_viewmodel_0".equals(tag)) {
                  return new EfsLoanCustomCardWithViewmodelBindingImpl((androidx.databinding.DataBindingComponent) component, view);
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_custom_card_with_viewmodel is invalid. Received: "));
            case 4:
               if("layout/efs_loan_divider_with_viewmodel_0".equals(tag)) {
                  // Collects a single view slot with no included-layout info and no id map, so
                  // only bindings[0] is filled, and it is cast to DesignDivider below.
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                  // The third constructor argument here is 0, and this binding's flags field is
                  // named mDirtyFlags, unlike the dirtyFlags field set in the other hand-built
                  // cases.
                  EfsLoanDividerWithViewmodelBindingImpl binding = new EfsLoanDividerWithViewmodelBindingImpl(component, view, 0);
                  // The value -1L has all 64 bits set, so every flag bit starts on before t1()
                  // runs.
                  binding.mDirtyFlags = -1L;
                  ((DesignDivider) bindings[0]).setTag(null);
                  ((ViewDataBinding) binding).setRootTag(view);
                  // t1() is called last, after the flags, tags and root link are in place. The
                  // same order is kept in every case that assembles its binding here.
                  binding.t1();
                  return binding;
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_divider_with_viewmodel is invalid. Received: "));
            case 5:
               if("layout/efs_loan_filler_0".equals(tag)) {
                  return new EfsLoanFillerBindingImpl((androidx.databinding.DataBindingComponent) component, view);
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_filler is invalid. Received: "));
            case 6:
               if("layout/efs_loan_fragment_loan_about_0".equals(tag)) {
                  // The id map passed to mapBindings lets views that are found by id land at fixed
                  // array positions, in addition to the tagged ones. The array has 6 slots: the
                  // root ConstraintLayout at 0, then progress bar 1, animation 2, list 3, app bar
                  // 4 and toolbar 5.
                  Object viewsWithIds = EfsLoanFragmentLoanAboutBindingImpl.viewIdToIndex;
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, EfsLoanFragmentLoanAboutBindingImpl.viewIdToIndex);
                  AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
                  SbolLottieAnimationView animationView = (SbolLottieAnimationView) bindings[2];
                  ProgressBar progressBar = (ProgressBar) bindings[1];
                  ConstraintLayout contentLayout = (ConstraintLayout) bindings[0];
                  Toolbar toolbar = (Toolbar) bindings[5];
                  RecyclerView recyclerView = (RecyclerView) bindings[3];
                  // Arguments are passed in constructor order, not array order: animation (2),
                  // progress bar (1), root (0), toolbar (5), list (3).
                  EfsLoanFragmentLoanAboutBindingImpl binding = new EfsLoanFragmentLoanAboutBindingImpl(component, view, animationView, progressBar, contentLayout, toolbar, recyclerView);
                  // Sets every flag bit, the same way as the mDirtyFlags assignment in case 4.
                  binding.dirtyFlags = -1L;
                  ((View) ((EfsLoanFragmentLoanAboutBinding) binding).animationView).setTag(null);
                  ((EfsLoanFragmentLoanAboutBinding) binding).progressBar.setTag(null);
                  ((View) ((EfsLoanFragmentLoanAboutBinding) binding).container).setTag(null);
                  ((View) ((EfsLoanFragmentLoanAboutBinding) binding).recyclerView).setTag(null);
                  // Attaches the binding to the root view under the key 2131429429 through
                  // setTag(int, Object) rather than through setRootTag. Cases 6, 11, 15, 26 and 28
                  // use this form, while the other hand-built cases call setRootTag.
                  view.setTag(2131429429, binding);
                  binding.t1();
                  return binding;
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_fragment_loan_about is invalid. Received: "));
            case 7:
               if("layout/efs_loan_fragment_loan_history_0".equals(tag)) {
                  return new EfsLoanFragmentLoanHistoryBindingImpl(component, view);
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_fragment_loan_history is invalid. Received: "));
            case 8:
               if("layout/efs_loan_fragment_loan_info_body_0".equals(tag)) {
                  // Three slots: the root FrameLayout at index 0, the progress view at 1 and the
                  // list at 2. No id map is passed, so only tagged views are collected.
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
                  NewLottieProgressView progressView = (NewLottieProgressView) bindings[1];
                  RecyclerView recyclerView = (RecyclerView) bindings[2];
                  EfsLoanFragmentLoanInfoBodyBindingImpl binding = new EfsLoanFragmentLoanInfoBodyBindingImpl(component, view, progressView, recyclerView);
                  binding.dirtyFlags = -1L;
                  ((View) ((EfsLoanFragmentLoanInfoBodyBinding) binding).progressView).setTag(null);
                  ((FrameLayout) bindings[0]).setTag(null);
                  ((View) ((EfsLoanFragmentLoanInfoBodyBinding) binding).recyclerView).setTag(null);
                  ((ViewDataBinding) binding).setRootTag(view);
                  binding.t1();
                  return binding;
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_fragment_loan_info_body is invalid. Received: "));
            case 9:
               if("layout/efs_loan_fragment_loan_info_header_0".equals(tag)) {
                  return new EfsLoanFragmentLoanInfoHeaderBindingImpl(component, view);
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_fragment_loan_info_header is invalid. Received: "));
            case 10:
               if("layout/efs_loan_fragment_loan_info_summary_0".equals(tag)) {
                  return new EfsLoanFragmentLoanInfoSummaryBindingImpl(component, view);
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_fragment_loan_info_summary is invalid. Received: "));
            case 11:
               if("layout/efs_loan_fragment_loan_planned_schedule_0".equals(tag)) {
                  Object viewsWithIds = EfsLoanFragmentLoanPlannedScheduleBindingImpl.VIEW_ID_MAP;
                  // Eight slots with an id map: root 0, horizontal scroll view 1, progress bar 2,
                  // list 3, animation 4, chip group 5, app bar 6, toolbar 7.
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, EfsLoanFragmentLoanPlannedScheduleBindingImpl.VIEW_ID_MAP);
                  AppBarLayout appBarLayout = (AppBarLayout) bindings[6];
                  SbolLottieAnimationView animationView = (SbolLottieAnimationView) bindings[4];
                  ProgressBar progressBar = (ProgressBar) bindings[2];
                  ConstraintLayout contentLayout = (ConstraintLayout) bindings[0];
                  Toolbar toolbar = (Toolbar) bindings[7];
                  RecyclerView recyclerView = (RecyclerView) bindings[3];
                  ChipGroup chipGroup = (ChipGroup) bindings[5];
                  HorizontalScrollView chipScrollView = (HorizontalScrollView) bindings[1];
                  // Constructor order is animation (4), progress bar (2), root (0), toolbar (7),
                  // list (3), chip group (5), scroll view (1). Swapping any two of these arguments
                  // would put a view into the wrong field.
                  EfsLoanFragmentLoanPlannedScheduleBindingImpl binding = new EfsLoanFragmentLoanPlannedScheduleBindingImpl(component, view, animationView, progressBar, contentLayout, toolbar, recyclerView, chipGroup, chipScrollView);
                  binding.dirtyFlags = -1L;
                  ((View) ((EfsLoanFragmentLoanPlannedScheduleBinding) binding).loadingView).setTag(null);
                  ((EfsLoanFragmentLoanPlannedScheduleBinding) binding).progressBar.setTag(null);
                  ((View) ((EfsLoanFragmentLoanPlannedScheduleBinding) binding).container).setTag(null);
                  ((View) ((EfsLoanFragmentLoanPlannedScheduleBinding) binding).recyclerView).setTag(null);
                  ((EfsLoanFragmentLoanPlannedScheduleBinding) binding).scrollView.setTag(null);
                  // Stored under the same 2131429429 key as in case 6, not through setRootTag.
                  view.setTag(2131429429, binding);
                  binding.t1();
                  return binding;
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_fragment_loan_planned_schedule is invalid. Received: "));
            case 12:
               if("layout/efs_loan_fragment_order_about_0".equals(tag)) {
                  Object viewsWithIds = EfsLoanFragmentOrderAboutBindingImpl.VIEW_ID_MAP;
                  // Four slots with an id map: root ConstraintLayout 0, list 1, app bar 2, toolbar
                  // 3.
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, EfsLoanFragmentOrderAboutBindingImpl.VIEW_ID_MAP);
                  AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
                  RecyclerView recyclerView = (RecyclerView) bindings[1];
                  Toolbar toolbar = (Toolbar) bindings[3];
                  // This constructor takes the view first and the component last, an order that
                  // differs from every other case. Any change to its parameter list must keep that
                  // in mind.
                  EfsLoanFragmentOrderAboutBindingImpl binding = new EfsLoanFragmentOrderAboutBindingImpl(view, toolbar, recyclerView, component);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  ((View) ((EfsLoanFragmentOrderAboutBinding) binding).recyclerView).setTag(null);
                  ((ViewDataBinding) binding).setRootTag(view);
                  binding.t1();
                  return binding;
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_fragment_order_about is invalid. Received: "));
            case 13:
               if("layout/efs_loan_fragment_order_info_body_0".equals(tag)) {
                  // Two slots: the root FrameLayout at 0 and the list at 1. Both of their tags are
                  // cleared before the root link is set.
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
                  RecyclerView recyclerView = (RecyclerView) bindings[1];
                  EfsLoanFragmentOrderInfoBodyBindingImpl binding = new EfsLoanFragmentOrderInfoBodyBindingImpl(component, view, recyclerView);
                  binding.dirtyFlags = -1L;
                  ((FrameLayout) bindings[0]).setTag(null);
                  ((View) ((EfsLoanFragmentOrderInfoBodyBinding) binding).recyclerView).setTag(null);
                  ((ViewDataBinding) binding).setRootTag(view);
                  binding.t1();
                  return binding;
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_fragment_order_info_body is invalid. Received: "));
            case 14:
               if("layout/efs_loan_fragment_order_info_header_0".equals(tag)) {
                  // Five slots: root 0, shimmer layouts at 1 and 3, text views at 2 and 4. The
                  // constructor receives 3, 1, 4, 2 in that order, so the first shimmer and text
                  // come from the higher indices.
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, null);
                  SmartyShimmerLayout firstShimmerLayout = (SmartyShimmerLayout) bindings[3];
                  SmartyShimmerLayout secondShimmerLayout = (SmartyShimmerLayout) bindings[1];
                  TextView firstTextView = (TextView) bindings[4];
                  TextView secondTextView = (TextView) bindings[2];
                  EfsLoanFragmentOrderInfoHeaderBindingImpl binding = new EfsLoanFragmentOrderInfoHeaderBindingImpl(component, view, firstShimmerLayout, secondShimmerLayout, firstTextView, secondTextView);
                  binding.dirtyFlags = -1L;
                  ((View) ((EfsLoanFragmentOrderInfoHeaderBinding) binding).shimmerPrimary).setTag(null);
                  ((View) ((EfsLoanFragmentOrderInfoHeaderBinding) binding).shimmerSecondary).setTag(null);
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  ((EfsLoanFragmentOrderInfoHeaderBinding) binding).firstTextView.setTag(null);
                  ((EfsLoanFragmentOrderInfoHeaderBinding) binding).secondTextView.setTag(null);
                  ((ViewDataBinding) binding).setRootTag(view);
                  binding.t1();
                  return binding;
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_fragment_order_info_header is invalid. Received: "));
            case 15:
               if("layout/efs_loan_fragment_payment_order_details_0".equals(tag)) {
                  Object viewsWithIds = EfsLoanFragmentPaymentOrderDetailsBindingImpl.VIEW_ID_MAP;
                  // Five slots with an id map: root 0, progress bar 1, list 2, app bar 3, toolbar
                  // 4. The constructor takes progress bar, root, toolbar and list in that order.
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, EfsLoanFragmentPaymentOrderDetailsBindingImpl.VIEW_ID_MAP);
                  AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
                  ProgressBar progressBar = (ProgressBar) bindings[1];
                  ConstraintLayout contentLayout = (ConstraintLayout) bindings[0];
                  Toolbar toolbar = (Toolbar) bindings[4];
                  RecyclerView recyclerView = (RecyclerView) bindings[2];
                  EfsLoanFragmentPaymentOrderDetailsBindingImpl binding = new EfsLoanFragmentPaymentOrderDetailsBindingImpl(component, view, progressBar, contentLayout, toolbar, recyclerView);
                  binding.dirtyFlags = -1L;
                  ((EfsLoanFragmentPaymentOrderDetailsBinding) binding).progressBar.setTag(null);
                  ((View) ((EfsLoanFragmentPaymentOrderDetailsBinding) binding).layout).setTag(null);
                  ((View) ((EfsLoanFragmentPaymentOrderDetailsBinding) binding).recyclerView).setTag(null);
                  // Attached under the 2131429429 key, as in cases 6 and 11.
                  view.setTag(2131429429, binding);
                  binding.t1();
                  return binding;
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_fragment_payment_order_details is invalid. Received: "));
            case 16:
               if("layout/efs_loan_header_pager_item_0".equals(tag)) {
                  Object viewsWithIds = EfsLoanHeaderPagerItemBindingImpl.VIEW_ID_MAP;
                  // Three slots with an id map: root 0, text view 1, secondary text view 2. Only
                  // bindings[1] is passed to the constructor, and only the root's and that view's
                  // tags are cleared.
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, EfsLoanHeaderPagerItemBindingImpl.VIEW_ID_MAP);
                  TextView secondaryTextView = (TextView) bindings[2];
                  TextView textView = (TextView) bindings[1];
                  EfsLoanHeaderPagerItemBindingImpl binding = new EfsLoanHeaderPagerItemBindingImpl(component, view, textView);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  ((EfsLoanHeaderPagerItemBinding) binding).textView.setTag(null);
                  ((ViewDataBinding) binding).setRootTag(view);
                  binding.t1();
                  return binding;
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_header_pager_item is invalid. Received: "));
            case 17:
               if("layout/efs_loan_hint_banner_field_with_viewmodel_0".equals(tag)) {
                  return new EfsLoanHintBannerFieldWithViewmodelBindingImpl(component, view);
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_hint_banner_field_with_viewmodel is invalid. Received: "));
            case 18:
               if("layout/efs_loan_history_item_0".equals(tag)) {
                  return new EfsLoanHistoryItemBindingImpl(component, view);
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_history_item is invalid. Received: "));
            case 19:
               if("layout/efs_loan_history_operation_item_0".equals(tag)) {
                  // Five slots: root 0 and four text views at 1 to 4. The constructor gets them in
                  // the order 3, 2, 1, 4.
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, null);
                  TextView firstTextView = (TextView) bindings[3];
                  TextView secondTextView = (TextView) bindings[2];
                  TextView thirdTextView = (TextView) bindings[1];
                  TextView fourthTextView = (TextView) bindings[4];
                  // Traced through the tag clearing below, the views passed in this order end up
                  // in the binding's titleView, subtitleView, amountView and dateView fields.
                  EfsLoanHistoryOperationItemBindingImpl binding = new EfsLoanHistoryOperationItemBindingImpl(component, view, firstTextView, secondTextView, thirdTextView, fourthTextView);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  ((EfsLoanHistoryOperationItemBinding) binding).titleView.setTag(null);
                  ((EfsLoanHistoryOperationItemBinding) binding).subtitleView.setTag(null);
                  ((EfsLoanHistoryOperationItemBinding) binding).amountView.setTag(null);
                  ((EfsLoanHistoryOperationItemBinding) binding).dateView.setTag(null);
                  ((ViewDataBinding) binding).setRootTag(view);
                  binding.t1();
                  return binding;
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_history_operation_item is invalid. Received: "));
            case 20:
               if("layout/efs_loan_info_action_card_layout_with_viewmodel_0".equals(tag)) {
                  return new EfsLoanInfoActionCardLayoutWithViewmodelBindingImpl(component, view);
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_info_action_card_layout_with_viewmodel is invalid. Received: "));
            case 21:
               if("layout/efs_loan_info_bottom_sheet_0".equals(tag)) {
                  return new EfsLoanInfoBottomSheetBindingImpl(component, view);
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_info_bottom_sheet is invalid. Received: "));
            case 22:
               if("layout/efs_loan_info_card_action_field_with_viewmodel_0".equals(tag)) {
                  return new EfsLoanInfoCardActionFieldWithViewmodelBindingImpl((androidx.databinding.DataBindingComponent) component, view);
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_info_card_action_field_with_viewmodel is invalid. Received: "));
            case 23:
               if("layout/efs_loan_info_card_with_two_actions_field_with_viewmodel_0".equals(tag)) {
                  return new EfsLoanInfoCardWithTwoActionsFieldWithViewmodelBindingImpl((androidx.databinding.DataBindingComponent) component, view);
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_info_card_with_two_actions_field_with_viewmodel is invalid. Received: "));
            case 24:
               if("layout/efs_loan_markdown_text_with_viewmodel_0".equals(tag)) {
                  // Three slots: root 0, text view 1, divider view 2. The constructor receives the
                  // divider (2) before the text view (1).
                  Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
                  View dividerView = (View) bindings[2];
                  TextView textView = (TextView) bindings[1];
                  EfsLoanMarkdownTextWithViewmodelBindingImpl binding = new EfsLoanMarkdownTextWithViewmodelBindingImpl((androidx.databinding.DataBindingComponent) component, view, dividerView, textView);
                  binding.dirtyFlags = -1L;
                  ((EfsLoanMarkdownTextWithViewmodelBinding) binding).container.setTag(null);
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  ((EfsLoanMarkdownTextWithViewmodelBinding) binding).textView.setTag(null);
                  ((ViewDataBinding) binding).setRootTag(view);
                  binding.t1();
                  return binding;
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_markdown_text_with_viewmodel is invalid. Received: "));
            case 25:
               if("layout/efs_loan_payment_order_main_entry_item_0".equals(tag)) {
                  return new EfsLoanPaymentOrderMainEntryItemBindingImpl((androidx.databinding.DataBindingComponent) component, view);
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_payment_order_main_entry_item is invalid. Received: "));
            case 26:
               if("layout/efs_loan_stories_view_model_binding_layout_0".equals(tag)) {
                  // With a single slot, index 0 is the root itself, read directly from the
                  // returned array and cast to FrameLayout. The binding also keeps it as its
                  // container.
                  FrameLayout storiesContainer = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                  EfsLoanStoriesViewModelBindingLayoutBindingImpl binding = new EfsLoanStoriesViewModelBindingLayoutBindingImpl((androidx.databinding.DataBindingComponent) component, view, storiesContainer);
                  binding.dirtyFlags = -1L;
                  ((EfsLoanStoriesViewModelBindingLayoutBinding) binding).container.setTag(null);
                  // Attached under the 2131429429 key rather than through setRootTag.
                  view.setTag(2131429429, binding);
                  binding.t1();
                  return binding;
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_stories_view_model_binding_layout is invalid. Received: "));
            case 27:
               if("layout/efs_loan_v2_main_entry_item_0".equals(tag)) {
                  return new EfsLoanV2MainEntryItemBindingImpl((androidx.databinding.DataBindingComponent) component, view);
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_loan_v2_main_entry_item is invalid. Received: "));
            case 28:
               if("layout/efs_oan_text_field_secondary_0".equals(tag)) {
                  // As in case 26, the one mapped slot is the root view, here cast to TextView and
                  // stored as the binding's textView.
                  TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                  EfsOanTextFieldSecondaryBindingImpl binding = new EfsOanTextFieldSecondaryBindingImpl((androidx.databinding.DataBindingComponent) component, view, textView);
                  binding.dirtyFlags = -1L;
                  ((EfsOanTextFieldSecondaryBinding) binding).textView.setTag(null);
                  view.setTag(2131429429, binding);
                  binding.t1();
                  return binding;
               }

               throw new IllegalArgumentException(PairedStringFormatter.concat(tag, "The tag for efs_oan_text_field_secondary is invalid. Received: "));
            // Each table value from 1 to 28 has a case above, so this branch is reached only if a
            // value with no matching case is added to the table.
            default:
               return null;
            }
         }
      }
   }

   /**
    * Multi-view variant of b(). For a non-empty array whose id is in the table, it checks that the
    * first view has a tag, and it throws if that tag is null. Every input that does not throw
    * returns null.
    */
   @Override
   public final ViewDataBinding c(c component, View[] views, int layoutId) {
      // An empty array skips every check, including the table lookup.
      if(views.length != 0) {
         boolean isKnownLayout;
         // As in b(), an id missing from the table reads 0 and counts as unknown.
         if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            isKnownLayout = true;
         } else {
            isKnownLayout = false;
         }

         // Only views[0] is checked, and only for null. Unlike b(), the tag's content is never
         // compared with an expected string here.
         if(isKnownLayout && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         }
      }

      return null;
   }
}
