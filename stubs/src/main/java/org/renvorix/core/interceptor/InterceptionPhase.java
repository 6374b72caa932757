// Stand-in for the RenvoRix runtime's InterceptionPhase.
package org.renvorix.core.interceptor;

/**
 * When an interceptor runs: around the client's service call, or around the server's servant call.
 */
public enum InterceptionPhase {
	BEFORE_SERVICE_CALL,
	AFTER_SERVICE_CALL,
	BEFORE_SERVANT_CALL,
	AFTER_SERVANT_CALL
}
