// Stand-in for ru.sber.nova.components.DataBinderMapperImpl (Nova design system, outside library): the data-binding
// mapper of the design system's components module.
package ru.sber.nova.components;

/** The stand-in design system ships no data-bound layouts, so this mapper knows none. */
public class DataBinderMapperImpl extends g6.b {
}
