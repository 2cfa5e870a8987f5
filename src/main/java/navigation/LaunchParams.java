package navigation;

/** What a feature's launcher is given to open its screen with. */
public interface LaunchParams {
}
