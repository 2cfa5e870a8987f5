package selectioncallbacks;

import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProduct;
import ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.productselection.fragments.StatementsProductMultiSelectionFragment;
import statements.efs.ui.StatementsEfsAdapter;

/**
 * The product list's click callback of the multi-selection sheet ([target], the sheet; [tag] tells
 * the callers' callbacks apart): a tapped product leaves the selection when it was in it and joins
 * it otherwise, and the sheet shows the new selection.
 */
public final class SelectionChangedCallback implements StatementsEfsAdapter.ProductClickListener {
    public final Object target;
    public final int tag;

    public SelectionChangedCallback(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void onProductClick(StatementsEfsBankProduct product) {
        StatementsProductMultiSelectionFragment fragment = (StatementsProductMultiSelectionFragment) target;
        if (fragment.selectedProductsByKey.containsKey(product.serverKey)) {
            fragment.selectedProductsByKey.remove(product.serverKey);
        } else {
            fragment.selectedProductsByKey.put(product.serverKey, product);
        }
        fragment.refreshSelection();
    }
}
