/*
 * Opens a bottom sheet with the given goods data and shows at most one at a time. Before creating
 * a fragment it looks up an existing one by tag. It clears focus from the recycler view, puts the
 * data into the fragment's arguments as a Parcelable, and shows it under that same tag.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation

import android.os.Bundle
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix.EfsSelfEmployedNorneLixGoodsItemsData

/**
 * Действие на открытие нижней панели с данными товаров чека
 * @param receiver - экземпляр активити, в которой открывается панель
 */
class GoodsItemsSheetShower(
    private val receiver: EfsSelfEmployedNorneLixActivity
) : Function1<EfsSelfEmployedNorneLixGoodsItemsData, Unit> {
    override fun invoke(p: EfsSelfEmployedNorneLixGoodsItemsData) {
        receiver.apply {
            // The lookup uses the same tag as show() below. If the two tags ever differ, repeated
            // calls would stack several sheets.
            if (supportFragmentManager.findFragmentByTag("EfsSelfEmployedNorneLixBottomSheetFragment") == null) {
                dataBinding.recyclerView.clearFocus()
                val dialog = EfsSelfEmployedNorneLixBottomSheetFragment()
                dialog.arguments = Bundle().apply {
                    putParcelable("GOODS_ITEMS_DATA", p)
                }
                dialog.show(supportFragmentManager, "EfsSelfEmployedNorneLixBottomSheetFragment")
            }
        }
    }
}
