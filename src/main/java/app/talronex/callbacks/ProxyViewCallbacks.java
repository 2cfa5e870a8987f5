/*
 * Declares view callbacks that switch between loading, content, empty and error states, bind two
 * actions and set a header.
 */
package app.talronex.callbacks;

public interface ProxyViewCallbacks {

    void showLoading();

    void hideLoading();

    void showContent();

    void showEmpty();

    void showError();

    void bindActions(PrimaryAction primaryAction, SecondaryAction secondaryAction);

    void setHeader(HeaderData headerData);
}
