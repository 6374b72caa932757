// Stand-in for the RenvoRix runtime's ServiceUnavailableException.
package org.renvorix.core.exception;

/**
 * The service could not be reached, after the failing strategy had its say.
 */
public class ServiceUnavailableException extends RenvorixRuntimeException {

	private static final long serialVersionUID = 1L;

	public ServiceUnavailableException(String message, Throwable cause){
		super(message, cause);
	}
}
