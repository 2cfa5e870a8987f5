package ru.melrano.mobile.feature.payments.efs.autosubscriptions.impl.presentation.detail.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

/** Stand-in for the auto subscription details screen, a feature the first commit doesn't hold. Opened by nothing in this build. */
class AutoSubscriptionDetailsActivity : AppCompatActivity() {
    lateinit var binding: Binding
    lateinit var bottomItemAdapter: RecyclerView.Adapter<*>

    class Binding(val root: View, val bottomContainer: View)
}
