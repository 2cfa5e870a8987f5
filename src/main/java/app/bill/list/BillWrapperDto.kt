package app.bill.list

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import ru.melrano.mobile.core.efs.models.data.ApiResponse as ResponseWrapper

// класс-обертка над ответом
@JsonIgnoreProperties(ignoreUnknown = true)
class BillWrapperDto : ResponseWrapper<BillListPageInfoComboResponse>()
