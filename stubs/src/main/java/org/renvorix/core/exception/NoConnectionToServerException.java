// Stand-in for the RenvoRix runtime's NoConnectionToServerException.
package org.renvorix.core.exception;

/**
 * A stub could not find or reach its server's registry entry.
 */
public class NoConnectionToServerException extends Exception {

	private static final long serialVersionUID = 1L;

	public NoConnectionToServerException(String message){
		super(message);
	}

	public NoConnectionToServerException(String message, Throwable cause){
		super(message, cause);
	}
}
