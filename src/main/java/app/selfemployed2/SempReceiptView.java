package app.selfemployed2;

import java.util.ArrayList;
import java.util.SortedMap;

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempCreateReceiptTypeClient;

/**
 * View contract for the receipt flow. Each step method takes a SortedMap, so its entries are
 * iterated in key order.
 */
public interface SempReceiptView {

    void showDialog();

    void showLoading();

    void showProgress(int aProgress);

    void showEmpty();

    void showRetry();

    void hideContent();

    void showFirstStep(SortedMap<String, String> aMap);

    void showSecondStep(SortedMap<String, String> aMap);

    void showThirdStep(SortedMap<String, String> aMap);

    void showFourthStep(SortedMap<String, String> aMap);

    void showFifthStep(SortedMap<String, String> aMap);

    void showSixthStep(SortedMap<String, String> aMap);

    void showSeventhStep(SortedMap<String, String> aMap);

    void showEighthStep(SortedMap<String, String> aMap);

    /**
     * aList is a raw ArrayList, and aListCount is passed separately from the list's own size.
     */
    void showItems(int aListCount, ArrayList aList);

    void setButtonEnabled(boolean isEnabled);

    void showMessage(String aMessage);

    void showReceiptType(SempCreateReceiptTypeClient receiptType);
}
