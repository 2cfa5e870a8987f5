/*
 * Reduces the cards and accounts of one product-status response to a single CardsStatus. The
 * response is fetched from the injected ProductStatusSource on each supply call, and a failed
 * status returns ERROR at once. Otherwise each product's state is sorted by its enum ordinal into
 * four flags. The flags are then ranked: any active product wins, then any blocked one, then
 * temporarily blocked, and INACTIVE is the fallback.
 */
package app.cards2;

import app.contract2.ValueSupplier;
import app.products.CardsStatus;
import app.products.ProductInfo;
import app.repository.ProductStatusSource;
import app.response.ProductStatusResponse;

import java.util.ArrayList;

public final class CardsStatusResolver implements ValueSupplier {

    public final ProductStatusSource responseSource;

    public CardsStatusResolver(ProductStatusSource responseSource) {
        this.responseSource = responseSource;
    }

    @Override
    public CardsStatus supply() {
        ProductStatusResponse response = responseSource.getResponse();
        if(!response.getStatus().isSuccess()) {
            return CardsStatus.ERROR;
        }
        // Cards and accounts are merged so that a single loop covers both kinds of product.
        ArrayList productList = new ArrayList();
        productList.addAll(response.getCards());
        productList.addAll(response.getAccounts());
        boolean hasActive = false;
        boolean hasBlocked = false;
        boolean hasTemporaryBlocked = false;
        boolean hasInactive = false;

        // product states are matched by their position in the state enum
        for(ProductInfo productInfo : (ArrayList<ProductInfo>)productList) {
            // Ordinals 2 and 4 both count as active, and any ordinal above 4 sets no flag at all.
            switch(((Enum) productInfo.getState()).ordinal()) {
                case 0: {
                    hasInactive = true;
                    break;
                }
                case 1: {
                    hasTemporaryBlocked = true;
                    break;
                }
                case 2:
                case 4: {
                    hasActive = true;
                    break;
                }
                case 3: {
                    hasBlocked = true;
                    break;
                }
            }
        }

        if(hasActive) {
            return CardsStatus.ACTIVE;
        } else if (hasBlocked) {
            return CardsStatus.BLOCKED;
        } else if(!hasInactive && hasTemporaryBlocked) {
            // Temporarily blocked is reported only when no product is inactive. For example, one
            // ordinal-1 product plus one ordinal-0 product gives INACTIVE, and an empty product
            // list also gives INACTIVE.
            return CardsStatus.TEMPORARILY_BLOCKED;
        } else {
            return CardsStatus.INACTIVE;
        }
    }
}
