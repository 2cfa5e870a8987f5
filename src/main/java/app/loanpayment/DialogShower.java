/*
 * Single-method contract for showing an item, picked by id, on a FragmentManager.
 */
package app.loanpayment;

import androidx.fragment.app.FragmentManager;

public interface DialogShower {

    void show(FragmentManager fm, String id);

}
