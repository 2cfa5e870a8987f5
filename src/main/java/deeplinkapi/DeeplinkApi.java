package deeplinkapi;

import deeplinkfacade.DeeplinkFacade;
import urimanager.UriManager;

/** The app's deeplink API: the facade that opens a link and the manager that reads one. */
public interface DeeplinkApi {
    DeeplinkFacade getDeeplinkFacade();

    UriManager getUriManager();

    /** The router that opens a link: the facade. */
    default DeeplinkFacade getDeeplinkRouter() {
        return getDeeplinkFacade();
    }
}
