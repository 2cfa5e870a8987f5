/*
 * Binds BaseScreenModel's four type arguments to the carousel model, CarouselAction,
 * LoanScreenStore and CardPickerViewModel, and adds no members of its own.
 */
package app.identity.cardpicker;

import physicalcard.order.CarouselAction;
import physicalcard.order.PhysicalCardOrderCarouselModel;

public final class LoanScreenModel extends mvi.BaseScreenModel<PhysicalCardOrderCarouselModel, CarouselAction, LoanScreenStore, CardPickerViewModel> {
}
