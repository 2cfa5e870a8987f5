package app.quaderex.paging;

import app.quaderex.domain.ServicePackagesState;
import app.paging.BasePageSource;

/**
 * Adds no members; the type arguments are ServicePackagesState, Integer, QuadeRexPage and
 * SelectedProduct.
 */
public final class QuadeRexPageSource extends BasePageSource<ServicePackagesState, Integer, QuadeRexPage, SelectedProduct> {
}
