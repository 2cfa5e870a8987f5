package ru.melrano.mobile.feature.efs.physical.card.order.api.models

import java.io.Serializable

/** What the physical card order screen is opened with (its launcher reads nothing of it yet). */
class PhysicalCardOrderLaunchParams : Serializable
