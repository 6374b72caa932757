// Stand-in for the RenvoRix runtime's FailingStrategy.
package org.renvorix.core.failing;

import org.renvorix.core.ClientSideCallContext;

/**
 * Decides what a stub does after a call failed.
 */
public interface FailingStrategy {

	FailDecision callFailed(ClientSideCallContext context);
}
