package feature;

/** Told by the proxy-sign screen when it opens one of its parts. */
public interface TalroNexFeature {

    void onConditionsOpened();

    void onParticipantInfoOpened();
}
