package selfemployed.cards

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One card of the self-employed cards carousel. */
internal class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val title: TextView = itemView.findViewById(R.id.semp_card_title)

    val description: TextView = itemView.findViewById(R.id.semp_card_description)

    val backgroundView: View = itemView.findViewById(R.id.semp_card_background)

    val imageView: ImageView = itemView.findViewById(R.id.semp_card_image)

    /** The card backgrounds a reference item may name (its "background" property), with their colours. */
    enum class Background(val key: String, val colorRes: Int) {
        GREEN("green", R.color.semp_card_green),
        BLUE("blue", R.color.semp_card_blue),
        ORANGE("orange", R.color.semp_card_orange),
    }
}
