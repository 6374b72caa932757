// Stand-in for the RenvoRix runtime's ConcurrencyControlStrategy: only the members the generated code calls.
package org.renvorix.core.concurrencycontrol;

import org.renvorix.core.ClientSideCallContext;
import org.renvorix.core.ServerSideCallContext;

/**
 * Told when a call starts and when it finishes, on either side. Without overrides it sets no limit.
 */
public interface ConcurrencyControlStrategy {

	default void notifyClientSideCallStarted(ClientSideCallContext context){}

	default void notifyClientSideCallFinished(ClientSideCallContext context){}

	default void notifyServerSideCallStarted(ServerSideCallContext context){}

	default void notifyServerSideCallFinished(ServerSideCallContext context){}
}
