/*
 * Shows a receipt-creation form as a RecyclerView of row view models, and keeps that list in step
 * with the choices the view model publishes. onCreate builds the binding, gets the view model,
 * subscribes four handlers to its LiveData, loads data when the list is empty and attaches an
 * adapter over that same mutable list. Each handler is a function object holding the activity. On
 * an event it edits viewModel.itemsLiveData.value in place and then sends the matching notify call
 * to the adapter, because the handlers never post a new list. The handlers share the item list,
 * fieldsData (jurItem, jurForeignItem, fields, secondaryFields), checkedLiveData and the positions
 * from currentPosition() and secondaryPosition.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation

import alerts.RichAlertDialogs
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import mvvm.BaseViewModelsAdapter
import efs.nornelix.fields.NorneLixViewModel
import intents.IntentExtras
import ru.sber.nova.core.view.alert.DesignRichAlertDialogFragment
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.core.designsystem.alert.behavior.RichAlertDialogFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedNorneLixBinding
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempCreateReceiptTypeClient
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempNorneLixType
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.ToggleItemViewModel as NotificationItemViewModel

/**
 * Activity с формой создания чеков.
 */
public class EfsSelfEmployedNorneLixActivity : ActivityBase() {

    /**
     * Assigned in onCreate before any observer is registered. The handler classes reach it through
     * their receiver to read positions and edit the shared item list.
     */
    private lateinit var viewModel: NorneLixViewModel

    /**
     * Assigned in onCreate before the observers are registered; every handler takes the
     * RecyclerView adapter from it.
     */
    lateinit var dataBinding: EfsSelfEmployedNorneLixBinding

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding = EfsSelfEmployedNorneLixBinding.inflate(layoutInflater).apply {
            setContentView(root)
            setSupportActionBar(toolbar)
            recyclerView.isNestedScrollingEnabled = false
        }
        // A missing extra falls back to SempNorneLixType.NewReceipt, so loadInitialData always
        // gets a type.
        val receiptType = IntentExtras.getParcelableExtra(intent, "KEY_RECEIPT_TYPE", SempNorneLixType::class.java)
            ?: SempNorneLixType.NewReceipt

        val richAlertDialogHandlerFactory = RichAlertDialogHandler.Factory(this)
        // ViewModelProvider scoped to this activity returns the same NorneLixViewModel after a
        // configuration change, so observers may be added to a view model that already holds
        // items.
        viewModel = ViewModelProvider(this, hostViewModelsFactory)[NorneLixViewModel::class.java].apply {
            richAlertDescription.observe(this@EfsSelfEmployedNorneLixActivity, richAlertDialogHandlerFactory.create())
            receiptTypeChange.observe(this@EfsSelfEmployedNorneLixActivity, ReceiptTypeChangeHandler(this@EfsSelfEmployedNorneLixActivity))
            receiptFieldsToggle.observe(
                this@EfsSelfEmployedNorneLixActivity,
                ReceiptFieldsToggleHandler(this@EfsSelfEmployedNorneLixActivity),
            )
            receiptSecondaryFieldsToggle.observe(
                this@EfsSelfEmployedNorneLixActivity,
                ReceiptSecondaryFieldsToggleHandler(this@EfsSelfEmployedNorneLixActivity),
            )
        }
        dataBinding.apply {
            // A lifecycle owner is needed for the layout's bound LiveData expressions to update.
            lifecycleOwner = this@EfsSelfEmployedNorneLixActivity
            setViewModel(this@EfsSelfEmployedNorneLixActivity.viewModel)
        }
        // Loading only when the list is null or empty keeps a retained list and its edits across
        // recreation. After this step itemsLiveData.value must be non-null, since the adapter line
        // dereferences it with !!.
        if (viewModel.itemsLiveData.value.isNullOrEmpty()) {
            viewModel.loadInitialData(receiptType)
        }
        // The adapter shows the view model's rows, which the handlers edit in place. Every handler
        // casts it to BaseViewModelsAdapter, so it must stay of that type.
        dataBinding.recyclerView.adapter = BaseViewModelsAdapter(viewModel.itemsLiveData.value!!, lifecycle)
    }

    // endregion

    // region Handlers

    private companion object {
        /**
         * Zero, the lower bound for positions and counts in the handlers' notify checks;
         * RecyclerView.NO_POSITION is -1, so a position of -1 fails every "position >=
         * DEFAULT_VALUE" check.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * The constructor is private, so instances come only from Factory.create().
     */
    private class RichAlertDialogHandler private constructor(
        private val receiver: EfsSelfEmployedNorneLixActivity
    ) : (RichAlertDescription) -> Unit {

        class Factory(private val receiver: EfsSelfEmployedNorneLixActivity) {

            fun create(): RichAlertDialogHandler {
                return RichAlertDialogHandler(receiver)
            }
        }

        /**
         * A description is shown as a new dialog fragment under the tag "AlertDialogFragment"; the
         * cast throws ClassCastException if RichAlertDialogFragment.create returns any other type.
         */
        override fun invoke(richAlertDescription: RichAlertDescription) {
            val supportFragmentManager: FragmentManager = receiver.supportFragmentManager
            if (richAlertDescription != null) {
                (RichAlertDialogFragment.create(richAlertDescription) as DesignRichAlertDialogFragment)
                    .show(supportFragmentManager, "AlertDialogFragment")
            } else {
                RichAlertDialogs.showAlert(supportFragmentManager, richAlertDescription)
            }
        }
    }

    private class ReceiptTypeChangeHandler(
        private val receiver: EfsSelfEmployedNorneLixActivity
    ) : (SempCreateReceiptTypeClient) -> Unit {

        override fun invoke(receiptTypeClient: SempCreateReceiptTypeClient) {
            // Read once, before the list changes, and used as the index of every notify call here,
            // while Jur and Foreign insert at a second read, insertPosition.
            val position: Int = receiver.viewModel.currentPosition()
            var itemCount = 0
            when (receiptTypeClient) {
                is SempCreateReceiptTypeClient.Fiz -> {
                    // Fiz clears the checkbox state and removes both legal-entity rows.
                    receiver.viewModel.checkedLiveData.value = false
                    val fieldsData = receiver.viewModel.fieldsData
                    val list = receiver.viewModel.itemsLiveData.value
                    if (list != null) {
                        val size = list.size
                        list.remove(fieldsData.jurItem)
                        list.remove(fieldsData.jurForeignItem)
                        // Counts the rows actually removed. Example: 10 rows with both items
                        // present leave 8, so itemCount is 2 and notifyItemRangeRemoved(position,
                        // 2) follows; with one present it is notifyItemRemoved(position); with
                        // none, no notification.
                        itemCount = size - list.size
                    }
                    if (position >= DEFAULT_VALUE && itemCount > DEFAULT_VALUE) {
                        if (itemCount == 1) {
                            (receiver.dataBinding.recyclerView.adapter as BaseViewModelsAdapter).notifyItemRemoved(position)
                        } else {
                            (receiver.dataBinding.recyclerView.adapter as BaseViewModelsAdapter).notifyItemRangeRemoved(position, itemCount)
                        }
                    }
                }
                is SempCreateReceiptTypeClient.Jur -> {
                    receiver.viewModel.checkedLiveData.value = false
                    val insertPosition: Int = receiver.viewModel.currentPosition()
                    val fieldsData = receiver.viewModel.fieldsData
                    val list = receiver.viewModel.itemsLiveData.value
                    if (list != null) {
                        val size = list.size
                        // At NO_POSITION nothing is inserted, itemCount stays 0 and no
                        // notification is sent.
                        if (insertPosition != RecyclerView.NO_POSITION) {
                            // Вставка в одну позицию: добавленный последним элемент окажется выше
                            if (!list.contains(fieldsData.jurForeignItem)) {
                                fieldsData.jurForeignItem?.let { list.add(insertPosition, it) }
                            }
                            if (!list.contains(fieldsData.jurItem)) {
                                fieldsData.jurItem?.let { list.add(insertPosition, it) }
                            }
                            // Example: neither item present and insertPosition 3 puts jurItem at 3
                            // and jurForeignItem at 4, so itemCount is 2 and
                            // notifyItemRangeInserted(position, 2) follows.
                            itemCount = list.size - size
                        }
                    }
                    if (position >= DEFAULT_VALUE && itemCount > DEFAULT_VALUE) {
                        if (itemCount == 1) {
                            (receiver.dataBinding.recyclerView.adapter as BaseViewModelsAdapter).notifyItemInserted(position)
                        } else {
                            (receiver.dataBinding.recyclerView.adapter as BaseViewModelsAdapter).notifyItemRangeInserted(position, itemCount)
                        }
                    }
                }
                is SempCreateReceiptTypeClient.Foreign -> {
                    // Foreign sets the checkbox state, drops jurItem and makes sure jurForeignItem
                    // is present.
                    receiver.viewModel.checkedLiveData.value = true
                    val insertPosition: Int = receiver.viewModel.currentPosition()
                    val fieldsData = receiver.viewModel.fieldsData
                    val list = receiver.viewModel.itemsLiveData.value
                    if (list != null) {
                        val size = list.size
                        if (insertPosition != RecyclerView.NO_POSITION) {
                            list.remove(fieldsData.jurItem)
                            if (!list.contains(fieldsData.jurForeignItem)) {
                                fieldsData.jurForeignItem?.let { list.add(insertPosition, it) }
                            }
                            // Example: coming from Jur (both present) removes jurItem and gives 1;
                            // coming from Fiz (neither present) adds jurForeignItem and gives -1;
                            // when exactly jurForeignItem is already there the result is 0.
                            itemCount = size - list.size
                        }
                    }
                    // A negative count (the list grew) is reported as one insertion at position. A
                    // positive count is reported as one removal at position, and a zero count as
                    // one change at position.
                    if (position >= DEFAULT_VALUE && itemCount < DEFAULT_VALUE) {
                        (receiver.dataBinding.recyclerView.adapter as BaseViewModelsAdapter).notifyItemInserted(position)
                    } else if (position >= DEFAULT_VALUE && itemCount > DEFAULT_VALUE) {
                        (receiver.dataBinding.recyclerView.adapter as BaseViewModelsAdapter).notifyItemRemoved(position)
                    } else if (position >= DEFAULT_VALUE) {
                        (receiver.dataBinding.recyclerView.adapter as BaseViewModelsAdapter).notifyItemChanged(position)
                    }
                }
            }
        }
    }

    private class ReceiptFieldsToggleHandler(
        private val receiver: EfsSelfEmployedNorneLixActivity
    ) : (Boolean) -> Unit {

        override fun invoke(toggle: Boolean) {
            // Read once and used as the notify index in both branches.
            val position: Int = receiver.viewModel.currentPosition()
            var itemCount = 0
            if (toggle) {
                val fields = receiver.viewModel.fieldsData.fields
                val list = receiver.viewModel.itemsLiveData.value
                if (list != null) {
                    // All or nothing: rows are removed only when every field is in the list.
                    // itemCount is taken from fields.size before removeAll, which also drops any
                    // duplicates.
                    if (list.containsAll(fields)) {
                        itemCount = fields.size
                        list.removeAll(fields)
                    }
                }
                if (position >= DEFAULT_VALUE && itemCount > DEFAULT_VALUE) {
                    if (itemCount == 1) {
                        (receiver.dataBinding.recyclerView.adapter as BaseViewModelsAdapter).notifyItemRemoved(position)
                    } else {
                        (receiver.dataBinding.recyclerView.adapter as BaseViewModelsAdapter).notifyItemRangeRemoved(position, itemCount)
                    }
                }
            } else {
                val insertPosition: Int = receiver.viewModel.currentPosition()
                val fields = receiver.viewModel.fieldsData.fields
                val list = receiver.viewModel.itemsLiveData.value
                if (list != null) {
                    // The whole fields list is inserted at insertPosition unless every one of them
                    // is already present. Example: 4 fields give itemCount 4 and
                    // notifyItemRangeInserted(position, 4).
                    if (!list.containsAll(fields) && insertPosition != RecyclerView.NO_POSITION) {
                        list.addAll(insertPosition, fields)
                        itemCount = fields.size
                    }
                }
                if (position >= DEFAULT_VALUE && itemCount > DEFAULT_VALUE) {
                    if (itemCount == 1) {
                        (receiver.dataBinding.recyclerView.adapter as BaseViewModelsAdapter).notifyItemInserted(position)
                    } else {
                        (receiver.dataBinding.recyclerView.adapter as BaseViewModelsAdapter).notifyItemRangeInserted(position, itemCount)
                    }

                    // Возвращаем состояние чекбокса после вставки
                    val notificationItemViewModel: NotificationItemViewModel? = receiver.viewModel.itemsLiveData.value
                        ?.filterIsInstance(NotificationItemViewModel::class.java)?.firstOrNull()
                    // Runs only after rows were inserted and notified. The first
                    // ToggleItemViewModel in the list takes the stored checkbox value; when that
                    // value is null it keeps its own state, and a checked state is written back to
                    // checkedLiveData as true.
                    if (notificationItemViewModel != null) {
                        receiver.viewModel.checkedLiveData.value?.let {
                            notificationItemViewModel.checked = it
                        }
                        if (notificationItemViewModel.checked) {
                            receiver.viewModel.checkedLiveData.value = true
                        }
                    }
                }
            }
        }
    }

    private class ReceiptSecondaryFieldsToggleHandler(
        private val receiver: EfsSelfEmployedNorneLixActivity
    ) : (Boolean) -> Unit {

        override fun invoke(toggle: Boolean) {
            // The value of secondaryPosition is cast to Number; it is both the removal point and
            // the notify start.
            val secondPosition: Int = (receiver.viewModel.secondaryPosition.value as Number).toInt()
            var itemCount = 0

            if (toggle) {
                val fieldsData = receiver.viewModel.fieldsData
                val list = receiver.viewModel.itemsLiveData.value
                if (list != null) {
                    val secondaryFields = fieldsData.secondaryFields
                    if (list.containsAll(secondaryFields)) {
                        val fields = fieldsData.fields
                        // Removing secondaryFields from fieldsData.fields as well means that,
                        // while they are hidden, ReceiptFieldsToggleHandler neither counts them
                        // nor reinserts them.
                        fields.removeAll(secondaryFields)
                        list.removeAll(secondaryFields)
                        // The removed rows are reported as one range starting at secondPosition.
                        itemCount = secondaryFields.size
                    }
                }
                // Example: 2 secondary fields at secondPosition 5 give notifyItemRangeRemoved(5,
                // 2).
                if (secondPosition >= DEFAULT_VALUE && itemCount > DEFAULT_VALUE) {
                    (receiver.dataBinding.recyclerView.adapter as BaseViewModelsAdapter).notifyItemRangeRemoved(secondPosition, itemCount)
                }
            } else {
                val secondPosition2: Int = (receiver.viewModel.secondaryPosition.value as Number).toInt()
                val fieldsData = receiver.viewModel.fieldsData
                val list = receiver.viewModel.itemsLiveData.value
                if (list != null) {
                    val secondaryFields = fieldsData.secondaryFields
                    if (!list.containsAll(secondaryFields) && secondPosition2 != RecyclerView.NO_POSITION) {
                        val fields = fieldsData.fields
                        // Appended at the end of fields, so a later ReceiptFieldsToggleHandler
                        // insertion places them after the other fields.
                        fields.addAll(secondaryFields)
                        // Inserted as one block, e.g. 2 secondary fields at secondPosition2 5 land
                        // at rows 5 and 6.
                        list.addAll(secondPosition2, secondaryFields)
                        itemCount = secondaryFields.size
                    }
                }
                // Notifies from the first read, secondPosition, and is skipped when that read is
                // NO_POSITION or nothing was inserted.
                if (secondPosition != RecyclerView.NO_POSITION && itemCount != DEFAULT_VALUE) {
                    (receiver.dataBinding.recyclerView.adapter as BaseViewModelsAdapter).notifyItemRangeInserted(secondPosition, itemCount)
                }
            }
        }
    }

    // endregion
}
