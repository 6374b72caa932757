// Stand-in for the RenvoRix runtime's FailDecision: only the members the generated code calls.
package org.renvorix.core.failing;

/**
 * What to do after a failed call, and optionally which service to try instead.
 */
public class FailDecision {

	public enum Reaction {
		/** Give up: the stub throws. */
		FAIL,
		/** Try again, however often it failed before. */
		RETRY,
		/** Try again if this was the call's first attempt. */
		RETRYONCE
	}

	private final Reaction reaction;
	private final String targetService;

	public FailDecision(Reaction aReaction, String aTargetService){
		reaction = aReaction;
		targetService = aTargetService;
	}

	public Reaction getReaction(){
		return reaction;
	}

	/**
	 * @return the service id the retry goes to, or null for the same one.
	 */
	public String getTargetService(){
		return targetService;
	}
}
