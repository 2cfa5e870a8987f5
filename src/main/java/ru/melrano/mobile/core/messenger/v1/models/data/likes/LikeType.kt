package ru.melrano.mobile.core.messenger.v1.models.data.likes

/** The reaction a message carries. */
enum class LikeType { NONE, LIKE, DISLIKE }
