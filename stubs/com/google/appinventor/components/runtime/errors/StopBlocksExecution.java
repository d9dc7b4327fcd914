// Stand-in for the component runtime's errors.StopBlocksExecution (no registry serves the
// component library).
package com.google.appinventor.components.runtime.errors;

/** Raised to end the running event handler early. */
public class StopBlocksExecution extends RuntimeException {
}
