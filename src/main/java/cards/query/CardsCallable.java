/*
 * Runs one of two background computations, chosen by kind. Kind 0 reads product status through the
 * view model's interactor. It keeps the accounts and cards whose phones carry an enabled
 * FULL_TARIFF permission and maps the outcome to a TariffCheckResult. Any other kind loads through
 * a CachedLoader's source and resets the loader's state whether or not the load failed. It then
 * rethrows a failure or returns the LoadResult.
 */
package cards.query;

import loading.CachedLoader;
import loading.LoadResult;

import productdata.PermissionItem;
import productdata.Phone;
import productdata.PermissionName;
import productdata.ProductItem;

import tariffresult.TariffCheckResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import app.clientdata.ProfileInfo;

import productstatus.ProductStatusResponse;

import product.ProductType;

import interactor.PrepareEnableFullTariffInteractor;

public final class CardsCallable implements Callable {
    public final int kind;
    public final Object source;

    /**
     * Kind 0 needs an EnableFullTariffViewModel as source and any other kind needs a CachedLoader;
     * a mismatch throws ClassCastException inside call.
     */
    public CardsCallable(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Iterable allCards;
        Iterable products;
        Object result;
        int kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 0:
                EnableFullTariffViewModel enableFullTariffViewModel = (EnableFullTariffViewModel) obj;
                PrepareEnableFullTariffInteractor interactor = enableFullTariffViewModel.prepareEnableFullTariffInteractor;
                ProductStatusResponse productStatus = interactor.repository.getProductStatus();
                Long tariffId = enableFullTariffViewModel.tariffId;
                // Without a tariffId, accounts are searched first and then cards. With one, only
                // the list for productType is searched, and any other product type gives an empty
                // list, which ends in NoProducts.
                if (tariffId == null) {
                    products = CollectionsKt.plus((Collection) productStatus.getAccounts(), (Iterable) productStatus.getCards());
                } else {
                    ProductType accountType = ProductType.ACCOUNT;
                    ProductType productType = enableFullTariffViewModel.productType;
                    if (productType == accountType) {
                        allCards = productStatus.getAccounts();
                    } else if (productType == ProductType.CARD) {
                        allCards = productStatus.getCards();
                    } else {
                        allCards = CollectionsKt.emptyList();
                    }
                    products = allCards;
                }
                // Keeps products having a matching phone with an enabled full-tariff permission
                ArrayList arrayList = new ArrayList();
                productLoop:
                for (Object next : products) {
                    ProductItem product = (ProductItem) next;
                    // With a tariffId only the product with that exact id passes. For example,
                    // tariffId 42 skips a product with id 41.
                    if (tariffId != null && product.getId() != tariffId.longValue()) {
                        continue;
                    }
                    List<Phone> phones = product.getPhones();
                    // Products with no phone list are skipped rather than failing.
                    if (phones == null) {
                        continue;
                    }
                    for (Phone phone : phones) {
                        String tariffCode = enableFullTariffViewModel.tariffCode;
                        // A null tariffCode lets every phone through. Otherwise the phone number
                        // must satisfy the interactor's phoneMatcher.
                        if (tariffCode != null && !interactor.phoneMatcher.matches(phone.getPhone(), tariffCode)) {
                            continue;
                        }
                        for (PermissionItem permissionItem : (Iterable<PermissionItem>) phone.getPermissions()) {
                            if (permissionItem.getName() == PermissionName.FULL_TARIFF && permissionItem.isEnabled()) {
                                arrayList.add(next);
                                // Jumping to the outer loop adds each product at most once, even
                                // when several phones or permissions match.
                                continue productLoop;
                            }
                        }
                    }
                }
                if (arrayList.isEmpty()) {
                    return TariffCheckResult.NoProducts.INSTANCE;
                }
                ProfileInfo profile = productStatus.getProfile();
                // Only a profile that is present and marked new can yield ActiveFound or
                // Available. A missing or old profile gives NotAllowed even when products matched.
                if (profile != null && profile.isNewProfile()) {
                    // Any active matching product wins over Available, wherever it sits in the
                    // list.
                    for (Object item : arrayList) {
                        if (((ProductItem) item).isActive()) {
                            return TariffCheckResult.ActiveFound.INSTANCE;
                        }
                    }
                    // Picks the first match in list order, so accounts come before cards when no
                    // tariffId was given. For example, inactive account A1 and inactive card C1
                    // both matching gives Available with A1's id.
                    return new TariffCheckResult.Available(((ProductItem) CollectionsKt.first((List) arrayList)).getId());
                }
                return TariffCheckResult.NotAllowed.INSTANCE;
            default:
                CachedLoader loader = (CachedLoader) obj;
                // Catching Throwable wraps any load failure in a Result, so the reset below runs
                // before the failure propagates.
                try {
                    Result.Companion companion = Result.Companion;
                    result = (Object) (loader.source.load());
                } catch (Throwable error) {
                    Result.Companion companion2 = Result.Companion;
                    result = ResultKt.createFailure(error);
                }
                // Runs on both success and failure, so the loader's state is always cleared before
                // returning or throwing.
                loader.state.reset();
                // Rethrows the original throwable captured from load. On success the value passes
                // through unchanged.
                ResultKt.throwOnFailure(result);
                return (LoadResult) result;
        }
    }
}
