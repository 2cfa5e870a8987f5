/*
 * Specializes JsonResponseMapper for MyIncomePageInfoComboResponse and adds no members; unlike the
 * receipt list mapper, it is public.
 */
package app.myincome

import mapping.JsonResponseMapper

public class ReceiptRowMapper : JsonResponseMapper<MyIncomePageInfoComboResponse>()
