/*
 * Declares the callbacks a menu screen implements, covering lifecycle, progress and spinner
 * display, content and error states, dialogs and messages, rows and columns, links, screens and
 * paths, and analytics events. It holds only abstract method signatures, so any behavior,
 * threading or call order belongs to each implementing class. Most arguments are plain strings,
 * and item rendering takes a string-to-string map.
 */
package analytics;

import java.util.Map;

public interface MenuView {
    void clearScreen();
    void refresh();
    void onBack();
    void showDialog(String title, String positiveButton, boolean cancelable);
    void showProgress();
    void hideProgress();
    void showError();
    void renderItems(Map<String, String> items);
    void showEmpty();
    void openLink(String source, String url, String title);
    void openScreen(String screenId, String params, String source);
    void onStart();
    void setTitle(String title, String iconName);
    void setSubtitle(String subtitle, String color);
    void setVisible(String tag, boolean visible);
    void onCreate();
    void onDestroy();
    void showPage(int page);
    void logEvent(String eventName, String params, String eventCode);
    void onResume();
    void onPause();
    void dismiss();
    void showMessage(String message);
    void showContent();
    void hideContent();
    void bindField(String fieldName, String dataSource);
    void reset();
    void finishScreen();
    void onRetry();
    void updateRow(String rowId, String data);
    void updateColumn(String columnId, String data);
    void showSpinner();
    void hideSpinner();
    void enableButton();
    void disableButton();
    void showToast(String toastMessage);
    void clearErrors();
    void navigateTo(String path);
    void copyText(String value);
    void openMenu();
    void closeMenu();
}
