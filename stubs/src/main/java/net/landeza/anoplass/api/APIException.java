// Stand-in for the API base types' APIException.
package net.landeza.anoplass.api;

/**
 * A failure that an API reports to its caller.
 */
public class APIException extends Exception {

	private static final long serialVersionUID = 1L;

	public APIException(String message){
		super(message);
	}
}
