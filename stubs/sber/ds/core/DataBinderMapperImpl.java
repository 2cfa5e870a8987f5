// Stand-in for sber.ds.core.DataBinderMapperImpl (Sber design system core, outside library): the data-binding
// mapper of the design system's core module.
package sber.ds.core;

/** The stand-in design system ships no data-bound layouts, so this mapper knows none. */
public class DataBinderMapperImpl extends g6.b {
}
