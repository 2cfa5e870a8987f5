/*
 * Contract for storing, reading and clearing whether the user has a service package.
 */
package app.servicepackage;

public interface ServicePackageStorage
{
    void clear();

    boolean hasServicePackage();

    void setHasServicePackage(boolean hasServicePackage);
}
