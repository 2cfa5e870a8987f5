/*
 * Matches the products held by the LegacyProductManager against the entries of a product-status
 * response and keeps those bound to a given phone. Cards are handled first, then accounts, with
 * the same steps. First, find the response entry whose id equals the product's id. Next, find the
 * first phone on that entry that the StringResolver matches against the requested phone. Only then
 * is the CardItemFactory asked for an item, so the result order follows the provider's lists. A
 * failed response yields an empty list, and hasAvailableItems looks only at the provider.
 */
package app.cards2;

import app.callbacks.StringResolver;
import app.cardlist.CardItem;
import app.cards.LegacyProductManager;
import validation.Checks;
import app.clientdata.ProfileInfo;
import app.factory.CardItemFactory;
import products.AccountProduct;
import products.CardProduct;
import app.products.Phone;
import app.products.ProductInfo;
import app.response.ProductStatusResponse;
import utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DefaultCardsFilter implements CardsFilter {

    public final CardItemFactory itemFactory;
    public final StringResolver phoneMatcher;
    public final LegacyProductManager cardsProvider;

    public DefaultCardsFilter(CardItemFactory itemFactory, StringResolver phoneFilter, LegacyProductManager cardsProvider) {
        this.itemFactory = itemFactory;
        this.phoneMatcher = phoneFilter;
        this.cardsProvider = cardsProvider;
    }

    @Override
    public List<CardItem> filterItems(ProductStatusResponse response, String phone) {
        if(!response.getStatus().isSuccess()) {
            return Collections.emptyList();
        }

        List<CardProduct> productInfos = cardsProvider.getCards();
        List<ProductInfo> cards = response.getCards();
        // A null profile counts as not new, and the resulting flag is passed to every item created
        // below.
        boolean isNewProductProfile = false;
        ProfileInfo profileInfo = response.getProfile();
        if(profileInfo != null && profileInfo.isNewProfile()) {
            isNewProductProfile = true;
        }
        List<CardItem> cardItem = new ArrayList();

        for(CardProduct product : productInfos) {
            // The check sits inside the loop, so it is reached only when the provider has at least
            // one card.
            Checks.checkNotNull(cards, "Iterable<T> items is required");
            ProductInfo productInfo = null;
            for (ProductInfo candidate : cards) {
                // The first entry with an equal id is taken, and any later entry with the same id
                // is ignored.
                if (candidate.getId() == product.getId()) {
                    productInfo = candidate;
                    break;
                }
            }
            if (productInfo != null) {
                Phone productPhone = null;
                for (Object candidate : CollectionUtils.emptyIfNull(productInfo.getPhones())) {
                    if (phoneMatcher.matches(phone, ((Phone) candidate).getPhone())) {
                        // Only the first matching phone is kept, even if several phones on the
                        // product would match.
                        productPhone = (Phone) candidate;
                        break;
                    }
                }
                if (productPhone != null) {
                    cardItem.add(itemFactory.createCardItem(product, productInfo, productPhone, isNewProductProfile));
                }
            }
        }

        // Accounts repeat the card steps against the response's account list, and their items are
        // appended after all card items.
        List<AccountProduct> accounts = cardsProvider.getItems();
        List<ProductInfo> accountsInfo = response.getAccounts();

        for(AccountProduct account : accounts) {
            Checks.checkNotNull(accountsInfo, "Iterable<T> items is required");
            ProductInfo productInfo = null;
            for (ProductInfo candidate : accountsInfo) {
                if (candidate.getId() == account.getId()) {
                    productInfo = candidate;
                    break;
                }
            }
            if(productInfo != null) {
                Phone productPhone = null;
                for (Object candidate : CollectionUtils.emptyIfNull(productInfo.getPhones())) {
                    if (phoneMatcher.matches(phone, ((Phone) candidate).getPhone())) {
                        productPhone = (Phone) candidate;
                        break;
                    }
                }
                if (productPhone != null) {
                    cardItem.add(this.itemFactory.createAccountItem(account, productInfo, productPhone, isNewProductProfile));
                }
            }
        }

        return cardItem;
    }

    public boolean hasAvailableItems() {
        List<CardProduct> productInfos = cardsProvider.getCards();
        List<AccountProduct> accounts = cardsProvider.getItems();
        // True when the provider has either cards or accounts; for example, no cards but one
        // account still gives true.
        return CollectionUtils.isNotEmpty(productInfos) || CollectionUtils.isNotEmpty(accounts);
    }
}
