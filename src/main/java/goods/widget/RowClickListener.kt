/*
 * Click listener whose use is fixed by the public constructor that built it. The goods constructor
 * (kind 0) removes an item from a GoodsPresenter: it marks the item "false", counts the removal,
 * lowers totalSum by the item's summa and hides the row view. The chat constructor (kind 1) passes
 * a message's ids and the item id to the chat view model's interactor. Owner and extra are held as
 * Any, so each branch casts them back.
 */
package goods.widget

import android.view.View
import chat.ChatViewModel
import chat.MessageActionsOwner
import java.math.BigDecimal
import ru.melrano.mobile.core.messenger.v1.models.data.message.Message

class RowClickListener private constructor(

    private val kind: Int,

    private val owner: Any,

    private val itemId: String,

    private val extra: Any
) :

    View.OnClickListener {

    constructor(

        presenter: GoodsPresenter,

        itemId: String,

        view: View
    ) : this(

        0,

        presenter,

        itemId,

        view
    )

    constructor(

        owner: MessageActionsOwner,

        handle: Message,

        itemId: String
    ) : this(

        1,

        owner,

        itemId,

        handle
    )

    override fun onClick(

        view: View
    ) {

        when (kind) {

            0 -> {

                val presenter =
                    owner as GoodsPresenter

                val itemId = itemId

                presenter.putValue(

                    itemId,

                    "false"
                )

                // The count field then shows one fewer remaining item.
                presenter.updateCount(1)

                // The removed item's sum is taken off the total unless that would make it negative
                presenter.items
                    .find {

                        it.value ==
                                itemId
                    }

                    ?.let { item ->

                        val rawSumma =
                            item.properties["summa"]
                                ?.strValue
                                ?.replace(


                            " ", ""
                        )
                        ?: ""

                        val amount =

                            rawSumma
                                .toBigDecimalOrNull()

                        if (

                            amount != null
                        ) {

                            val currentTotal =
                                presenter
                                    .totalSum
                                    .get()

                            val newTotal =
                                currentTotal
                                    .subtract(
                                        amount
                                    )

                            // Example: total 1000 and item summa 1500 give -500, so the total
                            // stays 1000; an unparsable summa leaves it unchanged too.
                            if (

                                newTotal >=
                                BigDecimal.ZERO
                            ) {

                                presenter
                                    .totalSum
                                    .set(
                                        newTotal
                                    )
                            }
                        }
                    }

                // Recording the id keeps the row out when GoodsRenderer rebuilds the list, while
                // hiding the view removes it at once without a rebuild.
                presenter.selectedIds
                    .add(
                        itemId
                    )

                (extra as View)
                    .visibility =
                    View.GONE
            }

            else -> {

                // The owner given to the chat constructor has to be a ChatViewModel, since this
                // branch casts it.
                val owner =
                    owner as ChatViewModel

                val handle =
                    extra as Message

                owner.interactor.handleMessageAction(

                    handle.messageId,

                    handle.clientMessageId,

                    itemId
                )
            }
        }
    }
}
