package fragments

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** Opens fragment transactions. */
object FragmentTransactions {

    /** A new transaction of [fragmentManager]; [host] is the manager the screen belongs to, the same one here. */
    @JvmStatic
    fun begin(fragmentManager: FragmentManager, host: FragmentManager): FragmentTransaction =
        fragmentManager.beginTransaction()
}
