/*
 * Declares boolean checks over a Phone, its PhoneState, a NewPhoneInfoImpl or a list of CardItem,
 * each answering one yes/no question for a caller deciding how to treat a card.
 */
package app.cards2;

import app.cardlist.CardItem;
import app.phone.model.NewPhoneInfoImpl;
import app.phonestate.PhoneState;
import app.products.Phone;

import java.util.List;

public interface CardEligibilityChecker {

    /**
     * The only check that takes the phone's state along with the phone itself.
     */
    boolean isEligible(Phone phone, PhoneState phoneStatus);

    boolean isBlocked(Phone phone);

    boolean isSupported(NewPhoneInfoImpl phone);

    boolean isActive(Phone phone);

    boolean hasCards(List<CardItem> items);

    boolean isPrimary(Phone phone);

    boolean isLinked(Phone phone);

    boolean isExpired(Phone phone);

}
