/*
 * An immutable result that holds a single success flag. equals and hashCode both use only
 * isSuccess, so two instances with the same flag compare equal and hash alike. This holds in sets
 * and as map keys.
 */
package app.sendconfig.model;

import BuilderAppender.StringBuilderUtils;

public final class SendConfigurationResult {
  public final boolean isSuccess;

  public SendConfigurationResult(boolean isSuccess) {
    this.isSuccess = isSuccess;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SendConfigurationResult)) {
      return false;
    }
    // The class is final, so the instanceof check admits only SendConfigurationResult objects.
    return this.isSuccess == ((SendConfigurationResult) other).isSuccess;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.isSuccess);
  }

  @Override
  public final String toString() {
    // Prints e.g. "PrideTixSendConfigurationDomainModel(isSuccess=true)".
    return StringBuilderUtils.appendAndBuild(
        new StringBuilder("PrideTixSendConfigurationDomainModel(isSuccess="),
        this.isSuccess,
        ")");
  }
}
