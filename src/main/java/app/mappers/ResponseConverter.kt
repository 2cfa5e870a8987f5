/*
 * Maps either validator properties or a top-bank response, chosen by the public type given at
 * construction. The top-bank path wraps its result in ResultState.Success. Its static mapResponse
 * can also be called without an instance.
 */
package app.mappers

import converter.Converter
import receiptdto.ValidatorPropertiesResponse
import result.ResultState
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix.EfsSelfEmployedNorneLixValidatorProperties
import ru.melrano.mobile.feature.transfers.classic.models.domain.unitedtransfers.TopBank
import sorting.IndexedComparator
import topbankdto.TopBanksResponse
import topbankview.TopBankListViewEntity

// Type 0 converts validator properties, any other type converts top bank responses.
class ResponseConverter(val type: Int) : Converter<Any, Any> {

    /**
     * The input must match the type, otherwise the cast throws ClassCastException.
     */
    override fun convert(from: Any): Any {
        return when (type) {
            0 -> {
                val value = from as ValidatorPropertiesResponse
                EfsSelfEmployedNorneLixValidatorProperties(
                    singularMessage = value.singularMessage,
                    pluralMessage = value.pluralMessage,
                )
            }

            else -> mapResponse(from as TopBanksResponse)
        }
    }

    companion object {

        @JvmStatic
        fun mapResponse(response: TopBanksResponse): ResultState.Success {
            // The response's sbp becomes pb and its countries becomes international; each is null
            // when its source is null. These two single entries set only name, sbpId and icon, so
            // they carry no topBankId or topBankListId.
            return ResultState.Success(
                TopBankListViewEntity(
                    pb = response.sbp?.let {
                        TopBank(
                            name = it.name,
                            sbpId = it.sbpId,
                            icon = it.icon,
                        )
                    },
                    international = response.countries?.let {
                        TopBank(
                            name = it.name,
                            sbpId = it.sbpId,
                            icon = it.icon,
                        )
                    },
                    other = response.banks
                        .map {
                            // Unlike the two single entries, list entries also get topBankId,
                            // taken from ecosystemId, and topBankListId. The mapped list is then
                            // sorted, not the response's own list.
                            TopBank(
                                name = it.name,
                                topBankId = it.ecosystemId,
                                sbpId = it.sbpId,
                                topBankListId = it.topBankListId,
                                icon = it.icon,
                            )
                        }
                        .sortedWith(IndexedComparator(3)),
                )
            )
        }
    }
}
