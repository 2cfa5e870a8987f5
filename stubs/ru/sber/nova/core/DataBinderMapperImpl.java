// Stand-in for ru.sber.nova.core.DataBinderMapperImpl (Nova design system, outside library): the data-binding
// mapper of the design system's core module.
package ru.sber.nova.core;

/** The stand-in design system ships no data-bound layouts, so this mapper knows none. */
public class DataBinderMapperImpl extends g6.b {
}
