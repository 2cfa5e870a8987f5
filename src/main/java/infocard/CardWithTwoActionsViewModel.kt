package infocard

import android.view.View
import androidx.lifecycle.LiveData
import ru.sber.nova.components.readonly.DesignCardField
import text.TextModel

/** A card of the loan info with two action buttons under it. */
class CardWithTwoActionsViewModel(
    @JvmField val title: LiveData<String>,
    @JvmField val subtitle: LiveData<String>,
    @JvmField val firstTitle: LiveData<String>,
    @JvmField val secondTitle: LiveData<String>,
    @JvmField val textModel: TextModel? = null,
    @JvmField val cardType: DesignCardField.CardType? = null,
    @JvmField val titleTextStyle: Int = 0,
    @JvmField val subtitleTextStyle: Int = 0,
    @JvmField val firstIcon: Int? = null,
    @JvmField val secondIcon: Int? = null,
    @JvmField val firstVisibility: Int = View.VISIBLE,
    @JvmField val secondVisibility: Int = View.VISIBLE,
    @JvmField val firstDividerVisibility: Int = View.VISIBLE,
    @JvmField val alternativeBottomMargin: Boolean = false,
    @JvmField val cardClickListener: View.OnClickListener? = null,
    @JvmField val firstClickListener: View.OnClickListener? = null,
    @JvmField val secondClickListener: View.OnClickListener? = null,
)
