package ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation

import product.ProductType

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Модель представляющая картостатус об услуге Мобильный банк.
 *
 * @property id идентификатор.
 * @property mobileBankDetailPhones список телефонов.
 * @property footer текст футера.
 * @property isAllowedNewPhone можно ли добавлять телефон.
 * @property showTopUpBanner показывать ли плашку пополнения.
 * @property addPhoneStubDescription описание заглушки добавления телефона.
 * @property productType тип продукта.
 * @property isMainPhoneBannerShow показывать ли плашку основного телефона.
 * @property isMainPhoneFromNewPhone признак основного телефона из нового телефона.
 */
@Parcelize
public data class MobileBankDetailCardPhoneModel(
    val id: Long,
    val mobileBankDetailPhones: ArrayList<MobileBankDetailPhoneModel>,
    val footer: String,
    val isAllowedNewPhone: Boolean,
    val showTopUpBanner: Boolean,
    val addPhoneStubDescription: String,
    val productType: ProductType,
    val isMainPhoneBannerShow: Boolean,
    val isMainPhoneFromNewPhone: Boolean
) : Parcelable
