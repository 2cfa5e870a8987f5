package proxyactions;

/** The actions of the proxies screens. */
public final class ProxyActions {

    private ProxyActions() {
    }

    /** The participant info screen dispatches on the ordinal: REFUSAL (2) and REVOKE (3). */
    public enum Action {
        DEFAULT,
        SHARE_ACCESS,
        REFUSAL,
        REVOKE
    }
}
