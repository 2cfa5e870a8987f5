package toggle;

/** The feature toggles of the proxy-sign screens. */
public interface ProxySignFeatureToggle {
}
