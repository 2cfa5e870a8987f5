/*
 * Looks up a CardNewPhoneDetail by its long payment id.
 */
package app.contract2;

import cardnew.phone.CardNewPhoneDetail;

public interface RecordLookup {

    CardNewPhoneDetail find(long paymentId);
}
