/*
 * Shows the view_par_loading layout as the fragment's entire view, with no logic of its own.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.melrano.mobile.core.activity.CoreFragment

internal class ParLoadingFragment : CoreFragment() {

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.view_par_loading, container, false)
}
