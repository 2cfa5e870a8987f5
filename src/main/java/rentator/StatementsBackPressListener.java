/*
 * Forwards a back press to the presenter as a BACK action on its firstItem, and does nothing while
 * that item is null.
 */
package rentator;

import navigation.BackPressListener;

import basepresenter.BasePresenter.BackAction;

import app.statements.qr.EfsRentaTorPresenter;

import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent;

public final class StatementsBackPressListener implements BackPressListener {
    public final EfsRentaTorPresenter target;

    @Override
    public final void onBackPressed() {
        EfsRentaTorPresenter efsRentaTorPresenter = this.target;
        ResourceEvent resourceEvent = efsRentaTorPresenter.firstItem;
        // Without this check, a back press arriving before the presenter has a first item would
        // send an event for null.
        if (resourceEvent != null) {
            efsRentaTorPresenter.sendEvent(resourceEvent, BackAction.BACK);
        }
    }

    public StatementsBackPressListener(EfsRentaTorPresenter efsRentaTorPresenter) {
        this.target = efsRentaTorPresenter;
    }
}
