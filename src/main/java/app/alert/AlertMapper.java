package app.alert;

import ru.melrano.mobile.core.alert.AlertDescription;

import alertaction.ButtonCallback;

// Maps a thrown error and its button callback to an AlertDescription.
public interface AlertMapper {

    /**
     * Takes any Throwable, so an implementation needs a fallback alert for types it does not
     * recognise.
     */
    AlertDescription toAlert(Throwable e, ButtonCallback callback);
}
