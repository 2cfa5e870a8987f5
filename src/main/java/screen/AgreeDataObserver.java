package screen;

import androidx.lifecycle.Observer;

/** Shows the loaded proxy: its participant info under its document number. */
public final class AgreeDataObserver implements Observer<java.util.Map<String, String>> {

    private final ProxySignNavigator navigator;
    private final int id;

    public AgreeDataObserver(ProxySignNavigator navigator, int id) {
        this.navigator = navigator;
        this.id = id;
    }

    @Override
    public void onChanged(java.util.Map<String, String> value) {
        navigator.showParticipantInfo(value.get("documentNumber"));
    }
}
