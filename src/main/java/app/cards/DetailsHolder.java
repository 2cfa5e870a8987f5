/*
 * Single-method contract for objects that supply a ChooseProductModel.
 */
package app.cards;

import app.phone.model.ChooseProductModel;

public interface DetailsHolder {
    ChooseProductModel getDetails();
}
