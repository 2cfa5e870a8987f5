/*
 * Creates a PaymentOrderDetailsViewModel on each get from a resource manager, loan repository and
 * product catalog stored at construction.
 */
package app.di.sales;

import resources.ResourceManager;
import catalog.ProductCatalog;
import loandomain.ResourceHelper;
import creators.Creator;
import loanviewmodels.PaymentOrderDetailsViewModel;
import loandata.LoanRepository;

public final class PresenterProvider implements Creator {
    public final ResourceManager repository;
    public final LoanRepository loanRepository;
    public final ProductCatalog productCatalog;

    public PresenterProvider(ResourceManager repo, LoanRepository loanRepository, ProductCatalog productCatalog) {
        this.repository = repo;
        this.loanRepository = loanRepository;
        this.productCatalog = productCatalog;
    }

    @Override
    public final Object get() {
        // The same resource manager is passed twice: wrapped in a new ResourceHelper as the first
        // argument, and as is as the last.
        return new PaymentOrderDetailsViewModel(new ResourceHelper(this.repository), this.loanRepository, this.productCatalog, this.repository);
    }
}
