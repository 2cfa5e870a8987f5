/*
 * Observer that passes each emitted string unchanged to the navigator as the participant info to
 * show.
 */
package screen;

import androidx.lifecycle.Observer;

/** Shows the participant info for the number given. */
public final class ParticipantInfoObserver implements Observer<String> {

    private final ProxySignNavigator navigator;
    private final int id;

    public ParticipantInfoObserver(ProxySignNavigator navigator, int id) {
        this.navigator = navigator;
        this.id = id;
    }

    @Override
    public void onChanged(String value) {
        // A null emission reaches the navigator as null, with no check here.
        navigator.showParticipantInfo(value);
    }
}
