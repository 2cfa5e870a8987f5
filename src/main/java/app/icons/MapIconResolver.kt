/*
 * Resolves icon keys against a fixed table of drawable resources, each optionally tied to a color
 * attribute, and hands any key the table lacks to a wrapped resolver. getIcon and getIconByStyle
 * end in Icon.NO_ICON on a full miss, while findIcon returns null instead, which is what lets
 * getIcon chain onto another resolver's findIcon. All three methods look in the table by key
 * alone. The table is built once per instance in its initializer and is never changed afterwards.
 */
package app.icons

import icons.Icon
import icons.IconResolver
import icons.IconStyle

/**
 * defaultResolver is consulted only after a table miss, so a table entry always shadows whatever
 * the default resolver would give for the same key.
 */
internal class MapIconResolver(
    private val defaultResolver: IconResolver
) : IconResolver {

    /**
     * Keys are matched as whole strings, case and prefix included: "ds_ic_36_receipt:iconBrand"
     * needs its colon part, and "ds_" is never stripped here. Entries take three forms: drawable
     * only, drawable plus a color attribute, or drawable plus the literal 1 spread into the same
     * vararg slot. One drawable can sit under several keys with different tints. "ic_36_info" has
     * no attribute, while "info" and "ds_ic_36_info_brand" both add the brand color. Key names do
     * not fix the drawable: "ill_144_no_cards" uses the ill_256 card drawable. mapOf keeps the
     * last value for a repeated key, so a duplicate replaces the earlier entry silently.
     */
    private val icons = mapOf(
        "ic_24_phone" to Icon(R.drawable.ic_rec_ui_icon_24_phone),
        "ic_24_email" to Icon(R.drawable.ic_rec_ui_icon_24_email),
        "ic_24_address" to Icon(R.drawable.ic_rec_ui_icon_24_address),
        "ic_24_text" to Icon(R.drawable.ic_rec_ui_icon_24_text),
        "ic_36_card_fill" to Icon(R.drawable.ic_rec_ui_icon_36_card_fill),
        "ic_36_card" to Icon(R.drawable.ic_rec_ui_icon_36_card),
        "ic_36_coin" to Icon(R.drawable.ic_rec_ui_icon_36_coin),
        "ic_36_spasibo" to Icon(R.drawable.ic_rec_ui_icon_36_spasibo),
        "ic_36_house_percent" to Icon(R.drawable.ic_rec_ui_icon_36_house_percent),
        "ic_24_info_circle" to Icon(R.drawable.ic_rec_ui_icon_24_info_circle),
        "ic_36_info" to Icon(R.drawable.ic_rec_ui_icon_36_info),
        "info" to Icon(R.drawable.ic_rec_ui_icon_36_info, R.attr.ds_icon_brand_color),
        "ic_36_document_on_document" to Icon(R.drawable.ic_rec_ui_icon_36_document_on_document),
        "ic_36_moneybag" to Icon(R.drawable.ic_rec_ui_icon_36_moneybag),
        "ic_36_star_light" to Icon(R.drawable.ic_rec_ui_icon_36_star_light),
        "ic_36_mobile" to Icon(R.drawable.ic_rec_ui_icon_36_mobile),
        "ic_36_house_fill" to Icon(R.drawable.ic_rec_ui_icon_36_house_fill),
        "ic_36_house" to Icon(R.drawable.ic_rec_ui_icon_36_house),
        "ic_36_percent_fill" to Icon(R.drawable.ic_rec_ui_icon_36_percent_fill),
        "ic_36_percent" to Icon(R.drawable.ic_rec_ui_icon_36_percent),
        "ic_36_house_percent_fill" to Icon(R.drawable.ic_rec_ui_icon_36_house_percent_fill),
        "ic_36_sbermobile_fill" to Icon(R.drawable.ic_rec_ui_icon_36_sbermobile_fill),
        "ic_36_okko_fill" to Icon(R.drawable.ic_rec_ui_icon_36_okko_fill),
        "ic_36_car_fill" to Icon(R.drawable.ic_rec_ui_icon_36_car_fill),
        "ic_36_globe_fill" to Icon(R.drawable.ic_rec_ui_icon_36_globe_fill),
        "ic_36_cash_fill" to Icon(R.drawable.ic_rec_ui_icon_36_cash_fill),
        "document_checkmark_primary" to Icon(R.drawable.ic_rec_ui_icon_36_document_checkmark, R.attr.ds_icon_secondary_color),
        "man_badge_primary" to Icon(R.drawable.ic_rec_ui_icon_36_man_badge, R.attr.ds_icon_secondary_color),
        "card_alt1_primary" to Icon(R.drawable.ic_rec_ui_icon_36_card_alt1, R.attr.ds_icon_secondary_color),
        "ill_144_salary_card_invite_promo" to Icon(R.drawable.ic_rec_ui_ill_144_salary_card_invite_promo, *intArrayOf(1)),
        "ill_144_no_cards" to Icon(R.drawable.ic_rec_ui_ill_256_card_circle_cross, *intArrayOf(1)),
        "ill_256_document_circle_cross" to Icon(R.drawable.ic_rec_ui_ill_256_document_circle_cross, *intArrayOf(1)),
        "mc_36_doc_doc" to Icon(R.drawable.ic_rec_ui_mc_36_doc_doc, *intArrayOf(1)),
        "mc_36_spasibo" to Icon(R.drawable.ic_rec_ui_mc_36_spasibo, *intArrayOf(1)),
        "mc_36_citymobil" to Icon(R.drawable.ic_rec_ui_mc_36_citymobil, *intArrayOf(1)),
        "mc_36_litres" to Icon(R.drawable.ic_rec_ui_mc_36_litres, *intArrayOf(1)),
        "mc_36_brivozo" to Icon(R.drawable.ic_rec_ui_mc_36_brivozo, *intArrayOf(1)),
        "ill_256_interface_card_circle_cross" to Icon(R.drawable.ic_rec_ui_ill_256_interface_card_circle_cross, *intArrayOf(1)),
        "ill_256_envelope_invoice" to Icon(R.drawable.ic_rec_ui_ill_256_envelope_invoice, *intArrayOf(1)),
        "ill_256_card_circle_cross" to Icon(R.drawable.ic_rec_ui_ill_256_card_circle_cross, *intArrayOf(1)),
        "ill_256_construction_zone" to Icon(R.drawable.ic_rec_ui_ill_256_construction_zone, *intArrayOf(1)),
        "ill_256_astronaut_no_wifi" to Icon(R.drawable.ic_rec_ui_ill_256_astronaut_no_wifi, *intArrayOf(1)),
        "ill_256_stopwatch" to Icon(R.drawable.ic_rec_ui_ill_256_stopwatch, *intArrayOf(1)),
        "ill_256_bank_attention" to Icon(R.drawable.ic_rec_ui_ill_256_bank_attention, *intArrayOf(1)),
        "ds_ic_36_qr_code" to Icon(R.drawable.ic_rec_ui_icon_36_qr_code, R.attr.ds_icon_secondary_color),
        "ds_ic_36_document" to Icon(R.drawable.ic_rec_ui_icon_36_document, R.attr.ds_icon_secondary_color),
        "ds_ic_36_mail" to Icon(R.drawable.ic_rec_ui_icon_36_mail, R.attr.ds_icon_secondary_color),
        "ds_ic_36_falling_coin" to Icon(R.drawable.ic_rec_ui_icon_36_falling_coin, R.attr.ds_icon_secondary_color),
        "ds_ic_36_gosuslugi_black" to Icon(R.drawable.ic_rec_ui_icon_36_gosuslugi_black, R.attr.ds_icon_secondary_color),
        "ds_ic_36_counterclockwise_ruble_black" to Icon(R.drawable.ic_rec_ui_icon_36_counterclockwise_ruble_black, R.attr.ds_icon_secondary_color),
        "ds_ic_36_banknote_black" to Icon(R.drawable.ic_rec_ui_icon_36_banknote_black, R.attr.ds_icon_secondary_color),
        "ds_ic_36_card_arrow_up_right_black" to Icon(R.drawable.ic_rec_ui_icon_36_card_arrow_up_right_black, R.attr.ds_icon_secondary_color),
        "ds_ic_36_quick_payment_system_black" to Icon(R.drawable.ic_rec_ui_icon_36_quick_payment_system_black, R.attr.ds_icon_secondary_color),
        "ds_ic_36_atm_banknote_black" to Icon(R.drawable.ic_rec_ui_icon_36_atm_banknote_black, R.attr.ds_icon_secondary_color),
        "ds_ic_36_bell_black" to Icon(R.drawable.ic_rec_ui_icon_36_bell_black, R.attr.ds_icon_secondary_color),
        "ds_ic_36_info_brand" to Icon(R.drawable.ic_rec_ui_icon_36_info, R.attr.ds_icon_brand_color),
        "ds_ic_36_star_light_black" to Icon(R.drawable.ic_rec_ui_icon_36_star_light, R.attr.ds_icon_secondary_color),
        "ds_ic_36_card_on_card_black" to Icon(R.drawable.ic_rec_ui_icon_36_card_on_card_black, R.attr.ds_icon_secondary_color),
        "ds_ic_36_calendar_checkmark_black" to Icon(R.drawable.ic_rec_ui_icon_36_calendar_checkmark_black, R.attr.ds_icon_secondary_color),
        "ds_ic_36_digital_banknotes_black" to Icon(R.drawable.ic_rec_ui_icon_36_digital_banknotes_black, R.attr.ds_icon_secondary_color),
        "ds_ic_36_house_percent_fill" to Icon(R.drawable.ic_rec_ui_icon_36_house_percent_fill, R.attr.ds_icon_brand_color),
        "ds_ic_36_wallet_fill" to Icon(R.drawable.ic_rec_ui_icon_36_wallet_fill, R.attr.ds_icon_brand_color),
        "ds_ic_36_document_fill" to Icon(R.drawable.ic_rec_ui_icon_36_document_fill, R.attr.ds_icon_brand_color),
        "ds_ic_36_cash_fill" to Icon(R.drawable.ic_rec_ui_icon_36_cash_fill, R.attr.ds_icon_brand_color),
        "ds_mc_36_brivozo_alt1" to Icon(R.drawable.ic_rec_ui_mc_36_brivozo_alt1, *intArrayOf(1)),
        "ds_ic_36_moneybag_fill" to Icon(R.drawable.ic_rec_ui_icon_36_moneybag_fill, R.attr.ds_icon_brand_color),
        "ds_mc_36_sbermobile" to Icon(R.drawable.ic_rec_ui_mc_36_sbermobile, *intArrayOf(1)),
        "ds_ic_36_shield_fill" to Icon(R.drawable.ic_rec_ui_icon_36_shield_fill, R.attr.ds_icon_brand_color),
        "ds_ic_36_calendar_fill" to Icon(R.drawable.ic_rec_ui_icon_36_calendar_fill, R.attr.ds_icon_brand_color),
        "ds_mc_36_sbershop" to Icon(R.drawable.ic_rec_ui_mc_36_sbershop, *intArrayOf(1)),
        "ds_ic_36_card_arrow_down_left" to Icon(R.drawable.ic_rec_ui_icon_36_card_arrow_down_left, R.attr.ds_icon_brand_color),
        "ds_ic_36_quick_payment_system" to Icon(R.drawable.ic_rec_ui_icon_36_quick_payment_system_black, R.attr.ds_icon_brand_color),
        "ds_ic_36_user" to Icon(R.drawable.ic_rec_ui_icon_36_user, R.attr.ds_icon_brand_color),
        "ds_ic_36_receipt:iconBrand" to Icon(R.drawable.ic_rec_ui_icon_36_receipt, R.attr.ds_icon_brand_color),
        "ic_36_card_black" to Icon(R.drawable.ic_rec_ui_icon_36_card, R.attr.ds_icon_secondary_color),
        "ds_ic_36_document_black" to Icon(R.drawable.ic_rec_ui_icon_36_document, R.attr.ds_icon_secondary_color),
        "ds_ic_36_safe_fill" to Icon(R.drawable.ic_rec_ui_icon_36_safe_fill, R.attr.ds_icon_brand_color)
    )

    /**
     * Never returns null: a miss in both the table and the default resolver yields Icon.NO_ICON.
     * A null key finds nothing in the table and is passed on as IconStyle(null, null). The default
     * resolver is asked through findIcon, not getIcon, so its own fallback is not used here.
     */
    override fun getIcon(key: String?): Icon = icons[key] ?: defaultResolver.findIcon(IconStyle(key, null)) ?: Icon.NO_ICON

    /**
     * Only iconStyle.key is used and the rest of the style is dropped, so two styles with the same
     * key but different second values resolve to the same Icon. A full miss still ends in
     * Icon.NO_ICON through getIcon.
     */
    override fun getIconByStyle(iconStyle: IconStyle): Icon = getIcon(iconStyle.key)

    /**
     * On a miss in both places this returns null rather than Icon.NO_ICON. On a table miss the
     * default resolver receives the caller's full style, not one rebuilt from the key. A key found
     * in the table returns that table Icon whatever else the style holds.
     */
    override fun findIcon(iconStyle: IconStyle): Icon? = icons[iconStyle.key] ?: defaultResolver.findIcon(iconStyle)
}
