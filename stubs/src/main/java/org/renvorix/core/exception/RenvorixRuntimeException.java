// Stand-in for the RenvoRix runtime's RenvorixRuntimeException.
package org.renvorix.core.exception;

/**
 * Base of the runtime's unchecked exceptions; stubs throw these in place of RMI failures.
 */
public class RenvorixRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public RenvorixRuntimeException(String message, Throwable cause){
		super(message, cause);
	}
}
