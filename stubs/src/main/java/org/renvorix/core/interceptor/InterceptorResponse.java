// Stand-in for the RenvoRix runtime's InterceptorResponse: only the members the generated code calls.
package org.renvorix.core.interceptor;

/**
 * An interceptor's answer: a command, with the value or exception that the command uses.
 */
public class InterceptorResponse {

	public enum InterceptorCommand {
		/** Go on with the call. */
		CONTINUE,
		/** Stop and throw the response's exception. */
		ABORT,
		/** Stop and answer the response's value. */
		RETURN,
		/** Put the response's value in place of the result and go on. */
		OVERWRITE_RETURN_AND_CONTINUE,
		/** Don't make the call; hand it to the failing strategy. */
		ABORT_AND_FAIL,
		/** Make the call, but count it as failed. */
		RETURN_AND_FAIL
	}

	private final InterceptorCommand command;
	private final Object returnValue;
	private final Exception exception;

	public InterceptorResponse(InterceptorCommand aCommand, Object aReturnValue, Exception anException){
		command = aCommand;
		returnValue = aReturnValue;
		exception = anException;
	}

	public InterceptorCommand getCommand(){
		return command;
	}

	public Object getReturnValue(){
		return returnValue;
	}

	public Exception getException(){
		return exception;
	}
}
