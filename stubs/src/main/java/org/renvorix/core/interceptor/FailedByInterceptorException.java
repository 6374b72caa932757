// Stand-in for the RenvoRix runtime's FailedByInterceptorException.
package org.renvorix.core.interceptor;

/**
 * Marks a call that an interceptor made fail.
 */
public class FailedByInterceptorException extends Exception {

	private static final long serialVersionUID = 1L;

	public FailedByInterceptorException(){
		super("Call failed by interceptor");
	}
}
