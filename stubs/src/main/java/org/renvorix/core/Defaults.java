// Stand-in for the RenvoRix runtime's Defaults: only the member the generated code calls.
package org.renvorix.core;

import org.renvorix.core.concurrencycontrol.ConcurrencyControlStrategy;

/**
 * Defaults that generated stubs and skeletons start out with.
 */
public class Defaults {

	/**
	 * The default concurrency control sets no limit: it is told of every call and lets it pass.
	 */
	public static ConcurrencyControlStrategy getDefaultConcurrencyControlStrategy(){
		return new ConcurrencyControlStrategy(){};
	}
}
