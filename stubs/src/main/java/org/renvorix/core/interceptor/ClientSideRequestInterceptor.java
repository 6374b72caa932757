// Stand-in for the RenvoRix runtime's ClientSideRequestInterceptor.
package org.renvorix.core.interceptor;

import org.renvorix.core.ClientSideCallContext;

/**
 * Runs in a stub before and after each service call.
 */
public interface ClientSideRequestInterceptor {

	InterceptorResponse beforeServiceCall(ClientSideCallContext context, InterceptionContext iContext);

	InterceptorResponse afterServiceCall(ClientSideCallContext context, InterceptionContext iContext);
}
