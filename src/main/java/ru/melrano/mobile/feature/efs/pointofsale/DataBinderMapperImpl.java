/*
 * Turns a layout resource id and an inflated root view into the matching data binding object for
 * the fifteen layouts registered in the static block. The static block maps each layout resource
 * id to a small local number. getDataBinder switches on that number and checks the root view's tag
 * against the layout's expected string. It then either constructs a binding directly or first
 * collects tagged views with ViewDataBinding.mapBindings and passes them to the binding's
 * constructor. For mapped bindings it sets dirtyFlags to -1L, clears some mapped views' tags,
 * stores the binding on the root and calls invalidateAll, always in that order; layout ids missing
 * from the table yield null, and collectDependencies lists the further mappers this one depends
 * on.
 */
package ru.melrano.mobile.feature.efs.pointofsale;

import strings.PairedStringFormatter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import ru.sber.nova.components.editable.DesignCheckableField;
import ru.melrano.mobile.core.view.text.DelayAutoCompleteTextView;
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosActivityStorefrontBindingImpl;
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosImplQualavelFragmentBindingImpl;
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosImplQualavelItemBinding;
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosImplQualavelItemBindingImpl;
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosRequestLoanItemBindingImpl;
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosStorefrontButtonItemBindingImpl;
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosStorefrontHorizontalPartnerItemBindingImpl;
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosStorefrontPartnerItemBindingImpl;
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosStorefrontPartnersItemBindingImpl;
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosStorefrontPlainItemBindingImpl;
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosStorefrontPostLoanItemBindingImpl;
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosStorefrontSectionHeaderItemBindingImpl;
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosStorefrontSpacerBindingImpl;
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosStorefrontStepperViewBindingImpl;
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosStorefrontStoriesItemBindingImpl;
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosStorefrontTextButtonBindingImpl;

/**
 * Holds no instance state; both getDataBinder overloads read only the static lookup table, so a
 * single instance can serve every inflation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 15 and must stay above zero, because getDataBinder treats
     * 0, the value SparseIntArray.get returns for a missing key, as an unknown layout.
     */
    private static final int LAYOUT_POSACTIVITYSTOREFRONT = 1;

    /**
     * The static block pairs this number with the pos_impl_qualavel_fragment layout, and that
     * pairing, not the constant's name, decides which case handles it.
     */
    private static final int LAYOUT_POSIMPLKLADRFRAGMENT = 2;

    /**
     * Paired in the static block with the pos_impl_qualavel_item layout.
     */
    private static final int LAYOUT_POSIMPLKLADRITEM = 3;

    private static final int LAYOUT_POSREQUESTLOANITEM = 4;

    private static final int LAYOUT_POSSTOREFRONTBUTTONITEM = 5;

    private static final int LAYOUT_POSSTOREFRONTHORIZONTALPARTNERITEM = 6;

    private static final int LAYOUT_POSSTOREFRONTPARTNERITEM = 7;

    private static final int LAYOUT_POSSTOREFRONTPARTNERSITEM = 8;

    private static final int LAYOUT_POSSTOREFRONTPLAINITEM = 9;

    private static final int LAYOUT_POSSTOREFRONTPOSTLOANITEM = 10;

    private static final int LAYOUT_POSSTOREFRONTSECTIONHEADERITEM = 11;

    private static final int LAYOUT_POSSTOREFRONTSPACER = 12;

    private static final int LAYOUT_POSSTOREFRONTSTEPPERVIEW = 13;

    private static final int LAYOUT_POSSTOREFRONTSTORIESITEM = 14;

    private static final int LAYOUT_POSSTOREFRONTTEXTBUTTON = 15;

    // View tag id under which a root view keeps its binding
    private static final int DATA_BINDING_TAG_ID = 2131429429;

    /**
     * Maps a layout resource id to its local layout number; the initial capacity of 15 matches the
     * fifteen put calls below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    static {
        // Each put pairs one layout with one distinct local number, and a repeated resource id
        // would overwrite the earlier pair.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.pointofsale.R.layout.pos_activity_storefront, LAYOUT_POSACTIVITYSTOREFRONT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.pointofsale.R.layout.pos_impl_qualavel_fragment, LAYOUT_POSIMPLKLADRFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.pointofsale.R.layout.pos_impl_qualavel_item, LAYOUT_POSIMPLKLADRITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.pointofsale.R.layout.pos_request_loan_item, LAYOUT_POSREQUESTLOANITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.pointofsale.R.layout.pos_storefront_button_item, LAYOUT_POSSTOREFRONTBUTTONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.pointofsale.R.layout.pos_storefront_horizontal_partner_item, LAYOUT_POSSTOREFRONTHORIZONTALPARTNERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.pointofsale.R.layout.pos_storefront_partner_item, LAYOUT_POSSTOREFRONTPARTNERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.pointofsale.R.layout.pos_storefront_partners_item, LAYOUT_POSSTOREFRONTPARTNERSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.pointofsale.R.layout.pos_storefront_plain_item, LAYOUT_POSSTOREFRONTPLAINITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.pointofsale.R.layout.pos_storefront_post_loan_item, LAYOUT_POSSTOREFRONTPOSTLOANITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.pointofsale.R.layout.pos_storefront_section_header_item, LAYOUT_POSSTOREFRONTSECTIONHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.pointofsale.R.layout.pos_storefront_spacer, LAYOUT_POSSTOREFRONTSPACER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.pointofsale.R.layout.pos_storefront_stepper_view, LAYOUT_POSSTOREFRONTSTEPPERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.pointofsale.R.layout.pos_storefront_stories_item, LAYOUT_POSSTOREFRONTSTORIESITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melrano.mobile.feature.efs.pointofsale.R.layout.pos_storefront_text_button, LAYOUT_POSSTOREFRONTTEXTBUTTON);
    }

    /**
     * Builds the binding for one inflated root view; for example, the spacer layout's id looks up
     * 12, its tag must equal "layout/pos_storefront_spacer_0", and a
     * PosStorefrontSpacerBindingImpl comes back, while an id absent from the table looks up 0 and
     * the method returns null without reading the view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing key gives 0, which is why every local number is at least 1.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with an untagged root fails at once with a RuntimeException, before
            // any tag string is compared.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every number from 1 to 15 has a case and each case either returns or throws, so
            // control leaves the switch only for a number outside that range.
            switch(localizedLayoutId) {
                case  LAYOUT_POSACTIVITYSTOREFRONT: {
                    // The tag must match the layout's string with the _0 suffix exactly; any other
                    // tag, including one meant for a different layout, falls through to the
                    // IllegalArgumentException below.
                    if ("layout/pos_activity_storefront_0".equals(tag)) {
                        // Ten slots with no included layouts, hence the null: slot 0 is the root
                        // ConstraintLayout and slots 1 to 9 hold the views found through
                        // viewsWithIds.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
                                PosActivityStorefrontBindingImpl.viewsWithIds);
                        // A view of a different type in any slot throws ClassCastException here,
                        // before any binding is built.
                        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
                        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[3];
                        // Type-checked although the binding keeps no field for it
                        Guideline guideline = (Guideline) bindings[8];
                        ImageView imageView = (ImageView) bindings[4];
                        FrameLayout frameLayout = (FrameLayout) bindings[6];
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
                        ProgressBar progressBar = (ProgressBar) bindings[9];
                        RecyclerView recyclerView = (RecyclerView) bindings[7];
                        Toolbar toolbar = (Toolbar) bindings[5];
                        // The constructor takes the views in its own parameter order, not in slot
                        // order: imageView from slot 4 comes before frameLayout from slot 6 and
                        // coordinatorLayout from slot 1.
                        PosActivityStorefrontBindingImpl bindingImpl = new PosActivityStorefrontBindingImpl(component, view,
                                appBarLayout, collapsingToolbarLayout, imageView, frameLayout, coordinatorLayout,
                                progressBar, recyclerView, toolbar);
                        // -1L has all 64 bits set, so every flag is marked dirty before the root
                        // tag is stored and invalidateAll runs.
                        bindingImpl.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // Keeps the binding on the root view under the library's binding tag id,
                        // so the binding can later be looked up from that view.
                        bindingImpl.setRootTag(view);
                        // Runs last, after dirtyFlags and the root tag are set, so the rebind it
                        // requests sees a fully linked binding.
                        bindingImpl.invalidateAll();
                        return bindingImpl;
                    }
                    // Passes the received tag and a layout-specific prefix to
                    // PairedStringFormatter.format, so the exception message names the layout
                    // whose tag did not match.
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for pos_activity_storefront is invalid. Received: "));
                }
                case  LAYOUT_POSIMPLKLADRFRAGMENT: {
                    if ("layout/pos_impl_qualavel_fragment_0".equals(tag)) {
                        // Unlike the other cases, includedLayouts is passed here, so mapBindings
                        // fills slots 2 to 5 with bindings of included layouts instead of plain
                        // views; slot 0 is the root, slot 1 a LinearLayout, and slots 6 to 9 the
                        // remaining views.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10,
                                PosImplQualavelFragmentBindingImpl.includedLayouts, PosImplQualavelFragmentBindingImpl.viewsWithIds);
                        // Type-checked although the binding keeps no field for them
                        AppBarLayout appBarLayout = (AppBarLayout) bindings[6];
                        LinearLayout linearLayout = (LinearLayout) bindings[8];
                        // Slots 2 to 5 hold the bindings of the four included qualavel items. The
                        // constructor takes them in the order first, fourth, third, second, which
                        // differs from their slot order.
                        PosImplQualavelItemBinding firstItem = (PosImplQualavelItemBinding) bindings[2];
                        PosImplQualavelItemBinding fourthItem = (PosImplQualavelItemBinding) bindings[5];
                        PosImplQualavelItemBinding thirdItem = (PosImplQualavelItemBinding) bindings[4];
                        LinearLayout itemsContainer = (LinearLayout) bindings[1];
                        Button button = (Button) bindings[9];
                        PosImplQualavelItemBinding secondItem = (PosImplQualavelItemBinding) bindings[3];
                        Toolbar toolbar = (Toolbar) bindings[7];
                        // Constructor order is firstItem, fourthItem, thirdItem, itemsContainer,
                        // button, secondItem, toolbar, which maps to slots 2, 5, 4, 1, 9, 3, 7;
                        // the appBarLayout and linearLayout casts are not passed on.
                        PosImplQualavelFragmentBindingImpl bindingImpl = new PosImplQualavelFragmentBindingImpl(component, view,
                                firstItem, fourthItem, thirdItem, itemsContainer, button, secondItem, toolbar);
                        // Set before the included items are linked and before setRootTag and
                        // invalidateAll, as in the other mapped cases.
                        bindingImpl.dirtyFlags = -1L;
                        // Links each included binding back to this fragment binding through
                        // mContainingBinding, which the library uses to pass a child's rebind
                        // requests up to its parent; the null check skips a slot that holds no
                        // binding.
                        ViewDataBinding firstIncluded = bindingImpl.firstItem;
                        if (firstIncluded != null) {
                            firstIncluded.mContainingBinding = bindingImpl;
                        }
                        ViewDataBinding fourthIncluded = bindingImpl.fourthItem;
                        if (fourthIncluded != null) {
                            fourthIncluded.mContainingBinding = bindingImpl;
                        }
                        ViewDataBinding thirdIncluded = bindingImpl.thirdItem;
                        if (thirdIncluded != null) {
                            thirdIncluded.mContainingBinding = bindingImpl;
                        }
                        // Cleared between linking the third and second items; all four links and
                        // both tag clears finish before setRootTag and invalidateAll below.
                        bindingImpl.contentLayout.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        ViewDataBinding secondIncluded = bindingImpl.secondItem;
                        if (secondIncluded != null) {
                            secondIncluded.mContainingBinding = bindingImpl;
                        }
                        bindingImpl.setRootTag(view);
                        bindingImpl.invalidateAll();
                        return bindingImpl;
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for pos_impl_qualavel_fragment is invalid. Received: "));
                }
                case  LAYOUT_POSIMPLKLADRITEM: {
                    if ("layout/pos_impl_qualavel_item_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                                PosImplQualavelItemBindingImpl.viewsWithIds);
                        TextView textView = (TextView) bindings[4];
                        DelayAutoCompleteTextView autoCompleteTextView = (DelayAutoCompleteTextView) bindings[3];
                        DesignCheckableField checkableField = (DesignCheckableField) bindings[6];
                        ProgressBar progressBar = (ProgressBar) bindings[5];
                        LinearLayout linearLayout = (LinearLayout) bindings[1];
                        TextInputLayout textInputLayout = (TextInputLayout) bindings[2];
                        // Arguments go in the order textView, autoCompleteTextView,
                        // checkableField, progressBar, linearLayout, textInputLayout, which come
                        // from slots 4, 3, 6, 5, 1, 2.
                        PosImplQualavelItemBindingImpl bindingImpl = new PosImplQualavelItemBindingImpl(component, view, textView,
                                autoCompleteTextView, checkableField, progressBar, linearLayout, textInputLayout);
                        bindingImpl.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        bindingImpl.setRootTag(view);
                        bindingImpl.invalidateAll();
                        return bindingImpl;
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for pos_impl_qualavel_item is invalid. Received: "));
                }
                case  LAYOUT_POSREQUESTLOANITEM: {
                    if ("layout/pos_request_loan_item_0".equals(tag)) {
                        // Only the component and the root view reach this constructor, so this
                        // mapper does none of the mapping, dirty-flag or root-tag steps it
                        // performs in the other cases.
                        return new PosRequestLoanItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for pos_request_loan_item is invalid. Received: "));
                }
                case  LAYOUT_POSSTOREFRONTBUTTONITEM: {
                    if ("layout/pos_storefront_button_item_0".equals(tag)) {
                        // Same direct construction as the loan request item; the mapper only
                        // checks the tag.
                        return new PosStorefrontButtonItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for pos_storefront_button_item is invalid. Received: "));
                }
                case  LAYOUT_POSSTOREFRONTHORIZONTALPARTNERITEM: {
                    if ("layout/pos_storefront_horizontal_partner_item_0".equals(tag)) {
                        // Direct construction: a matching tag is the only check made here.
                        return new PosStorefrontHorizontalPartnerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for pos_storefront_horizontal_partner_item is invalid. Received: "));
                }
                case  LAYOUT_POSSTOREFRONTPARTNERITEM: {
                    if ("layout/pos_storefront_partner_item_0".equals(tag)) {
                        // Direct construction, as for the horizontal partner item above.
                        return new PosStorefrontPartnerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for pos_storefront_partner_item is invalid. Received: "));
                }
                case  LAYOUT_POSSTOREFRONTPARTNERSITEM: {
                    if ("layout/pos_storefront_partners_item_0".equals(tag)) {
                        // Direct construction; this plural partners layout has its own tag string,
                        // separate from the single partner item.
                        return new PosStorefrontPartnersItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for pos_storefront_partners_item is invalid. Received: "));
                }
                case  LAYOUT_POSSTOREFRONTPLAINITEM: {
                    if ("layout/pos_storefront_plain_item_0".equals(tag)) {
                        // Direct construction; only the tag is checked.
                        return new PosStorefrontPlainItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for pos_storefront_plain_item is invalid. Received: "));
                }
                case  LAYOUT_POSSTOREFRONTPOSTLOANITEM: {
                    if ("layout/pos_storefront_post_loan_item_0".equals(tag)) {
                        // Direct construction; any other tag is rejected below.
                        return new PosStorefrontPostLoanItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for pos_storefront_post_loan_item is invalid. Received: "));
                }
                case  LAYOUT_POSSTOREFRONTSECTIONHEADERITEM: {
                    if ("layout/pos_storefront_section_header_item_0".equals(tag)) {
                        // No viewsWithIds array is passed, so the three slots hold only tagged
                        // views: slot 0 is the LinearLayout root, slot 1 the title and slot 2 the
                        // subtitle, which the constructor takes subtitle first.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
                        TextView subtitleView = (TextView) bindings[2];
                        TextView titleView = (TextView) bindings[1];
                        PosStorefrontSectionHeaderItemBindingImpl bindingImpl = new PosStorefrontSectionHeaderItemBindingImpl(component,
                                view, subtitleView, titleView);
                        bindingImpl.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // Both text views have their tags cleared through the binding's own
                        // fields, after the constructor has received them.
                        bindingImpl.subtitleView.setTag(null);
                        bindingImpl.titleView.setTag(null);
                        bindingImpl.setRootTag(view);
                        bindingImpl.invalidateAll();
                        return bindingImpl;
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for pos_storefront_section_header_item is invalid. Received: "));
                }
                case  LAYOUT_POSSTOREFRONTSPACER: {
                    if ("layout/pos_storefront_spacer_0".equals(tag)) {
                        // With a single slot, the Space at slot 0 is taken straight from the
                        // mapBindings result and no separate root cast is made.
                        Space space = (Space) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                        PosStorefrontSpacerBindingImpl bindingImpl = new PosStorefrontSpacerBindingImpl(component, view, space);
                        bindingImpl.dirtyFlags = -1L;
                        // The spacerView field's tag is cleared before the binding is stored on
                        // the root.
                        bindingImpl.spacerView.setTag(null);
                        // Stores the binding with a direct setTag under DATA_BINDING_TAG_ID
                        // instead of setRootTag, still before invalidateAll.
                        view.setTag(DATA_BINDING_TAG_ID, bindingImpl);
                        bindingImpl.invalidateAll();
                        return bindingImpl;
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for pos_storefront_spacer is invalid. Received: "));
                }
                case  LAYOUT_POSSTOREFRONTSTEPPERVIEW: {
                    if ("layout/pos_storefront_stepper_view_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
                        // Again three slots without viewsWithIds: slot 0 the LinearLayout root,
                        // slot 1 the icon and slot 2 the text.
                        ImageView stepperIcon = (ImageView) bindings[1];
                        TextView stepperText = (TextView) bindings[2];
                        // Unlike every other constructor here, this one takes the root view first
                        // and the component last.
                        PosStorefrontStepperViewBindingImpl bindingImpl = new PosStorefrontStepperViewBindingImpl(view,
                                stepperIcon, stepperText, component);
                        bindingImpl.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // iconView and labelView are the binding's fields; the mapper clears their
                        // tags only after the constructor has received the mapped views.
                        bindingImpl.iconView.setTag(null);
                        bindingImpl.labelView.setTag(null);
                        bindingImpl.setRootTag(view);
                        bindingImpl.invalidateAll();
                        return bindingImpl;
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for pos_storefront_stepper_view is invalid. Received: "));
                }
                case  LAYOUT_POSSTOREFRONTSTORIESITEM: {
                    if ("layout/pos_storefront_stories_item_0".equals(tag)) {
                        // Same one-slot pattern as the spacer: the FrameLayout at slot 0 is both
                        // the mapped view and the only view argument.
                        FrameLayout frameLayout = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                        PosStorefrontStoriesItemBindingImpl bindingImpl = new PosStorefrontStoriesItemBindingImpl(component, view,
                                frameLayout);
                        bindingImpl.dirtyFlags = -1L;
                        bindingImpl.container.setTag(null);
                        // The container field's tag is cleared first, then the binding is stored
                        // under DATA_BINDING_TAG_ID, exactly as for the spacer.
                        view.setTag(DATA_BINDING_TAG_ID, bindingImpl);
                        bindingImpl.invalidateAll();
                        return bindingImpl;
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for pos_storefront_stories_item is invalid. Received: "));
                }
                case  LAYOUT_POSSTOREFRONTTEXTBUTTON: {
                    if ("layout/pos_storefront_text_button_0".equals(tag)) {
                        // Direct construction, as for the other layouts without mapping; any other
                        // tag is rejected below.
                        return new PosStorefrontTextButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(PairedStringFormatter.format(tag, "The tag for pos_storefront_text_button is invalid. Received: "));
                }
            }
        }
        // Reached when the lookup gives 0 or a number with no case, which tells the caller that
        // this mapper has no binding for the layout.
        return null;
    }

    /**
     * Handles a layout inflated as several root views: it returns null for an empty array, throws
     * RuntimeException when the layout is known but the first view has no tag, and otherwise
     * returns null, so no binding is ever built through this overload.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] is never read from an empty array.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the remaining views are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Builds a new list on each call; its capacity of 13 matches the thirteen add calls below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        // Each entry is a fresh mapper instance, and the list keeps the order given here, starting
        // with the library's base adapters mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.sber.nova.components.DataBinderMapperImpl());
        result.add(new ru.sber.nova.core.DataBinderMapperImpl());
        result.add(new ru.sber.nova.viewmodel.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.core.expandable.list.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.core.map.ui.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.core.mvvm.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.core.operation.result.api.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.core.ui.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.core.ui.custom.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.feature.mainscreenloansection.api.DataBinderMapperImpl());
        result.add(new ru.melrano.mobile.feature.salestools.api.DataBinderMapperImpl());
        result.add(new sber.ds.core.DataBinderMapperImpl());
        return result;
    }
}
