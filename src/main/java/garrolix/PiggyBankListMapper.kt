/*
 * Converts the piggy bank list DTO into its model by copying the header texts and mapping each
 * piggy bank entry to a PiggyBankModel field by field.
 */
package garrolix

import piggybankmodel.PiggyBankListModel
import piggybankmodel.PiggyBankModel
import piggybankdto.PiggyBankListDto
import converter.Converter

internal class PiggyBankListMapper : Converter<PiggyBankListDto, PiggyBankListModel> {
    override fun convert(from: PiggyBankListDto): PiggyBankListModel = with(from) {
        // A null list in the DTO becomes an empty list, so piggyBankList in the model is never
        // null.
        PiggyBankListModel(
            childName = childName,
            title = title,
            text = text,
            additionalText = additionalText,
            piggyBankList = piggyBankList?.map {
                PiggyBankModel(
                    piggyBankId = it.piggyBankId,
                    isSecret = it.isSecret,
                    title = it.title,
                    balanceInfo = it.balanceInfo,
                    balanceInfoMessage = it.balanceInfoMessage,
                    pictureUrl = it.pictureUrl
                )
            } ?: emptyList()
        )
    }
}
