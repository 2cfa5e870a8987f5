// Stand-in for ru.sber.nova.viewmodel.DataBinderMapperImpl (Nova design system, outside library): the data-binding
// mapper of the design system's viewmodel module.
package ru.sber.nova.viewmodel;

/** The stand-in design system ships no data-bound layouts, so this mapper knows none. */
public class DataBinderMapperImpl extends g6.b {
}
