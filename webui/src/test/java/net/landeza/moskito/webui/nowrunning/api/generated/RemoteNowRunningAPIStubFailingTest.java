/*
 * Counts client-side call attempts through an interceptor whose beforeServiceCall increments a
 * counter, then checks the stub when nothing is bound under the service id, when the registry port
 * has no listener, and when the bound servant is replaced between calls. An attempt count of 2 on
 * a failing call stands for the first try plus one retry. The counter is registered only inside
 * the tests that count and is unregistered after every test.
 */
package net.landeza.moskito.webui.nowrunning.api.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.rmi.server.UnicastRemoteObject;
import java.util.concurrent.atomic.AtomicInteger;

import net.landeza.moskito.webui.RmiRegistryTestSupport;
import net.landeza.moskito.webui.nowrunning.api.NowRunningAPI;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.renvorix.core.ClientSideCallContext;
import org.renvorix.core.exception.NoConnectionToServerException;
import org.renvorix.core.exception.ServiceUnavailableException;
import org.renvorix.core.interceptor.ClientSideRequestInterceptor;
import org.renvorix.core.interceptor.InterceptionContext;
import org.renvorix.core.interceptor.InterceptorRegistry;
import org.renvorix.core.interceptor.InterceptorResponse;
import org.renvorix.core.interceptor.InterceptorResponse.InterceptorCommand;

/**
 * What the stub does when the service can't be reached: one retry after a fresh lookup, then
 * ServiceUnavailableException.
 */
class RemoteNowRunningAPIStubFailingTest extends RmiRegistryTestSupport {

	/** Counts the attempts of each call. */
	private final AtomicInteger attempts = new AtomicInteger();
	private final ClientSideRequestInterceptor counter = new ClientSideRequestInterceptor() {
		@Override public InterceptorResponse beforeServiceCall(ClientSideCallContext context, InterceptionContext iContext) {
			attempts.incrementAndGet();
			return new InterceptorResponse(InterceptorCommand.CONTINUE, null, null);
		}

		@Override public InterceptorResponse afterServiceCall(ClientSideCallContext context, InterceptionContext iContext) {
			return new InterceptorResponse(InterceptorCommand.CONTINUE, null, null);
		}
	};

	@AfterEach
	void unregister() {
		InterceptorRegistry.getInstance().unregisterClientSideRequestInterceptor(counter);
	}

	@Test
	void aServiceThatIsNotBoundIsUnavailableAfterOneRetry() {
		InterceptorRegistry.getInstance().registerClientSideRequestInterceptor(counter);

		// The registry answers but holds nothing under the id; the stub's exception is expected to
		// wrap NoConnectionToServerException, after 2 attempts.
		ServiceUnavailableException e = assertThrows(ServiceUnavailableException.class, () -> new RemoteNowRunningAPIStub().getNowRunningCount());
		assertEquals(NoConnectionToServerException.class, e.getCause().getClass());
		assertEquals(2, attempts.get());
	}

	@Test
	void aRegistryThatDoesNotAnswerMakesTheServiceUnavailable() throws Exception {
		// Unlike the test above, the property now points at a closed port, so the registry lookup
		// itself cannot connect.
		System.setProperty("renvorix.registry.port", String.valueOf(freePort()));
		InterceptorRegistry.getInstance().registerClientSideRequestInterceptor(counter);

		assertThrows(ServiceUnavailableException.class, () -> new RemoteNowRunningAPIStub().getEntryPoints());
		assertEquals(2, attempts.get());
	}

	@Test
	void aRemoteExceptionDropsTheCachedDelegateSoTheRetryReachesTheReboundService() throws Exception {
		RemoteNowRunningAPISkeleton first = new RemoteNowRunningAPISkeleton(servantCounting(1));
		bind(NowRunningAPIConstants.getServiceId(), first);
		RemoteNowRunningAPIStub stub = new RemoteNowRunningAPIStub();
		assertEquals(1, stub.getNowRunningCount());

		// Unexporting makes calls on the stub's held reference fail with a RemoteException; the
		// new servant answers 2, so a result of 2 shows the retry looked the service up again.
		UnicastRemoteObject.unexportObject(first, true);
		bind(NowRunningAPIConstants.getServiceId(), new RemoteNowRunningAPISkeleton(servantCounting(2)));

		assertEquals(2, stub.getNowRunningCount());
	}

	/**
	 * Each servant answers its own count, which tells the two bindings apart.
	 */
	private static NowRunningAPI servantCounting(int count) throws Exception {
		NowRunningAPI servant = mock(NowRunningAPI.class);
		when(servant.getNowRunningCount()).thenReturn(count);
		return servant;
	}
}
