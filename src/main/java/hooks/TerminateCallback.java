package hooks;

import io.reactivex.functions.Action;

import viewmodel.TalroNexMainViewModel;

/** Run once the proxy-sign request is over, by value, error or disposal: the wait ends. */
public final class TerminateCallback implements Action {

    private final TalroNexMainViewModel viewModel;
    private final int id;

    public TerminateCallback(TalroNexMainViewModel viewModel, int id) {
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public void run() {
        viewModel.onLoadEnded();
    }
}
