package productclick;

import android.os.Bundle;

import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProduct;
import ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.productselection.fragments.StatementsProductSelectionDialogFragment;
import statements.efs.ui.StatementsEfsAdapter;

/**
 * The product list's click callback of the product selection sheet ([target], the sheet; [tag]
 * tells the callers' callbacks apart): the tapped product's serverKey goes to the activity's
 * fragment manager under PRODUCT_SELECTION_REQUEST_KEY, as "productKey", and the sheet closes.
 */
public final class ProductClickCallback implements StatementsEfsAdapter.ProductClickListener {
    public final Object target;
    public final int tag;

    public ProductClickCallback(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void onProductClick(StatementsEfsBankProduct product) {
        StatementsProductSelectionDialogFragment fragment = (StatementsProductSelectionDialogFragment) target;
        Bundle result = new Bundle();
        result.putString("productKey", product.serverKey);
        fragment.requireActivity().getSupportFragmentManager().setFragmentResult("PRODUCT_SELECTION_REQUEST_KEY", result);
        fragment.dismiss();
    }
}
