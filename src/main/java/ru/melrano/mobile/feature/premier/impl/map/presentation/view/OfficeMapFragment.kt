package ru.melrano.mobile.feature.premier.impl.map.presentation.view

import androidx.fragment.app.Fragment

/** Stand-in for the Premier offices map, a feature the first commit doesn't hold. Opened by nothing in this build. */
class OfficeMapFragment : Fragment()
