/*
 * Resolves a string to an Integer through ResourceResolver's default implementation.
 */
package app.parsing;

import resources.ResourceResolver;

public final class IntegerConverter implements ResourceResolver {
   @Override
   public final Integer resolve(String str) {
      return ResourceResolver.DefaultImpls.resolve(str);
   }
}
