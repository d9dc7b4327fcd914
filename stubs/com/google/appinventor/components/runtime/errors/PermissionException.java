// Stand-in for the component runtime's errors.PermissionException (no registry serves the
// component library).
package com.google.appinventor.components.runtime.errors;

/** Raised by a component whose work needs an Android permission that the app does not hold. */
public class PermissionException extends RuntimeException {
  private final String permissionNeeded;

  public PermissionException(String permissionNeeded) {
    super("Permission " + permissionNeeded + " is not granted.");
    this.permissionNeeded = permissionNeeded;
  }

  public String getPermissionNeeded() {
    return permissionNeeded;
  }
}
