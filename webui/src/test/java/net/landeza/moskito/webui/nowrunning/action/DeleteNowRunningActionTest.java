/*
 * Runs DeleteNowRunningAction over a real RMI round trip: a mocked NowRunningAPI sits behind
 * RemoteNowRunningAPISkeleton in the per-test registry, and a mocked request supplies producer id
 * OrderServlet and id 2. One test expects both strings to reach the servant's
 * removePastMeasurement and a redirect to the mapping's name. The other expects an APIException
 * thrown by the servant to come out of execute with its message unchanged.
 */
package net.landeza.moskito.webui.nowrunning.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anoplass.api.APIException;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.moskito.webui.RmiRegistryTestSupport;
import net.landeza.moskito.webui.nowrunning.api.NowRunningAPI;
import net.landeza.moskito.webui.nowrunning.api.generated.NowRunningAPIConstants;
import net.landeza.moskito.webui.nowrunning.api.generated.RemoteNowRunningAPISkeleton;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DeleteNowRunningActionTest extends RmiRegistryTestSupport {

	private final NowRunningAPI servant = mock(NowRunningAPI.class);
	private final HttpServletRequest request = mock(HttpServletRequest.class);
	/**
	 * Its name, nowRunning, is the redirect target the first test expects.
	 */
	private final ActionMapping mapping = new ActionMapping("nowRunning");

	@BeforeEach
	void serve() throws Exception {
		bind(NowRunningAPIConstants.getServiceId(), new RemoteNowRunningAPISkeleton(servant));
		// The action is expected to read these two parameter names; for any other name the mock
		// returns null.
		when(request.getParameter("pProducerId")).thenReturn("OrderServlet");
		when(request.getParameter("pId")).thenReturn("2");
	}

	@Test
	void removesThePastMeasurementOnTheServerAndRedirects() throws Exception {
		ActionCommand command = new DeleteNowRunningAction().execute(mapping, request, mock(HttpServletResponse.class));

		verify(servant).removePastMeasurement("OrderServlet", "2");
		assertEquals("nowRunning", command.getRedirectTarget());
	}

	@Test
	void anAPIExceptionOfTheServerReachesTheCallerInPlaceOfTheRedirect() throws Exception {
		// With this stub in place execute throws and returns no command.
		doThrow(new APIException("no past measurement 2")).when(servant).removePastMeasurement("OrderServlet", "2");

		APIException e = assertThrows(APIException.class,
				() -> new DeleteNowRunningAction().execute(mapping, request, mock(HttpServletResponse.class)));
		assertEquals("no past measurement 2", e.getMessage());
	}
}
