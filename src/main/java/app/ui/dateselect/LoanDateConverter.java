/*
 * Builds a presenter's observable by flat-mapping the change events of a WorkflowReferenceWidget
 * through a SelectorFunction.
 */
package app.ui.dateselect;

import app.events.EventStream;
import app.mappers.SelectorFunction;
import rxops.RxFlatMap;
import app.workflow.factory.PresenterFactoryContract;
import app.workflow.presenter.Presenter;

import io.reactivex.Observable;

public final class LoanDateConverter implements PresenterFactoryContract<WorkflowReferenceWidget> {
    @Override
    public Observable create(Presenter presenter) {
        // The cast throws for any presenter that is not a WorkflowReferenceWidget.
        EventStream presenter1 = ((WorkflowReferenceWidget) presenter).changeEvents;
        SelectorFunction list = new SelectorFunction(4);
        return new RxFlatMap((Observable) presenter1, list);
    }
}
