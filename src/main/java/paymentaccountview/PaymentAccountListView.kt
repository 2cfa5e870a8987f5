package paymentaccountview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import viewfactory.ViewFactory

/** The payment account look-up widget's view: the list of the accounts to choose from. */
class PaymentAccountListView : ViewFactory {

    lateinit var mRecyclerView: RecyclerView

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        mRecyclerView = RecyclerView(layoutInflater.context).apply {
            layoutManager = LinearLayoutManager(context)
        }
        return mRecyclerView
    }
}
