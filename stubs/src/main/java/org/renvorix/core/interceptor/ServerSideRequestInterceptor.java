// Stand-in for the RenvoRix runtime's ServerSideRequestInterceptor.
package org.renvorix.core.interceptor;

import org.renvorix.core.ServerSideCallContext;

/**
 * Runs in a skeleton before and after each servant call.
 */
public interface ServerSideRequestInterceptor {

	InterceptorResponse beforeServantCall(ServerSideCallContext context, InterceptionContext iContext);

	InterceptorResponse afterServantCall(ServerSideCallContext context, InterceptionContext iContext);
}
