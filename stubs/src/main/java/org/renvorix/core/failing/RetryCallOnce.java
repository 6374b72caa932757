// Stand-in for the RenvoRix runtime's RetryCallOnce.
package org.renvorix.core.failing;

import org.renvorix.core.ClientSideCallContext;

/**
 * Retries a failed call once, on the same service.
 */
public class RetryCallOnce implements FailingStrategy {

	@Override public FailDecision callFailed(ClientSideCallContext context){
		return new FailDecision(FailDecision.Reaction.RETRYONCE, null);
	}
}
