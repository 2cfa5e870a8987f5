package me2me

/** Opens the transfers between the client's own accounts in other banks. */
interface Me2MeRouter
