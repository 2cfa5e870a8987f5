package app.bill.list

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import response.ResponseWrapper

// класс-обертка над ответом
@JsonIgnoreProperties(ignoreUnknown = true)
class BillWrapperDto : ResponseWrapper<BillListPageInfoComboResponse>()
