/*
 * Packs three binders into one class. The constructor used fixes mode and the initial state, and
 * both bind and reset switch on mode. Mode 0 subscribes a TextValidationListener on the looking
 * widget's value. Mode 1 registers the looking FieldWidget with a FieldController in the slot
 * named by the "fieldType" parameter, and reset empties all fifteen slots. Mode 2 adds each lookup
 * subscription to a DisposableBag, which reset clears. Any mode other than 0 or 1 takes the bag
 * branch, and only the no-argument constructor produces it.
 */
package app.text.validation

import observable.DisposableBag
import observable.Subscription
import listeners.account.RecipientAccountNumberListener
import listeners.amount.AmountFieldListener
import listeners.looking.LookingWidgetListener
import listeners.mcc.MccListener
import listeners.monthly.OncePerMonthDateListener
import listeners.name.NameListener
import listeners.name.PayerAccountIdListener
import listeners.once.OnlyOnceDateListener
import listeners.operation.OperationIdListener
import listeners.payer.PayerAccountNumberListener
import listeners.purpose.PurposeListener
import lookup.LookUpWidgetContract
import lookup.LookUpWidget
import strategyparams.getString
import widget.WidgetBase
import binder.WidgetBinder
import widget.field.FieldController
import widget.field.FieldValue
import widget.field.FieldWidget
import widget.looking.LookingWidget
import widget.looking.LookingWidgetHost
import widget.looking.SecondaryWidget
import kotlin.reflect.KClass

// mode 0: error validation, 1: field controller binding, 2: lookup observation collected in a bag
class MultiModeBinder :
    WidgetBinder<WidgetBase, WidgetBase> {
    /**
     * Set once by the constructor that runs, and never changed afterwards.
     */
    val mode: Int
    /**
     * Per-mode data. Mode 0 holds the Subscription from the last bind and is null before any
     * bind. Mode 1 holds the FieldController. Mode 2 holds the DisposableBag.
     */
    var state: Any? = null

    /**
     * Mode 0 constructor; state stays null until the first bind stores a subscription.
     */
    constructor(
        leftType: List<KClass<*>>,
        rightType: List<KClass<*>>
    ) : super(leftType, rightType) {
        mode = 0
    }

    /**
     * Mode 2 constructor; its bag is created once here and shared by every later bind of this
     * instance.
     */
    constructor() : super(
        listOf(LookingWidget::class, SecondaryWidget::class),
        listOf(LookUpWidgetContract::class)
    ) {
        mode = 2
        state = DisposableBag()
    }

    /**
     * Uses the Class-based superclass constructor with FieldWidget on both sides. Mode 1 never
     * reassigns state, so the controller stays in place for the binder's lifetime.
     */
    constructor(controller: FieldController) : super(FieldWidget::class.java, FieldWidget::class.java) {
        mode = 1
        state = controller
    }

    override fun bind(
        looking: WidgetBase,
        lookUp: WidgetBase
    ) {
        when (mode) {
            0 -> {
                // Both casts throw ClassCastException for other widget types. The looking widget
                // must also implement LookingWidgetHost.
                val lookingWidget = looking as LookingWidget
                val lookUpWidget = lookUp as LookUpWidget
                // The listener gets both widgets, and reset later clears the subscription that
                // observeValue returns.
                state = (lookingWidget as LookingWidgetHost).observeValue(
                    TextValidationListener(
                        lookingWidget = lookingWidget,
                        lookUpWidget = lookUpWidget
                    )
                )
            }

            1 -> {
                val lookingWidget = looking as FieldWidget
                val fieldWidget = lookUp as FieldWidget

                // A missing "fieldType" becomes an empty string, which matches no branch below, so
                // bind does nothing. Any unknown name is ignored in the same way.
                val fieldType = getString("fieldType", params) ?: ""

                // This cast holds because only the controller constructor sets mode 1, and it
                // stores the controller in state.
                val controller = state as FieldController

                // Every branch follows the same order. It first copies the widget's current value
                // into the controller's stateFlow snapshot, then attaches a listener for some
                // types, then stores the widget in the matching controller property. Because the
                // cast uses as?, a state of another FieldValue type writes null into the snapshot
                // instead of throwing.
                when (fieldType) {
                    "amount" -> {
                        controller.stateFlow.set {
                            it.copy(amountWidget = lookingWidget.state() as? FieldValue.Text)
                        }
                        lookingWidget.addListener(AmountFieldListener(controller, 7))
                        controller.amountWidget = lookingWidget
                    }
                    "recipientAccount" -> {
                        controller.stateFlow.set {
                            it.copy(recipientAccountWidget = lookingWidget.state() as? FieldValue.Text)
                        }
                        // recipientAccount gets no listener, and neither do recipientName,
                        // recipientPhoneNumber, senderId or recipientId. For these, only the
                        // snapshot and the property are set.
                        controller.recipientAccountWidget = lookingWidget
                    }
                    "purpose" -> {
                        controller.stateFlow.set {
                            it.copy(purposeWidget = lookingWidget.state() as? FieldValue.Text)
                        }
                        lookingWidget.addListener(PurposeListener(controller, 3))
                        controller.purposeWidget = lookingWidget
                    }
                    "mcc" -> {
                        controller.stateFlow.set {
                            it.copy(mccWidget = lookingWidget.state() as? FieldValue.Text)
                        }
                        lookingWidget.addListener(MccListener(controller, 5))
                        controller.mccWidget = lookingWidget
                    }
                    "recipientAccountNumber" -> {
                        controller.stateFlow.set {
                            it.copy(recipientAccountNumberWidget = lookingWidget.state() as? FieldValue.Text)
                        }
                        lookingWidget.addListener(RecipientAccountNumberListener(controller, 7))
                        controller.recipientAccountNumberWidget = lookingWidget
                    }
                    "payerAccountNumber" -> {
                        controller.stateFlow.set {
                            it.copy(payerAccountNumberWidget = lookingWidget.state() as? FieldValue.Text)
                        }
                        lookingWidget.addListener(PayerAccountNumberListener(controller, 5))
                        controller.payerAccountNumberWidget = lookingWidget
                    }
                    "dateOnlyOnce" -> {
                        controller.stateFlow.set {
                            it.copy(onlyOnceDateWidget = lookingWidget.state() as? FieldValue.Text)
                        }
                        lookingWidget.addListener(OnlyOnceDateListener(controller, 5))
                        controller.onlyOnceDateWidget = lookingWidget
                    }
                    "dateOncePerMonth" -> {
                        controller.stateFlow.set {
                            // This is the only slot that expects FieldValue.Date, so a Text state
                            // here stores null.
                            it.copy(oncePerMonthDateWidget = lookingWidget.state() as? FieldValue.Date)
                        }
                        lookingWidget.addListener(OncePerMonthDateListener(controller, 5))
                        controller.oncePerMonthDateWidget = lookingWidget
                    }
                    "recipientName" -> {
                        controller.stateFlow.set {
                            it.copy(recipientNameWidget = lookingWidget.state() as? FieldValue.Text)
                        }
                        controller.recipientNameWidget = lookingWidget
                    }
                    "recipientPhoneNumber" -> {
                        controller.stateFlow.set {
                            it.copy(recipientPhoneWidget = lookingWidget.state() as? FieldValue.Text)
                        }
                        controller.recipientPhoneWidget = lookingWidget
                    }
                    "operationId" -> {
                        controller.stateFlow.set {
                            it.copy(operationIdWidget = lookingWidget.state() as? FieldValue.Text)
                        }
                        lookingWidget.addListener(OperationIdListener(controller, 6))
                        controller.operationIdWidget = lookingWidget
                    }
                    "name" -> {
                        controller.stateFlow.set {
                            it.copy(nameWidget = lookingWidget.state() as? FieldValue.Text)
                        }
                        lookingWidget.addListener(NameListener(controller, 5))
                        controller.nameWidget = lookingWidget
                    }
                    "senderId" -> {
                        controller.stateFlow.set {
                            it.copy(senderIdWidget = lookingWidget.state() as? FieldValue.Text)
                        }
                        controller.senderIdWidget = lookingWidget
                    }
                    "recipientId" -> {
                        controller.stateFlow.set {
                            it.copy(recipientIdWidget = lookingWidget.state() as? FieldValue.Text)
                        }
                        controller.recipientIdWidget = lookingWidget
                    }
                    "payerAccountId" -> {
                        controller.stateFlow.set {
                            it.copy(payerAccountIdWidget = lookingWidget.state() as? FieldValue.Text)
                        }
                        lookingWidget.addListener(PayerAccountIdListener(controller, 4))
                        controller.payerAccountIdWidget = lookingWidget
                    }

                }
            }

            else -> {
                val lookingWidget = looking as LookingWidget
                val lookUpWidget = lookUp as LookUpWidgetContract

                // Each bind adds one more subscription to the same bag, so repeated binds
                // accumulate and reset disposes of them together.
                val disposable = lookUpWidget.observe(LookingWidgetListener(lookingWidget, 2))

                (state as DisposableBag).add(disposable)
            }
        }

    }

    override fun reset() {
        when (mode) {
            0 -> {
                // Before any bind, state is null, so reset does nothing.
                state?.let {
                    val controller = it as Subscription
                    controller.clear()
                }
            }

            1 -> {
                // Nulls the same fifteen controller properties that bind can set, then the fifteen
                // matching snapshot fields, so the controller no longer refers to any widget bound
                // here.
                val controller = state as FieldController
                controller.purposeWidget = null
                controller.recipientAccountWidget = null
                controller.recipientPhoneWidget = null
                controller.recipientNameWidget = null
                controller.amountWidget = null
                controller.onlyOnceDateWidget = null
                controller.oncePerMonthDateWidget = null
                controller.nameWidget = null
                controller.mccWidget = null
                controller.operationIdWidget = null
                controller.payerAccountNumberWidget = null
                controller.recipientAccountNumberWidget = null
                controller.payerAccountIdWidget = null
                controller.senderIdWidget = null
                controller.recipientIdWidget = null
                // The snapshot is cleared in a single copy call, which leaves any other fields of
                // the state unchanged.
                controller.stateFlow.set {
                    it.copy(
                        purposeWidget = null,
                        recipientAccountWidget = null,
                        recipientPhoneWidget = null,
                        recipientNameWidget = null,
                        recipientIdWidget = null,
                        senderIdWidget = null,
                        amountWidget = null,
                        nameWidget = null,
                        onlyOnceDateWidget = null,
                        oncePerMonthDateWidget = null,
                        mccWidget = null,
                        operationIdWidget = null,
                        payerAccountNumberWidget = null,
                        recipientAccountNumberWidget = null,
                        payerAccountIdWidget = null
                    )
                }
            }

            else -> {
                (state as DisposableBag).clear()
            }
        }
    }

}
