package app.ui.dateselect;

import app.events.EventStream;
import app.mappers.SelectorFunction;
import rxops.RxFlatMap;
import app.workflow.factory.PresenterFactoryContract;
import app.workflow.presenter.Presenter;

import io.reactivex.r;

public final class LoanDateConverter implements PresenterFactoryContract<WorkflowReferenceWidget> {
    @Override
    public r create(Presenter presenter) {
        EventStream presenter1 = ((WorkflowReferenceWidget) presenter).changeEvents;
        SelectorFunction list = new SelectorFunction(4);
        return new RxFlatMap((r) presenter1, list);
    }
}
