/*
 * Bottom-sheet dialog for choosing several bank products grouped by type, with a select-all toggle
 * and a confirm button. onCreate turns the selected server keys from the arguments into a map of
 * key to product and rejects unknown keys. onViewCreated wires the buttons, builds the adapter and
 * pushes the selection into it through refreshSelection, which must follow every change to the
 * map. Confirming publishes the selected keys as a fragment result and dismisses. SheetCallback
 * switches the header between collapsed and expanded looks as the sheet slides, using the shared
 * transition, collapsed and firstSlide state.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.productselection.fragments;

import scopes.LifecycleScopes;

import locator.ServiceLocator;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.statements2.BottomSheetShowListener;

import accessibility.AccessibilityHelper;

import accessibility.AccessibilityHelperProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import d8.J;
import d8.b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bundleargs.BundleArgs;
import utils.MapUtils;

import statements.efs.ui.StatementsEfsAdapter;

import selectioncallbacks.SelectionChangedCallback;

import theme.ColorResolver;

import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProduct;
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProductType;

public class StatementsProductMultiSelectionFragment extends BottomSheetDialogFragment {

    /**
     * Product types and products are stored as parcelable lists, and the selection as a string
     * list of server keys.
     */
    private static final String PRODUCT_TYPES_KEY = "productSelectionFragment:productTypes";
    private static final String PRODUCTS_KEY = "productSelectionFragment:products";
    private static final String SELECTED_PRODUCTS_KEY = "productSelectionFragment:selectedProducts";
    private static final String TITLE_KEY = "productSelectionFragment:title";

    public ArrayList<StatementsEfsBankProductType> productTypes;
    public ArrayList<StatementsEfsBankProduct> products;
    /**
     * The map this fragment edits. The adapter keeps its own map in selectedIds, which
     * refreshSelection overwrites from this one.
     */
    public HashMap<String, StatementsEfsBankProduct> selectedProductsByKey;
    public String title;

    public boolean fullscreenAnimations = false; // Измените на true, включить анимацию
    public boolean fullscreenEnabled = true;

    public AccessibilityHelper interactor;

    public SheetCallback sheetCallback;
    public StatementsEfsAdapter adapter;
    public BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
    /**
     * Lets SheetCallback apply each header look only once per change instead of on every slide
     * event.
     */
    public boolean collapsed = true;
    /**
     * Makes onSlide capture contentTop from the first slide event only.
     */
    public boolean firstSlide = true;
    public ConstraintLayout rootLayout;
    public ViewGroup headerContainer;
    public View contentView;
    /**
     * Content top captured at the first slide. onSlide splits it into ten equal steps.
     */
    public int contentTop;
    public ImageButton closeButton;
    public ImageView collapsedIcon;
    public TextView titleView;
    public Button confirmButton;
    public Button selectAllButton;

    public b transition;

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        final Bundle args = getArguments();
        if (args != null) {
            productTypes = BundleArgs.getParcelableArrayList(args, PRODUCT_TYPES_KEY,
                    StatementsEfsBankProductType.class);
            products = BundleArgs.getParcelableArrayList(args, PRODUCTS_KEY,
                    StatementsEfsBankProduct.class);
            // Each key must match some product's serverKey. The labeled continue moves to the next
            // key on the first match, and a key with no match throws. Duplicate keys collapse into
            // a single map entry.
            final List<String> selectedProductKeys = args.getStringArrayList(SELECTED_PRODUCTS_KEY);
            if (selectedProductKeys != null) {
                selectedProductsByKey = new HashMap<>(selectedProductKeys.size());
                productKeysLoop:
                for (final String serverKey : selectedProductKeys) {
                    final HashMap<String, StatementsEfsBankProduct> map = selectedProductsByKey;
                    for (final StatementsEfsBankProduct product : products) {
                        if (product.serverKey.equals(serverKey)) {
                            map.put(serverKey, product);
                            continue productKeysLoop;
                        }
                    }
                    throw new IllegalArgumentException("Несуществующий serverKey для продукта: " + serverKey);
                }
            }
            title = args.getString(TITLE_KEY);
        }
        // Without a selected-key list, selectedProductsByKey stays null and fails here too.
        // Callers must pass an empty list for no selection. The title must be present but may be
        // empty.
        if (products == null || productTypes == null || selectedProductsByKey == null || title == null) {
            throw new IllegalArgumentException("Используйте newInstance() для создания фрагмента");
        }
        // The base onCreate runs only after every required field has been filled and checked.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        // The accessibility helper is fetched here and later handed to the adapter in
        // onViewCreated.
        interactor = ServiceLocator.FeatureLocator.getFeature(AccessibilityHelperProvider.class).getAccessibilityHelper();
        final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog =
                new com.google.android.material.bottomsheet.BottomSheetDialog(this.requireContext(), getTheme());
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(this, bottomSheetDialog));
        return bottomSheetDialog;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.el_statements_bottom_sheet_dialog_fragment_service_package_product_selection,
                container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final Dialog dialog = getDialog();
        // Custom window animations are applied only when fullscreenAnimations is true, which is
        // false by default.
        if (fullscreenAnimations && dialog != null && dialog.getWindow() != null) {
            dialog.getWindow()
                    .setWindowAnimations(R.style.statements_Animation_Bottom_sheet_dialog_fragment_service_package_product_selection_menu);
        }
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootLayout = view.findViewById(R.id.el_statements_bottom_sheet_dialog_items_selection_header_root_layout);
        headerContainer = view.findViewById(R.id.el_statements_bottom_sheet_dialog_items_selection_header_container);
        final View content = view.findViewById(R.id.el_statements_bottom_sheet_dialog_items_selection_content);
        closeButton = view.findViewById(R.id.el_statements_bottom_sheet_dialog_items_selection_close_button);
        closeButton.setOnClickListener(v -> {
            dismiss();
        });
        collapsedIcon = view.findViewById(R.id.el_statements_bottom_sheet_dialog_items_selection_collapsed_icon);
        titleView = view.findViewById(R.id.el_statements_bottom_sheet_dialog_items_selection_title);
        selectAllButton = view.findViewById(R.id.el_statements_bottom_sheet_dialog_items_selection_all);
        selectAllButton.setText(getResources().getString(R.string.el_statements_bottom_sheet_dialog_items_selection_all_products));
        selectAllButton.setOnClickListener( v -> {
            // Toggles the whole selection. If every product is selected, the map is cleared;
            // otherwise it is filled with all products. For example, 2 of 5 becomes 5 of 5, and 5
            // of 5 becomes 0.
            final boolean allSelected = selectedProductsByKey.size() == products.size();
            selectedProductsByKey.clear();
            if (!allSelected) {
                for (StatementsEfsBankProduct product : products) {
                    selectedProductsByKey.put(product.serverKey, product);
                }
            }
            refreshSelection();
        });

        // An empty title hides the title view.
        if (textutils.TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }

        confirmButton = view.findViewById(R.id.el_statements_bottom_sheet_dialog_items_selection_confirm_button);
        confirmButton.setOnClickListener(v -> {
            final Bundle result = new Bundle();

            // Keys are copied in HashMap iteration order, so the order of productKeys is not
            // defined.
            final String[] productKeys = new String[selectedProductsByKey.size()];
            int i = 0;
            for (String key : selectedProductsByKey.keySet()) {
                productKeys[i] = key;
                i++;
            }
            result.putStringArray("productKeys", productKeys);

            // The result is published before dismissing. The confirm button is disabled while
            // nothing is selected, so the array has at least one key.
            requireActivity().getSupportFragmentManager().setFragmentResult("SELECTION_CONFIRM_REQUEST_KEY", result);
            dismiss();
        });

        // The adapter is created before the selection reset below, because refreshSelection writes
        // into adapter.selectedIds and would fail while the adapter is null.
        adapter = new StatementsEfsAdapter(LifecycleScopes.groupByType(productTypes, products),
                MapUtils.copy(selectedProductsByKey),
                interactor,
                true, new SelectionChangedCallback(this, 19));

        final RecyclerView recyclerView = view.findViewById(R.id.main_catalog);
        recyclerView.setAdapter(adapter);

        // The screen opens with the selection that came in the arguments; with none, every
        // product is selected.
        if (selectedProductsByKey.isEmpty()) {
            selectedProductsByKey.clear();
            for (StatementsEfsBankProduct product : products) {
                selectedProductsByKey.put(product.serverKey, product);
            }
        }
        // Applies the starting selection to the button labels, the confirm state and the adapter.
        refreshSelection();

        // SheetCallback passes this object to J.a together with headerContainer whenever the
        // header look changes.
        transition = new b();
        transition.Q(150L);
        transition.b = 0L;
        transition.O(closeButton);
        transition.O(selectAllButton);
        transition.O(titleView);
        transition.O(content);
        transition.O(rootLayout);
    }

    /**
     * Call after every change to selectedProductsByKey. It resets the button labels and the
     * confirm state, copies the map into the adapter and redraws every row. The label switches to
     * deselect-all only when the selection size equals the product count.
     */
    public final void refreshSelection() {
        confirmButton.setText(R.string.el_statements_bottom_sheet_dialog_items_selection_confirm);
        if (selectedProductsByKey.size() == products.size()) {
            selectAllButton.setText(R.string.el_statements_bottom_sheet_dialog_items_selection_deselect_all);
        } else {
            selectAllButton.setText(R.string.el_statements_bottom_sheet_dialog_items_selection_all_products);
        }

        // The confirm button is enabled only while at least one product is selected.
        confirmButton.setEnabled(!selectedProductsByKey.isEmpty());

        // The adapter's map is cleared and refilled in place rather than replaced, so it stays
        // separate from selectedProductsByKey.
        final HashMap<String, StatementsEfsBankProduct> selection = adapter.selectedIds;
        selection.clear();
        selection.putAll(selectedProductsByKey);
        adapter.notifyDataSetChanged();
    }

    /**
     * Bottom-sheet callback that dismisses the fragment when the sheet is hidden. It swaps the
     * header style, background and elevation when the slide offset crosses the upper or lower
     * threshold. Colors and elevations are resolved once from the context, at construction.
     */
    public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        public final int expandedBackground;
        public final int collapsedBackground;

        public final float expandedElevation;
        public final float collapsedElevation;

        public SheetCallback(Context context) {
            collapsedElevation = context.getResources().getDimension(R.dimen.el_statements_bottom_sheet_dialog_collapsed_elevation);
            expandedElevation = context.getResources().getDimension(R.dimen.el_statements_bottom_sheet_dialog_expanded_elevation);
            collapsedBackground = ColorResolver.resolveResourceId(R.attr.el_statements_colorSurfaceActive, context);
            expandedBackground = ColorResolver.resolveResourceId(R.attr.el_statements_colorSurfaceIN, context);
        }

        @Override
        public final void onStateChanged(final @NonNull View bottomSheet, final int newState) {
            // Dismisses the dialog, if present, and the fragment itself. Allowing state loss lets
            // this also run after state has been saved.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
                dismissAllowingStateLoss();
            }
        }

        @Override
        public final void onSlide(final @NonNull View bottomSheet, final float slideOffset) {

            // Above 0.80 the header may expand, below 0.78 it collapses, and between the two
            // nothing changes. Small movements around a single threshold therefore do not flip the
            // header back and forth.
            float stepStartOffset = 0.80f;

            if (firstSlide) {
                contentTop = contentView.getTop();
                firstSlide = false;
            }

            if (slideOffset > stepStartOffset) {
                // The loop pairs a rising offset limit (0.1, 0.2, and so on) with a falling top
                // limit (10, 9, and so on tenths of contentTop); the first pair met expands the
                // header. With contentTop 200 and offset 0.85, only the pairs near 0.9 and 1.0 can
                // match, so the content top must be at most 40 or 20 px. If contentTop is under
                // 10, step is 0 and only a top of 0 or less matches.
                int step = contentTop / 10;

                int currentStep = 10;
                int currentViewTop = contentView.getTop();

                float currentOffset = 0.1f;

                while (currentStep > 0) {
                    if (slideOffset <= currentOffset && currentViewTop <= step * currentStep) {
                        if (collapsed) {
                            J.a(headerContainer, transition);
                            closeButton.setVisibility(View.VISIBLE);
                            collapsedIcon.setVisibility(View.GONE);

                            titleView.setTextAppearance(R.style.el_statements_TextAppearance_Statements_OfferDialogTitle);
                            headerContainer.setBackgroundResource(expandedBackground);
                            rootLayout.setElevation(expandedElevation);
                            collapsed = false;
                            titleView.setMaxLines(1);
                            titleView.setEllipsize(TextUtils.TruncateAt.END);
                        }
                        break;
                    }
                    currentStep--;
                    currentOffset += 0.1f;
                }

            } else if (slideOffset < 0.78f) {
                // The collapsed look shows the collapsed icon instead of the close button and
                // allows the title three lines instead of one.
                if (!collapsed) {
                    J.a(headerContainer, transition);
                    closeButton.setVisibility(View.GONE);
                    collapsedIcon.setVisibility(View.VISIBLE);

                    titleView.setTextAppearance(R.style.el_statements_TextAppearance_Statements_OfferDialog);
                    headerContainer.setBackgroundResource(collapsedBackground);
                    rootLayout.setElevation(collapsedElevation);
                    collapsed = true;

                    titleView.setMaxLines(3);
                    titleView.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        }
    }
}
