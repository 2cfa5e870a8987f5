/*
 * Reports the start of a view model's load. RxJava hands it the Disposable when a chain is
 * subscribed, and it calls onLoadStarted on the view model it was built with.
 */
package callbacks;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import viewmodel.TalroNexMainViewModel;

/** Tells the proxy-sign view model that its request has started. */
public final class SubscribeCallback implements Consumer<Disposable> {

    private final TalroNexMainViewModel viewModel;
    private final int id;

    public SubscribeCallback(TalroNexMainViewModel viewModel, int id) {
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public void accept(Disposable disposable) {
        // The disposable is not kept; only the start is reported.
        viewModel.onLoadStarted();
    }
}
