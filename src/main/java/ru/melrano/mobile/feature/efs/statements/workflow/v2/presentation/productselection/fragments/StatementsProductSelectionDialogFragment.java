/*
 * Bottom-sheet dialog that lists bank products grouped by type for the user to pick from. onCreate
 * reads the product types, products and title from the arguments, fails when products are missing,
 * and fetches the accessibility helper. buildView hands these to the adapter together with a
 * ProductClickCallback bound to this fragment.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.productselection.fragments;

import productclick.ProductClickCallback;

import scopes.LifecycleScopes;

import locator.ServiceLocator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import accessibility.AccessibilityHelper;

import accessibility.AccessibilityHelperProvider;

import java.util.ArrayList;

import bundleargs.BundleArgs;

import ru.sber.nova.components.activity.SberBottomSheetDialogFragment;
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProduct;
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProductType;

import statements.efs.ui.StatementsEfsAdapter;

/**
 * Фрагмент для отображения списка продуктов для выбора
 */

public class StatementsProductSelectionDialogFragment extends SberBottomSheetDialogFragment {

    private static final String PRODUCT_TYPES_KEY = "productSelectionFragment:productTypes";
    private static final String PRODUCTS_KEY = "productSelectionFragment:products";
    private static final String TITLE_KEY = "productSelectionFragment:title";

    public ArrayList<StatementsEfsBankProductType> productTypes;
    public ArrayList<StatementsEfsBankProduct> products;

    public String title;

    public AccessibilityHelper interactor;

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            productTypes = BundleArgs.getParcelableArrayList(args, PRODUCT_TYPES_KEY,
                    StatementsEfsBankProductType.class);
            products = BundleArgs.getParcelableArrayList(args, PRODUCTS_KEY,
                    StatementsEfsBankProduct.class);
            title = args.getString(TITLE_KEY);
        }
        // Only products are checked, so productTypes and title may still be null. A null title
        // reaches getTitle unchanged.
        if (products == null) {
            throw new IllegalArgumentException("Используйте newInstance() для создания фрагмента");
        }

        interactor = ServiceLocator.FeatureLocator.getFeature(AccessibilityHelperProvider.class).getAccessibilityHelper();
    }

    @Override
    public final View buildView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.el_statements_bottom_sheet_dialog_fragment_service_package_product, container, false);

        final RecyclerView recyclerView = view.findViewById(R.id.main_catalog);
        // Uses the same grouping by type as the multi-selection screen. Here the adapter gets a
        // null selection map and false, where that screen passes a copy of its selection and true.
        recyclerView.setAdapter(new StatementsEfsAdapter(LifecycleScopes.groupByType(productTypes, products), null, interactor, false, new ProductClickCallback(this, 16)));
        return view;

    }

    @Override
    public final CharSequence getTitle() {
        return title;
    }
}
