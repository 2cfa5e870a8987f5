package ru.melrano.mobile.feature.efs.nortania.impl.models.domain

/** The QR code data of the QR world-wide (Nortania) feature, which its data holder keeps. */
class QrData
