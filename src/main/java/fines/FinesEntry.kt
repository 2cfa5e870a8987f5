package fines

import profile.ProfileData

/** The fines' entry of the client's profile. */
class FinesEntry : ProfileData
