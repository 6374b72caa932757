// Stand-in for the RenvoRix runtime's VoidMarker.
package org.renvorix.core.util;

/**
 * Fills the result place of a reply for methods that return nothing.
 */
public enum VoidMarker {
	VOID
}
