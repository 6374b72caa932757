/*
 * Registers client and server request interceptors in InterceptorRegistry and makes calls through
 * RemoteNowRunningAPIStub to a mocked servant behind the skeleton, checking how each
 * InterceptorCommand changes the call. Client-side RETURN, ABORT and ABORT_AND_FAIL are expected
 * to end the call before the servant runs, as are server-side ABORT and RETURN. A server-side
 * OVERWRITE_RETURN_AND_CONTINUE changes the result only when returned after the servant. Each
 * register call also records the interceptor so the AfterEach can remove it from the registry,
 * which is reached statically and so outlives each test.
 */
package net.landeza.moskito.webui.nowrunning.api.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.when;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anoplass.api.APIException;
import net.landeza.moskito.webui.RmiRegistryTestSupport;
import net.landeza.moskito.webui.nowrunning.api.NowRunningAPI;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.renvorix.core.ClientSideCallContext;
import org.renvorix.core.ServerSideCallContext;
import org.renvorix.core.exception.ServiceUnavailableException;
import org.renvorix.core.interceptor.ClientSideRequestInterceptor;
import org.renvorix.core.interceptor.InterceptionContext;
import org.renvorix.core.interceptor.InterceptorRegistry;
import org.renvorix.core.interceptor.InterceptorResponse;
import org.renvorix.core.interceptor.InterceptorResponse.InterceptorCommand;
import org.renvorix.core.interceptor.ServerSideRequestInterceptor;

/**
 * Interceptors on both sides of a call, and the call context they share.
 */
class RemoteNowRunningAPIInterceptorTest extends RmiRegistryTestSupport {

	/**
	 * No return value and no exception; the default hooks and the context test return it.
	 */
	private static final InterceptorResponse CONTINUE = new InterceptorResponse(InterceptorCommand.CONTINUE, null, null);

	private final NowRunningAPI servant = mock(NowRunningAPI.class);
	private final List<ClientInterceptor> clientInterceptors = new ArrayList<>();
	private final List<ServerInterceptor> serverInterceptors = new ArrayList<>();

	@BeforeEach
	void serve() throws Exception {
		// The servant's own answer is 3, so a result of 42 or 7 can only come from an interceptor.
		when(servant.getNowRunningCount()).thenReturn(3);
		bind(NowRunningAPIConstants.getServiceId(), new RemoteNowRunningAPISkeleton(servant));
	}

	@AfterEach
	void unregister() {
		// Without this, an interceptor from one test, such as the one returning 42, would stay
		// registered and answer calls in later tests.
		clientInterceptors.forEach(InterceptorRegistry.getInstance()::unregisterClientSideRequestInterceptor);
		serverInterceptors.forEach(InterceptorRegistry.getInstance()::unregisterServerSideRequestInterceptor);
	}

	@Test
	void aClientSideReturnAnswersWithoutCallingTheServer() throws Exception {
		register(new ClientInterceptor() {
			@Override public InterceptorResponse beforeServiceCall(ClientSideCallContext context, InterceptionContext iContext) {
				// The second argument is the value handed back; the stub is expected to return it
				// as getNowRunningCount's int.
				return new InterceptorResponse(InterceptorCommand.RETURN, 42, null);
			}
		});

		assertEquals(42, new RemoteNowRunningAPIStub().getNowRunningCount());
		verifyNoInteractions(servant);
	}

	@Test
	void aClientSideAbortThrowsItsAPIException() {
		APIException refused = new APIException("refused by the client");
		register(new ClientInterceptor() {
			@Override public InterceptorResponse beforeServiceCall(ClientSideCallContext context, InterceptionContext iContext) {
				// The exception goes in the third argument; assertSame then checks that the client
				// throws this very instance.
				return new InterceptorResponse(InterceptorCommand.ABORT, null, refused);
			}
		});

		assertSame(refused, assertThrows(APIException.class, () -> new RemoteNowRunningAPIStub().getEntryPoints()));
		verifyNoInteractions(servant);
	}

	@Test
	void aClientSideAbortAndFailMakesTheServiceUnavailable() {
		register(new ClientInterceptor() {
			@Override public InterceptorResponse beforeServiceCall(ClientSideCallContext context, InterceptionContext iContext) {
				// Aborts with no exception; the stub is expected to turn this into
				// ServiceUnavailableException.
				return new InterceptorResponse(InterceptorCommand.ABORT_AND_FAIL, null, null);
			}
		});

		assertThrows(ServiceUnavailableException.class, () -> new RemoteNowRunningAPIStub().removePastMeasurement("OrderServlet", "1"));
		verifyNoInteractions(servant);
	}

	@Test
	void aServerSideAbortReachesTheClientAndTheServantIsNotCalled() {
		register(new ServerInterceptor() {
			@Override public InterceptorResponse beforeServantCall(ServerSideCallContext context, InterceptionContext iContext) {
				// This exception is serialized across RMI, so the test compares only its message
				// and not the instance.
				return new InterceptorResponse(InterceptorCommand.ABORT, null, new APIException("refused by the server"));
			}
		});

		APIException e = assertThrows(APIException.class, () -> new RemoteNowRunningAPIStub().getNowRunningCount());
		assertEquals("refused by the server", e.getMessage());
		verifyNoInteractions(servant);
	}

	@Test
	void aServerSideReturnBeforeTheServantAnswersWithoutCallingIt() throws Exception {
		register(new ServerInterceptor() {
			@Override public InterceptorResponse beforeServantCall(ServerSideCallContext context, InterceptionContext iContext) {
				return new InterceptorResponse(InterceptorCommand.RETURN, 42, null);
			}
		});

		assertEquals(42, new RemoteNowRunningAPIStub().getNowRunningCount());
		verifyNoInteractions(servant);
	}

	@Test
	void aServerSideOverwriteBeforeTheServantLeavesTheResultToTheServant() throws Exception {
		register(new ServerInterceptor() {
			@Override public InterceptorResponse beforeServantCall(ServerSideCallContext context, InterceptionContext iContext) {
				// The overwrite comes before the servant has run, and the test expects the
				// servant's 3, not 7.
				return new InterceptorResponse(InterceptorCommand.OVERWRITE_RETURN_AND_CONTINUE, 7, null);
			}
		});

		assertEquals(3, new RemoteNowRunningAPIStub().getNowRunningCount());
	}

	@Test
	void aServerSideOverwriteReplacesTheResult() throws Exception {
		register(new ServerInterceptor() {
			@Override public InterceptorResponse afterServantCall(ServerSideCallContext context, InterceptionContext iContext) {
				// Returned after the servant, the overwrite replaces the servant's 3 with 7.
				return new InterceptorResponse(InterceptorCommand.OVERWRITE_RETURN_AND_CONTINUE, 7, null);
			}
		});

		assertEquals(7, new RemoteNowRunningAPIStub().getNowRunningCount());
	}

	@Test
	void theCallContextTravelsBothWays() throws Exception {
		// The server hook adds the client's "from" value first and the client's after-hook adds
		// the server's "reply" second, so [client, server] proves the context went out with the
		// request and came back with the response.
		List<Object> seen = new ArrayList<>();
		register(new ClientInterceptor() {
			@Override public InterceptorResponse beforeServiceCall(ClientSideCallContext context, InterceptionContext iContext) {
				context.getTransportableCallContext().put("from", "client");
				return CONTINUE;
			}

			@Override public InterceptorResponse afterServiceCall(ClientSideCallContext context, InterceptionContext iContext) {
				seen.add(context.getTransportableCallContext().get("reply"));
				return CONTINUE;
			}
		});
		register(new ServerInterceptor() {
			@Override public InterceptorResponse beforeServantCall(ServerSideCallContext context, InterceptionContext iContext) {
				seen.add(context.getTransportableCallContext().get("from"));
				context.getTransportableCallContext().put("reply", "server");
				return CONTINUE;
			}
		});

		new RemoteNowRunningAPIStub().getNowRunningCount();

		assertEquals(List.of("client", "server"), seen);
	}

	/**
	 * Adds the interceptor to the list first, so the AfterEach removes it.
	 */
	private void register(ClientInterceptor interceptor) {
		clientInterceptors.add(interceptor);
		InterceptorRegistry.getInstance().registerClientSideRequestInterceptor(interceptor);
	}

	private void register(ServerInterceptor interceptor) {
		serverInterceptors.add(interceptor);
		InterceptorRegistry.getInstance().registerServerSideRequestInterceptor(interceptor);
	}

	/** Continues in both phases unless a test overrides one. */
	private abstract static class ClientInterceptor implements ClientSideRequestInterceptor {
		@Override public InterceptorResponse beforeServiceCall(ClientSideCallContext context, InterceptionContext iContext) {
			return CONTINUE;
		}

		@Override public InterceptorResponse afterServiceCall(ClientSideCallContext context, InterceptionContext iContext) {
			return CONTINUE;
		}
	}

	/** Continues in both phases unless a test overrides one. */
	private abstract static class ServerInterceptor implements ServerSideRequestInterceptor {
		@Override public InterceptorResponse beforeServantCall(ServerSideCallContext context, InterceptionContext iContext) {
			return CONTINUE;
		}

		@Override public InterceptorResponse afterServantCall(ServerSideCallContext context, InterceptionContext iContext) {
			return CONTINUE;
		}
	}
}
