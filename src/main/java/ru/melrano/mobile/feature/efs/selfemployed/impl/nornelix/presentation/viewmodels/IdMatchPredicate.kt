/*
 * Matches a GoodsItem whose id equals the id fixed at construction.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

class IdMatchPredicate(val id: Long) : Function1<GoodsItem, Boolean> {

    override fun invoke(item: GoodsItem): Boolean {
        return item.id == id
    }
}
