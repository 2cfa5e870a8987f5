/*
 * A regex that splits a non-negative number from a trailing unit word, plus a fixed map from unit
 * suffixes to AspectRatio units.
 */
package app.parsing;

import java.util.Map;
import java.util.regex.Pattern;

import analytics.event.AspectRatio;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class DimensionUnitParser {
   /**
    * Group 1 holds the number and group 3 the unit: "12.5 dp" gives "12.5" and "dp"; "-3px" and
    * ".5dp" do not match.
    */
   public static final Pattern UNIT_PATTERN = Pattern.compile("^(\\d+(\\.\\d+)?)\\s*([a-zA-Z]+)$");
   public static final Map<String, AspectRatio.AspectRatioUnit> UNIT_MAP;

   static {
      // Both "dip" and "dp" map to DP; the keys are lowercase and lookups are case-sensitive.
      Pair[] pairs = new Pair[]{
         TuplesKt.to("px", AspectRatio.AspectRatioUnit.PX),
         TuplesKt.to("dip", AspectRatio.AspectRatioUnit.DP),
         TuplesKt.to("dp", AspectRatio.AspectRatioUnit.DP),
         TuplesKt.to("sp", AspectRatio.AspectRatioUnit.SP),
         TuplesKt.to("pt", AspectRatio.AspectRatioUnit.PT),
         TuplesKt.to("in", AspectRatio.AspectRatioUnit.IN),
         TuplesKt.to("mm", AspectRatio.AspectRatioUnit.MM)
      };
      UNIT_MAP = MapsKt.mapOf(pairs);
   }
}
