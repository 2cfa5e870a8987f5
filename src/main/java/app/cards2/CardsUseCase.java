/*
 * Builds the CardsResult for a CardsRequest in three stages. If the filter reports no cards or
 * accounts at all, NoCards is returned before any response is fetched. If none of the filtered
 * items match the request's phone, the result is NoMatchingCards. Otherwise the PhoneState is
 * looked up from the same response, and the items are mapped with that state and the request's
 * sort option. CardsFound then carries the mapped list together with an unmodifiable view of the
 * unmapped list.
 */
package app.cards2;

import app.cardlist.CardItem;
import app.cardlist.CardsFound;
import app.cardlist.NoCards;
import app.cardlist.NoMatchingCards;
import app.contract2.Converter;
import app.mainphone.ItemListMapper;
import app.phonestate.PhoneState;
import app.products.CardsResult;
import app.repository.ProductStatusSource;
import app.request.CardsRequest;
import app.response.ProductStatusResponse;
import app.store.ItemStore;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CardsUseCase implements Converter {

    public final CardsFilter filter;
    public final ItemListMapper sorter;
    public final ProductStatusSource responseSource;
    public final ItemStore limitsCalculator;


    public CardsUseCase(CardsFilter filter, ItemListMapper sorter, ProductStatusSource responseSource, ItemStore limitsCalculator) {
        this.filter = filter;
        this.sorter = sorter;
        this.responseSource = responseSource;
        this.limitsCalculator = limitsCalculator;
    }

    @Override
    public CardsResult convert(CardsRequest converted) {

        if(!filter.hasAvailableItems()) {
            return NoCards.INSTANCE;
        } else {
            ProductStatusResponse response = responseSource.getResponse();
            String phone = converted.phone;
            List<CardItem> items = filter.filterItems(response, phone);
            if(CollectionUtils.isEmpty(items)) {
                return NoMatchingCards.INSTANCE;
            } else {
                // The PhoneState comes from the same response object used for filtering, so both
                // describe one fetch.
                PhoneState phoneState = limitsCalculator.getItem(response);
                ArrayList sortedItems = sorter.mapItems(items, phoneState, converted.sortOption);
                // Collections.unmodifiableList wraps the filter's list without copying it, so
                // later changes to items would still show through this view.
                List<CardItem> immutableItems = Collections.unmodifiableList(items);
                String sourcePhone = converted.sourcePhone;
                boolean showStringItem = converted.showStringItem;
                return new CardsFound(phone, sourcePhone, sortedItems, immutableItems, phoneState, showStringItem);
            }
        }
    }
}
