package feature;

/** Told by the participant screens when the client goes on to refuse or revoke a proxy. */
public interface ProxySignFeature {

    void onRefusal();

    void onRevoke();
}
