package infocard

import android.view.View
import androidx.lifecycle.LiveData
import text.TextModel

/** An action card of the loan info: its observed title, subtitle and loading state, its icons and its looks. */
class CardActionFieldViewModel(
    @JvmField val title: LiveData<String>,
    @JvmField val subtitle: LiveData<String>,
    @JvmField val loading: LiveData<Boolean>,
    @JvmField val textModel: TextModel? = null,
    @JvmField val segmentTextModel: TextModel? = null,
    @JvmField val style: Int = 0,
    @JvmField val actionStyle: Int = 0,
    @JvmField val clickListener: View.OnClickListener? = null,
    @JvmField val contentDescription: CharSequence? = null,
    @JvmField val icon: visuals.IconSource? = null,
    @JvmField val actionIcon: visuals.IconSource? = null,
    @JvmField val iconStyle: Int = 0,
)
