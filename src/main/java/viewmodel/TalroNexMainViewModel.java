package viewmodel;

import androidx.lifecycle.MutableLiveData;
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

    public final MutableLiveData<Object> reloadEvent = new MutableLiveData<>();
    public final MutableLiveData<Object> conditionsShownEvent = new MutableLiveData<>();
    /** True while the proxy is loading. */
    public final MutableLiveData<Boolean> waitToTalroNexRefresh = new MutableLiveData<>();
    public final MutableLiveData<String> participantInfoShownEvent = new MutableLiveData<>();
    /** The proxy loaded for the screen's number. */
    public final MutableLiveData<Map<String, String>> talroNexAgreeData = new MutableLiveData<>();
    public final MutableLiveData<Throwable> talroNexDisagreeEvent = new MutableLiveData<>();
    /** Posted when there is no proxy document to load. */
    public final MutableLiveData<Object> talroNexWaitApproveEvent = new MutableLiveData<>();

    public final Interactor interactor = new Interactor();
    public final RxSchedulers schedulers = new RxSchedulers();
    public final DisposableContainer disposables = new DisposableContainer();

    public void onLoadStarted() {
        waitToTalroNexRefresh.setValue(true);
    }

    public void onLoadEnded() {
        waitToTalroNexRefresh.setValue(false);
    }

    public void onResult(Map<String, String> proxy, ProductSummary.TalroNexRequest request) {
        talroNexAgreeData.setValue(proxy);
    }

    /** A proxy that can't be loaded is not agreed to. */
    @Override
    public void onError(Throwable error) {
        talroNexDisagreeEvent.setValue(error);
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
