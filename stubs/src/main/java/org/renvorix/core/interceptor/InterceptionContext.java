// Stand-in for the RenvoRix runtime's InterceptionContext: only the members the generated code calls.
package org.renvorix.core.interceptor;

/**
 * What the interceptors of one call see: the phase, and in the after phase the result or the failure.
 */
public class InterceptionContext {

	private InterceptionPhase currentPhase;
	private Object returnValue;
	private Exception exception;

	public InterceptionPhase getCurrentPhase(){
		return currentPhase;
	}

	public void setCurrentPhase(InterceptionPhase aPhase){
		currentPhase = aPhase;
	}

	public void setReturnValue(Object aReturnValue){
		returnValue = aReturnValue;
	}

	public void setException(Exception anException){
		exception = anException;
	}
}
