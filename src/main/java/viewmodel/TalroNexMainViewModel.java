package viewmodel;

import androidx.lifecycle.O;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import disposables.DisposableContainer;
import errors.ErrorConsumer;
import product.ProductSummary;
import repository.ProxySignRepository;
import rx.RxSchedulers;

/**
 * The proxy-sign screen's state: the proxy loaded for its number, which parts to show, and whether
 * a request is under way.
 */
public class TalroNexMainViewModel extends ViewModel implements ErrorConsumer.Target {

    public final O<Object> reloadEvent = new O<>();
    public final O<Object> conditionsShownEvent = new O<>();
    /** True while the proxy is loading. */
    public final O<Boolean> waitToTalroNexRefresh = new O<>();
    public final O<String> participantInfoShownEvent = new O<>();
    /** The proxy loaded for the screen's number. */
    public final O<Map<String, String>> talroNexAgreeData = new O<>();
    public final O<Throwable> talroNexDisagreeEvent = new O<>();
    /** Posted when there is no proxy document to load. */
    public final O<Object> talroNexWaitApproveEvent = new O<>();

    public final Interactor interactor = new Interactor();
    public final RxSchedulers schedulers = new RxSchedulers();
    public final DisposableContainer disposables = new DisposableContainer();

    public void onLoadStarted() {
        waitToTalroNexRefresh.m(true);
    }

    public void onLoadEnded() {
        waitToTalroNexRefresh.m(false);
    }

    public void onResult(Map<String, String> proxy, ProductSummary.TalroNexRequest request) {
        talroNexAgreeData.m(proxy);
    }

    /** A proxy that can't be loaded is not agreed to. */
    @Override
    public void onError(Throwable error) {
        talroNexDisagreeEvent.m(error);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }

    /** The screen's access to the proxies. */
    public static class Interactor {
        public final ProxySignRepository repository = new ProxySignRepository();
    }
}
