package app.bill.list

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import response.ResponseWrapper

// класс-обертка над ответом со счетом
@JsonIgnoreProperties(ignoreUnknown = true)
class BillDto : ResponseWrapper<Bill>()
