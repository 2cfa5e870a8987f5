/*
 * Shows a list of tariffs passed in the arguments as a parcelled TariffModel list. onAttach
 * creates TariffListViewModel from that list, and onCreateView inflates the tariffs layout and
 * binds the view model to it.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.fragments

import Fy0.ViewModelFactory
import javax.inject.Provider
import app.safebox2.TariffListViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import oJ0.getParcelableArrayListCompat
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.safebox.R
import ru.melrano.mobile.feature.efs.safebox.databinding.SafeBoxesTariffsBinding
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.wf2.models.TariffModel

/**
 *  Экран списка тарифов
 */

internal open class SafeBoxesTariffsFragment : CoreFragment() {

    private lateinit var viewModel: TariffListViewModel

    final override fun onAttach(context: Context) {
        super.onAttach(context)

        // Without arguments, the view model is created with a null list.
        val tariffs = if (arguments == null) null else
            requireArguments().getParcelableArrayListCompat(EXTRA_TARIFFS, TariffModel::class.java)

        // The Provider lambda is called only when the fragment's ViewModelStore has no
        // TariffListViewModel yet, so a re-attach keeps the instance built from the first list.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(Provider { TariffListViewModel(tariffs) }, null)
        )[TariffListViewModel::class.java]
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //Получение байдинга
        val binding = DataBindingUtil.inflate<SafeBoxesTariffsBinding>(
            inflater,
            R.layout.safe_boxes_tariffs, container, false
        )

        //Привязываем вьюмодель к биндингу
        binding.setVariable(67, viewModel)
        // Lets the binding observe LiveData only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    companion object {
        const val EXTRA_TARIFFS = "EXTRA_TARIFFS"
    }
}
