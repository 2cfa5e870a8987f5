package screen;

/** The proxy-sign screen's parts, as its view model's events open them. */
public interface ProxySignNavigator {

    void reload();

    void showConditions();

    void showParticipantInfo(String message);

    void finish();
}
