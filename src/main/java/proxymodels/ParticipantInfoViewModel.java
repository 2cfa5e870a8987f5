/*
 * Turns the client's proxies, each a map of string fields, into the text rows of the participant
 * info screen. participantInfo gives one row per proxy, and revokeInfo gives four rows for the
 * single proxy whose document number matches. Errors passed to onError land in the error live
 * data. The disposables container is emptied when the view model is cleared.
 */
package proxymodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import disposables.DisposableContainer;
import errors.ErrorConsumer;
import repository.ProxySignRepository;
import schedulers.SchedulersProvider;

/** The participant info screen's rows: the client's proxies, or the one proxy to revoke. */
public class ParticipantInfoViewModel extends ViewModel implements ErrorConsumer.Target {

    public final MutableLiveData<List<String>> items = new MutableLiveData<>();
    public final MutableLiveData<Throwable> error = new MutableLiveData<>();
    public final DisposableContainer disposables = new DisposableContainer();
    public final SchedulersProvider schedulers = new SchedulersProvider();
    public final ProxySignRepository repository = new ProxySignRepository();

    /** One row a proxy: its holder and status. */
    public List<String> participantInfo(List<Map<String, String>> proxies) {
        List<String> rows = new ArrayList<>();
        for (Map<String, String> proxy : proxies) {
            // A proxy with holder "A" and status "active" gives "A · active"; a missing key puts
            // the text null in its place.
            rows.add(proxy.get("holder") + " · " + proxy.get("status"));
        }
        return rows;
    }

    /** The proxy with the document number: its holder, account, document and status. */
    public List<String> revokeInfo(List<Map<String, String>> proxies, String documentNumber) {
        for (Map<String, String> proxy : proxies) {
            // The equals call is made on the argument, so a proxy with no documentNumber key
            // simply does not match; the first match wins and later duplicates are ignored.
            if (documentNumber.equals(proxy.get("documentNumber"))) {
                List<String> rows = new ArrayList<>();
                rows.add(proxy.get("holder"));
                rows.add(proxy.get("accountNumber"));
                rows.add(proxy.get("documentNumber"));
                rows.add(proxy.get("status"));
                return rows;
            }
        }
        // Reached on an empty list or when no proxy matches.
        throw new NoSuchElementException("No proxy " + documentNumber);
    }

    @Override
    public void onError(Throwable throwable) {
        // LiveData's setValue must run on the main thread.
        error.setValue(throwable);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
