/*
 * Declares counting a list of account items and building a balance summary from them.
 */
package app.product.ui;

import products.items.AccountItem;

import balance.summary.BalanceSummary;

import java.util.ArrayList;
import java.util.List;

public interface ItemsFormatter {
    int countItems(ArrayList<AccountItem> arrayList);

    BalanceSummary buildSummary(List<? extends AccountItem> list);
}
