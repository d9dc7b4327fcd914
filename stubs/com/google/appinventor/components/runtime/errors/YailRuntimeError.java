// Stand-in for the component runtime's errors.YailRuntimeError (no registry serves the component
// library).
package com.google.appinventor.components.runtime.errors;

/** An error of the blocks' own code, with the type that the error alert shows as its title. */
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
