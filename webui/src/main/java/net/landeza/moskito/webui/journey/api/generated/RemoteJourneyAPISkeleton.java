/*
 * Receives remote journey API calls, each with a transportable call context map, and forwards them
 * to a local JourneyAPI servant. Every method takes the same path: it records the access time and
 * builds a ServerSideCallContext holding the method name, service id and argument list. It then
 * runs the registered server-side interceptors, tells that method's concurrency control strategy
 * the call started, invokes the servant, runs the interceptors again and reports the call
 * finished. A successful reply is always a two-element list: the return value in slot 0 and the
 * transportable call context in slot 1. Interceptors can answer instead of the servant, replace
 * the reply, or abort with an exception in either phase.
 */
package net.landeza.moskito.webui.journey.api.generated;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.landeza.anoplass.api.APIException;
import net.landeza.anoplass.api.APIInitException;
import net.landeza.moskito.core.stats.TimeUnit;
import net.landeza.moskito.webui.journey.api.JourneyAPI;

import org.renvorix.core.Defaults;
import org.renvorix.core.ServerSideCallContext;
import org.renvorix.core.Verbosity;
import org.renvorix.core.concurrencycontrol.ConcurrencyControlStrategy;
import org.renvorix.core.interceptor.InterceptionContext;
import org.renvorix.core.interceptor.InterceptionPhase;
import org.renvorix.core.interceptor.InterceptorRegistry;
import org.renvorix.core.interceptor.InterceptorResponse;
import org.renvorix.core.interceptor.ServerSideRequestInterceptor;
import org.renvorix.core.util.VoidMarker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RemoteJourneyAPISkeleton implements RemoteJourneyAPI{
	/**
	 * Shared by all instances; it logs only checked exceptions caught around servant calls, and
	 * only when server-side exception logging is switched on.
	 */
	private static Logger log = LoggerFactory.getLogger(RemoteJourneyAPISkeleton.class);

	/**
	 * The servant every call is sent to. Only the constructor assigns it, so after the no-argument
	 * constructor it stays null, and any call that gets past the before-phase interceptors throws
	 * a NullPointerException at the servant call.
	 */
	private JourneyAPI implementation;

	/**
	 * Wall-clock milliseconds at the start of the most recent call. It is written before any
	 * interceptor runs, so aborted and short-circuited calls also update it. It stays 0 until the
	 * first call.
	 */
	private long lastAccess;
	/**
	 * Milliseconds since the epoch at construction. Only the constructor writes it, so it never
	 * changes afterwards.
	 */
	private long created;

	/**
	 * Concurrency control strategies notified when a servant call starts and finishes. Each method's strategy defaults to the class-wide strategy.
	 */
	private ConcurrencyControlStrategy clazzWideCCStrategy = Defaults.getDefaultConcurrencyControlStrategy();
	/**
	 * Each per-method field copies clazzWideCCStrategy, which must stay declared above them
	 * because field initializers run in textual order. All nine start as the same instance, and
	 * nothing in this class reassigns them, so every method currently notifies one shared
	 * strategy.
	 */
	private ConcurrencyControlStrategy getJourneysCCStrategy = clazzWideCCStrategy;
	private ConcurrencyControlStrategy getJourneyCCStrategy = clazzWideCCStrategy;
	private ConcurrencyControlStrategy getTracedCallCCStrategy = clazzWideCCStrategy;
	private ConcurrencyControlStrategy getTracedCallByNameCCStrategy = clazzWideCCStrategy;
	private ConcurrencyControlStrategy analyzeJourneyCCStrategy = clazzWideCCStrategy;
	private ConcurrencyControlStrategy analyzeJourneyByMethodCCStrategy = clazzWideCCStrategy;
	private ConcurrencyControlStrategy deleteJourneyCCStrategy = clazzWideCCStrategy;
	private ConcurrencyControlStrategy initCCStrategy = clazzWideCCStrategy;
	private ConcurrencyControlStrategy deInitCCStrategy = clazzWideCCStrategy;

	/**
	 * Creates a new skeleton without a servant implementation.
	 */
	public RemoteJourneyAPISkeleton(){
		// Passes null as the servant; the implementation field explains what that means for later
		// calls.
		this(null);
	}

	/**
	 * Creates a new skeleton. It obtains the servant to which the calls should be dispatched from the supplied parameter.
	 * @param anImplementation the servant the calls are dispatched to
	 */
	public RemoteJourneyAPISkeleton(JourneyAPI anImplementation){
		// The creation time is taken once here; getCreationTimestamp only reads it.
		created = System.currentTimeMillis();
		implementation = anImplementation;

	}

	/**
	 * Dispatches getJourneys, which takes no arguments, so interceptors receive an empty parameter
	 * list. On success it returns [servant result, transportable context]. If a before-phase
	 * interceptor answers RETURN, it returns [interceptor value, transportable context], and the
	 * servant and the concurrency strategy are never touched.
	 */
	@Override
	public List getJourneys(Map<?,?> transportableCallContext) throws APIException{
		// Stamped first, so even a call that an interceptor rejects counts as an access.
		lastAccess = System.currentTimeMillis();
		// The raw cast lets the wildcard-typed map reach the context constructor. The method name
		// string is how the shared interceptor list can tell which remote method is being handled.
		ServerSideCallContext callContext = new ServerSideCallContext("getJourneys", (Map)transportableCallContext);
		callContext.setServiceId(JourneyAPIConstants.getServiceId());
		ArrayList<Object> parameters = new ArrayList<Object>(); 
		callContext.setParameters(parameters);
		InterceptionContext interceptionContext = new InterceptionContext();
		// Fetched once per call and reused for both phases, so the before and after loops iterate
		// the same list in the same order.
		List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		// A raw list, so a reply of any type can sit next to the context map. The slot order is
		// fixed: reply first, context second.
		ArrayList result = new ArrayList();

		interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		// Interceptors are consulted in list order. The first one that answers ABORT or RETURN
		// ends the loop, and the rest are never asked.
		for (ServerSideRequestInterceptor interceptor : interceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
			switch(interceptorResponse.getCommand()){
				case CONTINUE: break;
				case ABORT:
					// ABORT rethrows the interceptor's exception as is when it is unchecked or an
					// APIException, both of which the signature allows. Any other throwable,
					// including null, is wrapped in a RuntimeException. This happens before the
					// strategy is notified, so no started or finished notice is sent and nothing
					// is logged.
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					else if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				case RETURN: 
					// RETURN skips the servant entirely. The interceptor's value goes in slot 0
					// and the unchanged transportable context in slot 1, giving the same shape as
					// a normal reply.
					result.add(interceptorResponse.getReturnValue());
					interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					result.add(callContext.getTransportableCallContext());
					return result;
				case OVERWRITE_RETURN_AND_CONTINUE: 
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
			}
		}
		
	
		// Started is signalled only after every before-phase interceptor has continued. The call
		// sits outside the try, so if this notification throws, no finished notice follows.
		getJourneysCCStrategy.notifyServerSideCallStarted(callContext);
		try{
			// The servant's result is passed on as an Object without inspection. A
			// RuntimeException from the servant skips the after-phase loop and the catch below,
			// and propagates once finally has run.
			Object servantResult = implementation.getJourneys();
			
			result.add(servantResult);
			// After-phase interceptors read the servant's actual result from the interception
			// context.
			interceptionContext.setReturnValue(servantResult);
			
	
			// Read after the servant returns, so it reflects the call context at that point. The
			// after-phase loop never replaces slot 1.
			result.add(callContext.getTransportableCallContext());

			// In this phase RETURN does not end the loop, because its break only leaves the
			// switch. So every interceptor runs unless one aborts.
			interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor interceptor : interceptors){
				InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
				switch(interceptorResponse.getCommand()){
					case CONTINUE: break;
					case ABORT:
						// ABORT here throws away the reply already built. An APIException thrown
						// at this point is caught below and logged like a servant failure, and
						// finally still reports the call finished.
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						else if (interceptorResponse.getException() instanceof APIException)
							throw (APIException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN: 
						// Slot 0 always exists here because the servant result was added above.
						// Later interceptors see the replacement through the interception context
						// and may replace it again. Example: the servant returns A, interceptor 1
						// answers RETURN with B, interceptor 2 answers
						// OVERWRITE_RETURN_AND_CONTINUE with C; the caller gets [C, context].
						result.set(0, interceptorResponse.getReturnValue());
						interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break; // TODO this is incorrect! servant call was executed but result is not valid
					case OVERWRITE_RETURN_AND_CONTINUE: 
						// In the after phase this has the same effect as RETURN: slot 0 and the
						// interception context both take the new value, and the loop goes on.
						result.set(0, interceptorResponse.getReturnValue());
						interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
				}
			}
			return result;
		}catch(APIException e){
			// Logging depends on a global verbosity switch. The exception is rethrown unchanged
			// either way, so the caller always receives it.
			if (Verbosity.logServerSideExceptions())
				log.error("getJourneys()",e);
			throw e;
		}finally{
			// Runs on every exit after started was signalled: normal return, servant exception or
			// after-phase ABORT. This keeps started and finished notices paired.
			getJourneysCCStrategy.notifyServerSideCallFinished(callContext);
		}
	}
	

	/**
	 * Dispatches getJourney(name, unit), following the same interceptor and strategy flow as
	 * getJourneys. Neither argument is checked; nulls are recorded and passed to the servant as
	 * received.
	 */
	@Override
	public List getJourney(String name, TimeUnit unit, Map<?,?> transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext callContext = new ServerSideCallContext("getJourney", (Map)transportableCallContext);
		callContext.setServiceId(JourneyAPIConstants.getServiceId());
		ArrayList<Object> parameters = new ArrayList<Object>(); 
		// Arguments are recorded in servant-signature order, so an interceptor reading index 0
		// gets the journey name and index 1 the time unit.
		parameters.add(name);
		parameters.add(unit);
		callContext.setParameters(parameters);
		InterceptionContext interceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList result = new ArrayList();

		interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : interceptors){
			// Before-phase interceptors can inspect or act on the name and unit before the servant
			// sees them.
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
			switch(interceptorResponse.getCommand()){
				case CONTINUE: break;
				case ABORT:
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					else if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				// A RETURN here answers the lookup without calling the servant, so
				// getJourneyCCStrategy is neither started nor finished for this call.
				case RETURN: 
					result.add(interceptorResponse.getReturnValue());
					interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					result.add(callContext.getTransportableCallContext());
					return result;
				case OVERWRITE_RETURN_AND_CONTINUE: 
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
			}
		}
		
		// Uses this method's own strategy field, although by default it is the same instance as
		// every other method's.
		getJourneyCCStrategy.notifyServerSideCallStarted(callContext);
		try{
			// The name and unit are the same objects placed in the parameter list.
			Object servantResult = implementation.getJourney(name, unit);
			
			result.add(servantResult);
			interceptionContext.setReturnValue(servantResult);
			
	
			result.add(callContext.getTransportableCallContext());

			interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor interceptor : interceptors){
				InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
				switch(interceptorResponse.getCommand()){
					case CONTINUE: break;
					case ABORT:
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						else if (interceptorResponse.getException() instanceof APIException)
							throw (APIException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN: 
						// An after-phase RETURN still lets the remaining interceptors run and only
						// changes slot 0; the servant's lookup has already happened.
						result.set(0, interceptorResponse.getReturnValue());
						interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break; // TODO this is incorrect! servant call was executed but result is not valid
					case OVERWRITE_RETURN_AND_CONTINUE: 
						result.set(0, interceptorResponse.getReturnValue());
						interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
				}
			}
			return result;
		}catch(APIException e){
			// Only APIException is caught; runtime failures propagate unlogged after the finally
			// block.
			if (Verbosity.logServerSideExceptions())
				log.error("getJourney()",e);
			throw e;
		}finally{
			getJourneyCCStrategy.notifyServerSideCallFinished(callContext);
		}
	}
	

	/**
	 * Dispatches getTracedCall(journeyName, callPosition, unit). The position is not range-checked
	 * here; whatever the servant does with an out-of-range value reaches the caller as its result
	 * or exception.
	 */
	@Override
	public List getTracedCall(String journeyName, int callPosition, TimeUnit unit, Map<?,?> transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext callContext = new ServerSideCallContext("getTracedCall", (Map)transportableCallContext);
		callContext.setServiceId(JourneyAPIConstants.getServiceId());
		ArrayList<Object> parameters = new ArrayList<Object>(); 
		parameters.add(journeyName);
		// The int is autoboxed to an Integer in the list, so interceptors see an Integer at index
		// 1 while the servant receives the primitive.
		parameters.add(callPosition);
		parameters.add(unit);
		callContext.setParameters(parameters);
		InterceptionContext interceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList result = new ArrayList();

		interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : interceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
			switch(interceptorResponse.getCommand()){
				case CONTINUE: break;
				case ABORT:
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					else if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				case RETURN: 
					// The interceptor's value is returned as the traced call without any type
					// check against what the servant would return.
					result.add(interceptorResponse.getReturnValue());
					interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					result.add(callContext.getTransportableCallContext());
					return result;
				case OVERWRITE_RETURN_AND_CONTINUE: 
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
			}
		}
		
		getTracedCallCCStrategy.notifyServerSideCallStarted(callContext);
		try{
			// Receives the original primitive position, not the boxed list element.
			Object servantResult = implementation.getTracedCall(journeyName, callPosition, unit);
			
			result.add(servantResult);
			interceptionContext.setReturnValue(servantResult);
			
	
			result.add(callContext.getTransportableCallContext());

			interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor interceptor : interceptors){
				InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
				switch(interceptorResponse.getCommand()){
					case CONTINUE: break;
					case ABORT:
						// An APIException from an after-phase interceptor leaves through the catch
						// below and is logged under this method's name.
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						else if (interceptorResponse.getException() instanceof APIException)
							throw (APIException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN: 
						result.set(0, interceptorResponse.getReturnValue());
						interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break; // TODO this is incorrect! servant call was executed but result is not valid
					case OVERWRITE_RETURN_AND_CONTINUE: 
						result.set(0, interceptorResponse.getReturnValue());
						interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
				}
			}
			return result;
		}catch(APIException e){
			if (Verbosity.logServerSideExceptions())
				log.error("getTracedCall()",e);
			throw e;
		}finally{
			getTracedCallCCStrategy.notifyServerSideCallFinished(callContext);
		}
	}
	

	/**
	 * Dispatches getTracedCallByName(journeyName, traceName, unit). Both names are strings, so
	 * only their position in the parameter list (0 and 1) tells interceptors which is which.
	 */
	@Override
	public List getTracedCallByName(String journeyName, String traceName, TimeUnit unit, Map<?,?> transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext callContext = new ServerSideCallContext("getTracedCallByName", (Map)transportableCallContext);
		callContext.setServiceId(JourneyAPIConstants.getServiceId());
		ArrayList<Object> parameters = new ArrayList<Object>(); 
		// The order journeyName, traceName, unit mirrors the servant call below.
		parameters.add(journeyName);
		parameters.add(traceName);
		parameters.add(unit);
		callContext.setParameters(parameters);
		InterceptionContext interceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList result = new ArrayList();

		interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : interceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
			switch(interceptorResponse.getCommand()){
				case CONTINUE: break;
				case ABORT:
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					else if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				case RETURN: 
					result.add(interceptorResponse.getReturnValue());
					interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					result.add(callContext.getTransportableCallContext());
					return result;
				case OVERWRITE_RETURN_AND_CONTINUE: 
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
			}
		}
		
		getTracedCallByNameCCStrategy.notifyServerSideCallStarted(callContext);
		try{
			// The same three values are passed on in the order they were recorded.
			Object servantResult = implementation.getTracedCallByName(journeyName, traceName, unit);
			
			result.add(servantResult);
			interceptionContext.setReturnValue(servantResult);
			
	
			result.add(callContext.getTransportableCallContext());

			interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor interceptor : interceptors){
				InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
				switch(interceptorResponse.getCommand()){
					case CONTINUE: break;
					case ABORT:
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						else if (interceptorResponse.getException() instanceof APIException)
							throw (APIException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN: 
						// Replacing slot 0 here changes what the caller receives even though the
						// servant already looked the trace up.
						result.set(0, interceptorResponse.getReturnValue());
						interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break; // TODO this is incorrect! servant call was executed but result is not valid
					case OVERWRITE_RETURN_AND_CONTINUE: 
						result.set(0, interceptorResponse.getReturnValue());
						interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
				}
			}
			return result;
		}catch(APIException e){
			if (Verbosity.logServerSideExceptions())
				log.error("getTracedCallByName()",e);
			throw e;
		}finally{
			getTracedCallByNameCCStrategy.notifyServerSideCallFinished(callContext);
		}
	}
	

	/**
	 * Dispatches analyzeJourney with a single journey-name argument, so the parameter list has
	 * exactly one element.
	 */
	@Override
	public List analyzeJourney(String journeyName, Map<?,?> transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext callContext = new ServerSideCallContext("analyzeJourney", (Map)transportableCallContext);
		callContext.setServiceId(JourneyAPIConstants.getServiceId());
		ArrayList<Object> parameters = new ArrayList<Object>(); 
		parameters.add(journeyName);
		callContext.setParameters(parameters);
		InterceptionContext interceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList result = new ArrayList();

		interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : interceptors){
			// Each before-phase interceptor sees the single-element parameter list and can cut the
			// analysis short.
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
			switch(interceptorResponse.getCommand()){
				case CONTINUE: break;
				case ABORT:
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					else if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				case RETURN: 
					result.add(interceptorResponse.getReturnValue());
					interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					result.add(callContext.getTransportableCallContext());
					return result;
				case OVERWRITE_RETURN_AND_CONTINUE: 
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
			}
		}
		
		analyzeJourneyCCStrategy.notifyServerSideCallStarted(callContext);
		try{
			// Whatever the analysis returns becomes slot 0 unless an after-phase interceptor
			// replaces it.
			Object servantResult = implementation.analyzeJourney(journeyName);
			
			result.add(servantResult);
			interceptionContext.setReturnValue(servantResult);
			
	
			result.add(callContext.getTransportableCallContext());

			interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor interceptor : interceptors){
				InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
				switch(interceptorResponse.getCommand()){
					case CONTINUE: break;
					case ABORT:
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						else if (interceptorResponse.getException() instanceof APIException)
							throw (APIException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN: 
						result.set(0, interceptorResponse.getReturnValue());
						interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break; // TODO this is incorrect! servant call was executed but result is not valid
					case OVERWRITE_RETURN_AND_CONTINUE: 
						result.set(0, interceptorResponse.getReturnValue());
						interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
				}
			}
			return result;
		}catch(APIException e){
			// Logged under "analyzeJourney()" and rethrown; the finally block still reports the
			// call finished.
			if (Verbosity.logServerSideExceptions())
				log.error("analyzeJourney()",e);
			throw e;
		}finally{
			analyzeJourneyCCStrategy.notifyServerSideCallFinished(callContext);
		}
	}
	

	/**
	 * Dispatches analyzeJourneyByMethod with one journey-name argument. It follows the same flow
	 * as analyzeJourney but notifies its own strategy field and calls the servant's by-method
	 * analysis.
	 */
	@Override
	public List analyzeJourneyByMethod(String journeyName, Map<?,?> transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext callContext = new ServerSideCallContext("analyzeJourneyByMethod", (Map)transportableCallContext);
		callContext.setServiceId(JourneyAPIConstants.getServiceId());
		ArrayList<Object> parameters = new ArrayList<Object>(); 
		parameters.add(journeyName);
		callContext.setParameters(parameters);
		InterceptionContext interceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList result = new ArrayList();

		interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : interceptors){
			// Same before-phase handling as the other methods. A RETURN here produces the analysis
			// result without running the servant.
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
			switch(interceptorResponse.getCommand()){
				case CONTINUE: break;
				case ABORT:
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					else if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				case RETURN: 
					result.add(interceptorResponse.getReturnValue());
					interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					result.add(callContext.getTransportableCallContext());
					return result;
				case OVERWRITE_RETURN_AND_CONTINUE: 
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
			}
		}
		
		analyzeJourneyByMethodCCStrategy.notifyServerSideCallStarted(callContext);
		try{
			// The servant's result is stored as an Object and also placed in the interception
			// context for after-phase interceptors.
			Object servantResult = implementation.analyzeJourneyByMethod(journeyName);
			
			result.add(servantResult);
			interceptionContext.setReturnValue(servantResult);
			
	
			result.add(callContext.getTransportableCallContext());

			interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor interceptor : interceptors){
				InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
				switch(interceptorResponse.getCommand()){
					case CONTINUE: break;
					case ABORT:
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						else if (interceptorResponse.getException() instanceof APIException)
							throw (APIException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN: 
						result.set(0, interceptorResponse.getReturnValue());
						interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break; // TODO this is incorrect! servant call was executed but result is not valid
					case OVERWRITE_RETURN_AND_CONTINUE: 
						result.set(0, interceptorResponse.getReturnValue());
						interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
				}
			}
			return result;
		}catch(APIException e){
			// The log label names this method, so failures can be told apart from analyzeJourney
			// failures.
			if (Verbosity.logServerSideExceptions())
				log.error("analyzeJourneyByMethod()",e);
			throw e;
		}finally{
			analyzeJourneyByMethodCCStrategy.notifyServerSideCallFinished(callContext);
		}
	}
	

	/**
	 * Dispatches deleteJourney. Because the servant returns nothing, slot 0 of a successful reply
	 * holds VoidMarker.VOID unless an interceptor supplies a value.
	 */
	@Override
	public List deleteJourney(String journeyName, Map<?,?> transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext callContext = new ServerSideCallContext("deleteJourney", (Map)transportableCallContext);
		callContext.setServiceId(JourneyAPIConstants.getServiceId());
		ArrayList<Object> parameters = new ArrayList<Object>(); 
		parameters.add(journeyName);
		callContext.setParameters(parameters);
		InterceptionContext interceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList result = new ArrayList();

		interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : interceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
			switch(interceptorResponse.getCommand()){
				case CONTINUE: break;
				case ABORT:
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					else if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				case RETURN: 
					// A before-phase RETURN skips the deletion entirely, yet the caller still gets
					// a normal two-element reply.
					result.add(interceptorResponse.getReturnValue());
					interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					result.add(callContext.getTransportableCallContext());
					return result;
				case OVERWRITE_RETURN_AND_CONTINUE: 
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
			}
		}
		
		deleteJourneyCCStrategy.notifyServerSideCallStarted(callContext);
		try{
			// The deletion runs only after every before-phase interceptor has continued and the
			// strategy has been told the call started.
			implementation.deleteJourney(journeyName);
			
			// The interception context's return value is not updated here. After-phase
			// interceptors therefore see whatever a before-phase OVERWRITE_RETURN_AND_CONTINUE
			// stored, or the context's initial value.
			result.add(VoidMarker.VOID);
	
			result.add(callContext.getTransportableCallContext());

			interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor interceptor : interceptors){
				InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
				switch(interceptorResponse.getCommand()){
					case CONTINUE: break;
					case ABORT:
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						else if (interceptorResponse.getException() instanceof APIException)
							throw (APIException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN: 
						// An after-phase RETURN or overwrite can replace the void marker with a
						// real value, which the caller then receives in slot 0.
						result.set(0, interceptorResponse.getReturnValue());
						interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break; // TODO this is incorrect! servant call was executed but result is not valid
					case OVERWRITE_RETURN_AND_CONTINUE: 
						result.set(0, interceptorResponse.getReturnValue());
						interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
				}
			}
			return result;
		}catch(APIException e){
			if (Verbosity.logServerSideExceptions())
				log.error("deleteJourney()",e);
			throw e;
		}finally{
			deleteJourneyCCStrategy.notifyServerSideCallFinished(callContext);
		}
	}
	

	/**
	 * Dispatches init with no arguments. It is declared to throw APIInitException rather than
	 * APIException, and the exception handling below follows that type.
	 */
	@Override
	public List init(Map<?,?> transportableCallContext) throws APIInitException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext callContext = new ServerSideCallContext("init", (Map)transportableCallContext);
		callContext.setServiceId(JourneyAPIConstants.getServiceId());
		ArrayList<Object> parameters = new ArrayList<Object>(); 
		callContext.setParameters(parameters);
		InterceptionContext interceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList result = new ArrayList();

		interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : interceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
			switch(interceptorResponse.getCommand()){
				case CONTINUE: break;
				case ABORT:
					// Only unchecked exceptions and APIInitException are rethrown as is here. An
					// APIException supplied by an interceptor does not match the declared type, so
					// it ends up wrapped in a RuntimeException.
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					else if (interceptorResponse.getException() instanceof APIInitException)
						throw (APIInitException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				case RETURN: 
					result.add(interceptorResponse.getReturnValue());
					interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					result.add(callContext.getTransportableCallContext());
					return result;
				case OVERWRITE_RETURN_AND_CONTINUE: 
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
			}
		}
		
	
		initCCStrategy.notifyServerSideCallStarted(callContext);
		try{
			// Returns nothing, so slot 0 becomes the void marker, as in deleteJourney.
			implementation.init();
			
			result.add(VoidMarker.VOID);
	
			result.add(callContext.getTransportableCallContext());

			interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor interceptor : interceptors){
				InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
				switch(interceptorResponse.getCommand()){
					case CONTINUE: break;
					case ABORT:
						// The same type rules as the before phase apply, and any APIInitException
						// thrown here is caught and logged below.
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						else if (interceptorResponse.getException() instanceof APIInitException)
							throw (APIInitException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN: 
						result.set(0, interceptorResponse.getReturnValue());
						interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break; // TODO this is incorrect! servant call was executed but result is not valid
					case OVERWRITE_RETURN_AND_CONTINUE: 
						result.set(0, interceptorResponse.getReturnValue());
						interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
				}
			}
			return result;
		}catch(APIInitException e){
			// Only APIInitException is logged. Runtime failures from the servant or from
			// interceptors propagate without logging.
			if (Verbosity.logServerSideExceptions())
				log.error("init()",e);
			throw e;
		}finally{
			initCCStrategy.notifyServerSideCallFinished(callContext);
		}
	}
	

	/**
	 * Dispatches deInit, which declares no checked exception. Every failure reaches the caller as
	 * an unchecked exception, and there is no catch, so nothing is logged here.
	 */
	@Override
	public List deInit(Map<?,?> transportableCallContext){
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext callContext = new ServerSideCallContext("deInit", (Map)transportableCallContext);
		callContext.setServiceId(JourneyAPIConstants.getServiceId());
		ArrayList<Object> parameters = new ArrayList<Object>(); 
		callContext.setParameters(parameters);
		InterceptionContext interceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList result = new ArrayList();

		interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : interceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
			switch(interceptorResponse.getCommand()){
				case CONTINUE: break;
				case ABORT:
					// Only an unchecked exception is rethrown as is. Any checked exception,
					// APIException included, or null is wrapped in a RuntimeException.
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					else 
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				case RETURN: 
					result.add(interceptorResponse.getReturnValue());
					interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					result.add(callContext.getTransportableCallContext());
					return result;
				case OVERWRITE_RETURN_AND_CONTINUE: 
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
			}
		}
		
	
		deInitCCStrategy.notifyServerSideCallStarted(callContext);
		try{
			// If the servant throws, the exception passes straight through to the caller after
			// finally reports the call finished.
			implementation.deInit();
			
			result.add(VoidMarker.VOID);
	
			result.add(callContext.getTransportableCallContext());

			interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor interceptor : interceptors){
				InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
				switch(interceptorResponse.getCommand()){
					case CONTINUE: break;
					case ABORT:
						// An after-phase ABORT follows the same wrap-or-rethrow rule as the before
						// phase.
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						else 
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN: 
						result.set(0, interceptorResponse.getReturnValue());
						interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break; // TODO this is incorrect! servant call was executed but result is not valid
					case OVERWRITE_RETURN_AND_CONTINUE: 
						result.set(0, interceptorResponse.getReturnValue());
						interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
				}
			}
			// Successful replies have the same shape as the other void methods: the void marker or
			// an interceptor's value, then the context.
			return result;
		}finally{
			// The only cleanup step; it still pairs the finished notice with the started notice on
			// every exit path.
			deInitCCStrategy.notifyServerSideCallFinished(callContext);
		}
	}
	

	
	/**
	 * Returns the construction time; calls never change it.
	 */
	public long getCreationTimestamp(){
		return created;
	}
	/**
	 * Returns 0 if no call has arrived yet. Otherwise it returns the start time of the most recent
	 * call, including calls that an interceptor aborted or answered itself.
	 */
	public long getLastAccessTimestamp(){
		return lastAccess;
	}

}
