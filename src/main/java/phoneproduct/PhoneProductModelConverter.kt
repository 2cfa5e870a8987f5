package phoneproduct

import cardinfo.CardPhone

/** Turns a card's phones into the phone numbers the product list shows. */
class PhoneProductModelConverter {
    fun convert(phones: List<CardPhone>): List<String> = phones.map { it.phoneNumber }
}
