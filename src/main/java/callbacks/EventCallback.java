package callbacks;

import io.reactivex.functions.BiConsumer;

import viewmodel.TalroNexMainViewModel;

/** Tells the proxy-sign view model that its request has ended, with a value or an error. */
public final class EventCallback implements BiConsumer<Object, Throwable> {

    private final TalroNexMainViewModel viewModel;
    private final int id;

    public EventCallback(TalroNexMainViewModel viewModel, int id) {
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public void accept(Object value, Throwable error) {
        viewModel.onLoadEnded();
    }
}
