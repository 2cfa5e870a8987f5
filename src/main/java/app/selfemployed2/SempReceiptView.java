/*
 * Declares the callbacks a receipt-creation screen receives, from loading and progress through
 * eight numbered form steps to error and product events. Methods with empty default bodies are
 * optional, so an implementer overrides only the ones its screen handles. The methods without a
 * body must be implemented. Step and event methods take a SortedMap, so their parameters arrive
 * ordered by key.
 */
package app.selfemployed2;

import java.util.ArrayList;
import java.util.SortedMap;

import receiptscreen.ScreenData;

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempCreateReceiptTypeClient;

public interface SempReceiptView {

    default void showDialog() {}

    default void showLoading() {}

    default void showProgress(int aProgress) {}

    default void showEmpty() {}

    default void showRetry() {}

    default void hideContent() {}

    default void showFirstStep(SortedMap<String, String> aMap) {}

    default void showSecondStep(SortedMap<String, String> aMap) {}

    default void showThirdStep(SortedMap<String, String> aMap) {}

    default void showFourthStep(SortedMap<String, String> aMap) {}

    default void showFifthStep(SortedMap<String, String> aMap) {}

    default void showSixthStep(SortedMap<String, String> aMap) {}

    default void showSeventhStep(SortedMap<String, String> aMap) {}

    default void showEighthStep(SortedMap<String, String> aMap) {}

    /**
     * The count travels apart from the raw, untyped list, and nothing in the interface ties it to
     * aList.size().
     */
    default void showItems(int aListCount, ArrayList aList) {}

    default void setButtonEnabled(boolean isEnabled) {}

    void showMessage(String aMessage);

    default void showReceiptType(SempCreateReceiptTypeClient receiptType) {}

    // The receipt form's analytics events, as ReceiptAnalytics sends them; the view steps above
    // do nothing unless an implementer shows them.
    void showTINError(SortedMap<String, String> params);

    void showReceiptLoading();

    void showProduct(int productIndex);

    /**
     * Like showProduct, but also carries the screen data list for the selected product index.
     */
    void showProductWithScreenParams(int productIndex, ArrayList<ScreenData> screens);

    void clickTINErrorService(SortedMap<String, String> params);

    /**
     * Overloaded with showReceiptError(SortedMap): a call with no arguments binds here, and one
     * with a map binds to the other.
     */
    void showReceiptError();

    void closeAllSymError();

    void showAllSymbolsError();

    void showAllSymError();

    void showReceiptError(SortedMap<String, String> params);

    void showProfileError(SortedMap<String, String> params);

    void showCreateReceipt(SortedMap<String, String> params);

    void showRepeatError(boolean isRepeat);

    void clickTechBreakMain(SortedMap<String, String> params);

    void showInternetError(SortedMap<String, String> params);

    void showTechBreakError(SortedMap<String, String> params);

    void showReceiptTypeSheet(SempCreateReceiptTypeClient typeClient);
}
