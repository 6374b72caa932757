// Stand-in for the API base types' APIInitException.
package net.landeza.anoplass.api;

/**
 * An API could not be initialized.
 */
public class APIInitException extends APIException {

	private static final long serialVersionUID = 1L;

	public APIInitException(String message){
		super(message);
	}
}
