/*
 * Wraps an AccumulatorAPI implementation so every remote call passes through one fixed server-side
 * pipeline. Each remote method stamps lastAccess, builds a ServerSideCallContext with method name,
 * service id and arguments, runs the registry's interceptors in the before phase, calls the
 * servant between started and finished notifications to that method's concurrency-control
 * strategy, then runs the same interceptors in the after phase. Each normal reply is a two-element
 * list: the result, or VoidMarker.VOID for void servant methods, at index 0 and the context's
 * transportable map at index 1. Interceptors may abort, answer instead of the servant, or replace
 * the result.
 */
package net.landeza.moskito.webui.accumulators.api.generated;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.landeza.anoplass.api.APIException;
import net.landeza.anoplass.api.APIInitException;
import net.landeza.moskito.webui.accumulators.api.AccumulatorAPI;
import net.landeza.moskito.webui.accumulators.api.AccumulatorPO;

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

/**
 * RemoteAccumulatorAPISkeleton implements the skeleton (or servantwrapper) for AccumulatorAPI.
 * @see  AccumulatorAPI
 */
public class RemoteAccumulatorAPISkeleton implements RemoteAccumulatorAPI {
	/**
	 * Shared logger used only to report an APIException (APIInitException in init) thrown inside
	 * the servant step, and only when Verbosity.logServerSideExceptions() is on; exceptions raised
	 * in the before-interceptor loop, and any failure in deInit, are never logged by this class.
	 */
	private static Logger log = LoggerFactory.getLogger(RemoteAccumulatorAPISkeleton.class);

	/**
	 * Servant that receives each call once the before-interceptors let it through. It is null when
	 * the no-argument constructor was used, and then any call that reaches the servant step ends
	 * in a NullPointerException, while calls answered or aborted by a before-interceptor still
	 * complete.
	 */
	private AccumulatorAPI implementation;
	/**
	 * Milliseconds from System.currentTimeMillis at the entry of the most recent remote method; it
	 * stays 0 until the first call and is updated even when an interceptor later aborts or
	 * short-circuits that call. It is the only field that any remote method writes.
	 */
	private long lastAccess;
	/**
	 * Milliseconds from System.currentTimeMillis taken in the constructor; nothing else in the
	 * class assigns it.
	 */
	private long created;
	
	/**
	 * ConcurrencyControlStrategy for accesses to the whole service.
	 */
	private ConcurrencyControlStrategy clazzWideCCStrategy = Defaults.getDefaultConcurrencyControlStrategy();

	/**
	 * Each per-method strategy field starts as the very same instance held by clazzWideCCStrategy,
	 * and each remote method notifies only its own field; this one brackets createAccumulator. The
	 * class-wide field has to stay declared above these, because field initializers run in textual
	 * order and a simple-name forward reference to it would not compile.
	 */
	private ConcurrencyControlStrategy createAccumulatorCCStrategy_netlandezamoskitowebuiaccumulatorsapiAccumulatorPOformBean = clazzWideCCStrategy;

	/**
	 * Used by removeAccumulator. The class never reassigns any of these fields, so at run time
	 * every method of one skeleton reports to the single instance returned by
	 * Defaults.getDefaultConcurrencyControlStrategy().
	 */
	private ConcurrencyControlStrategy removeAccumulatorCCStrategy_javalangStringid = clazzWideCCStrategy;

	private ConcurrencyControlStrategy getAccumulatorDefinitionsCCStrategy = clazzWideCCStrategy;

	private ConcurrencyControlStrategy getAccumulatorDefinitionCCStrategy_javalangStringid = clazzWideCCStrategy;

	private ConcurrencyControlStrategy getAccumulatorGraphDataCCStrategy_javalangStringid = clazzWideCCStrategy;

	private ConcurrencyControlStrategy getAccumulatorGraphDataByNameCCStrategy_javalangStringname = clazzWideCCStrategy;

	private ConcurrencyControlStrategy getAccumulatorCCStrategy_javalangStringid = clazzWideCCStrategy;

	private ConcurrencyControlStrategy getAccumulatorByNameCCStrategy_javalangStringname = clazzWideCCStrategy;

	private ConcurrencyControlStrategy getNormalizedAccumulatorGraphDataCCStrategy_javautilListids = clazzWideCCStrategy;

	private ConcurrencyControlStrategy getCombinedAccumulatorGraphDataCCStrategy_javautilListids = clazzWideCCStrategy;

	private ConcurrencyControlStrategy getChartsForMultipleAccumulatorsCCStrategy_javautilListids = clazzWideCCStrategy;

	private ConcurrencyControlStrategy getAccumulatorIdsTiedToASpecificProducerCCStrategy_javalangStringproducerId = clazzWideCCStrategy;

	/**
	 * init and deInit are bracketed through their own fields in exactly the same way as the query
	 * methods, so the strategy sees lifecycle calls as ordinary started and finished pairs.
	 */
	private ConcurrencyControlStrategy initCCStrategy = clazzWideCCStrategy;

	private ConcurrencyControlStrategy deInitCCStrategy = clazzWideCCStrategy;

	/**
	 * Constructor.
	 */
	public RemoteAccumulatorAPISkeleton() {
		// Chains to the one-argument constructor so created is still stamped; the servant is left
		// null.
		this(null);
	}

	/**
	 * Constructor.
	 * @param anImplementation implementation to use
	 */
	public RemoteAccumulatorAPISkeleton(AccumulatorAPI anImplementation) {
		// lastAccess is not set here, so getLastAccessTimestamp reports 0 until the first remote
		// call while getCreationTimestamp already has a value.
		created = System.currentTimeMillis();
		implementation = anImplementation;
	}

	/**
	 * {@inheritDoc}
	 */
	public List createAccumulator(final AccumulatorPO formBean, final Map transportableCallContext) throws APIException{
		// Stamped before anything else in the method, so a call counts as an access even when an
		// interceptor aborts it or answers in its place.
		lastAccess = System.currentTimeMillis();
		// Create DIME CallContext
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("createAccumulator", transportableCallContext);
		// The same ServerSideCallContext object is handed to every interceptor in both phases and
		// to the concurrency strategy, so the service id and parameters set here are what they all
		// read.
		diMeCallContext.setServiceId(AccumulatorAPIConstants.getServiceId());
		// Add parameters to DIME CallContext
		List<Object> diMeParameters = new ArrayList<Object>();
		// Arguments are added in declaration order; the transportable map is not one of them,
		// since it was passed to the context constructor instead.
		diMeParameters.add(formBean);
		diMeCallContext.setParameters(diMeParameters);
		// Create DIME Interception Context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		// Get Interceptors from DIME Configuration
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		//prepare return list
		List returnList = new ArrayList();
		// Call Interceptors before Servant-Call
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		// Interceptors are fetched from the registry on every call and the same list is walked for
		// both phases, so before and after callbacks arrive in the same order. A response whose
		// command is none of the three cases handled leaves all state alone and the loop moves on
		// to the next interceptor.
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()) {
			case ABORT :
				// ABORT rethrows the interceptor's exception when it is a RuntimeException or an
				// APIException and wraps anything else. If the response carries no exception, both
				// instanceof tests fail on null and the caller gets RuntimeException("Interceptor
				// exception") with a null cause. This happens before the strategy hears of the
				// call and outside the try, so nothing is logged and no finished notification
				// follows.
				if (interceptorResponse.getException() instanceof RuntimeException)
					throw (RuntimeException)interceptorResponse.getException();
				if (interceptorResponse.getException() instanceof APIException)
					throw (APIException)interceptorResponse.getException();
				throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
			// RETURN ends the call at once, skipping the servant, the strategy and every remaining
			// interceptor. Example: interceptor 1 answers OVERWRITE_RETURN_AND_CONTINUE with A,
			// interceptor 2 answers RETURN with B; the caller gets [B, map] and interceptor 3, if
			// any, never runs.
			case RETURN :
				returnList.add(interceptorResponse.getReturnValue());
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				// Index 1 is filled the same way as on the normal path, so a short-circuited reply
				// has the same two-slot shape the caller unpacks.
				returnList.add(diMeCallContext.getTransportableCallContext());
				return returnList;
			// This value lives only in the interception context, where later before-interceptors
			// can read it. returnList stays empty, and once the servant runs its result replaces
			// the context value, so by itself this answer never reaches the caller.
			case OVERWRITE_RETURN_AND_CONTINUE :
				// just fill the return value and continue
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				break;
			}
		}
		 // Started is sent only after every before-interceptor has let the call through; the outer
		 // finally pairs it with exactly one finished, whatever the servant or the
		 // after-interceptors throw.
		 createAccumulatorCCStrategy_netlandezamoskitowebuiaccumulatorsapiAccumulatorPOformBean.notifyServerSideCallStarted(diMeCallContext);
		try{
			// This inner try exists only to log APIException; a RuntimeException or Error from the
			// servant or an after-interceptor passes straight through unlogged, though the
			// finished notification still runs.
			try {			
				// Called with the method's own formBean argument, not the entry in the parameter
				// list, so an interceptor that swaps that entry does not change what the servant
				// receives; changes made to the shared object itself would be seen.
				Object result = implementation.createAccumulator(formBean);
				returnList.add(result);
				// Set Return Value in DIME Interception Context and call Interceptors after Servant-Call
				diMeInterceptionContext.setReturnValue(result);
				// Add TransportableCallContext returned from servant to returnList
				returnList.add(diMeCallContext.getTransportableCallContext());
				// Switched before the loop so interceptors that inspect the phase on the
				// interception context see AFTER_SERVANT_CALL; the context's return value already
				// holds the servant's result at this point.
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				// Nothing in this loop returns early: RETURN and OVERWRITE_RETURN_AND_CONTINUE
				// both replace index 0 and continue, so the last interceptor to answer either
				// wins. Example: the servant returns R, interceptor 1 answers RETURN with A,
				// interceptor 2 answers OVERWRITE_RETURN_AND_CONTINUE with B; the list goes [R,
				// map] to [A, map] to [B, map].
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()) {
					// ABORT here discards the servant's result after the servant has already run.
					// An APIException thrown from this switch is caught by the handler below and
					// logged like a servant failure; the finished notification still follows.
					case ABORT :
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						if (interceptorResponse.getException() instanceof APIException)
							throw (APIException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN :
						// set(0, ...) depends on the two add calls above having already run; with
						// those moved after this loop, the first answering interceptor would raise
						// IndexOutOfBoundsException.
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					case OVERWRITE_RETURN_AND_CONTINUE :
						// just fill the return value and continue
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					}
				}
				// This loop only ever writes index 0, so index 1 still holds the map reference
				// read right after the servant call.
				return returnList;
			}catch(APIException e){
				// The flag is checked on every failure, and the same exception object is rethrown
				// afterwards, so the caller sees exactly what the servant or the aborting
				// interceptor produced.
				if (Verbosity.logServerSideExceptions())
					log.error("createAccumulator()", e);
				throw e;
			}
		}finally{
			// Runs on every exit once started was sent, including the normal return; the early
			// exits of the before loop happen before started and so never send finished.
			createAccumulatorCCStrategy_netlandezamoskitowebuiaccumulatorsapiAccumulatorPOformBean.notifyServerSideCallFinished(diMeCallContext);		}
	}

	/**
	 * {@inheritDoc}
	 */
	public List removeAccumulator(final java.lang.String id, final Map transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		// Create DIME CallContext
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("removeAccumulator", transportableCallContext);
		diMeCallContext.setServiceId(AccumulatorAPIConstants.getServiceId());
		// Add parameters to DIME CallContext
		List<Object> diMeParameters = new ArrayList<Object>();
		// The id is recorded and later passed to the servant exactly as received; this skeleton
		// checks neither null nor empty values.
		diMeParameters.add(id);
		diMeCallContext.setParameters(diMeParameters);
		// Create DIME Interception Context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		// Get Interceptors from DIME Configuration
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		//prepare return list
		List returnList = new ArrayList();
		// Call Interceptors before Servant-Call
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()) {
			case ABORT :
				if (interceptorResponse.getException() instanceof RuntimeException)
					throw (RuntimeException)interceptorResponse.getException();
				if (interceptorResponse.getException() instanceof APIException)
					throw (APIException)interceptorResponse.getException();
				throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
			// Short-circuiting here means the servant's removeAccumulator never runs; the caller
			// still gets two slots, with the interceptor's value at index 0 in place of
			// VoidMarker.VOID.
			case RETURN :
				returnList.add(interceptorResponse.getReturnValue());
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				returnList.add(diMeCallContext.getTransportableCallContext());
				return returnList;
			case OVERWRITE_RETURN_AND_CONTINUE :
				// just fill the return value and continue
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				break;
			}
		}
		 // Notifies this method's own field rather than clazzWideCCStrategy, though both refer to
		 // the same instance after construction.
		 removeAccumulatorCCStrategy_javalangStringid.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {			
				// Unlike the value-returning methods, nothing sets the interception context's
				// return value from the servant here, so after-interceptors start from whatever a
				// before-interceptor stored with OVERWRITE_RETURN_AND_CONTINUE, if any.
				implementation.removeAccumulator(id);
				// VoidMarker.VOID fills index 0 so the reply keeps the same two-slot layout as the
				// value-returning methods.
				returnList.add(VoidMarker.VOID);
				// Add TransportableCallContext returned from servant to returnList
				returnList.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()) {
					case ABORT :
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						if (interceptorResponse.getException() instanceof APIException)
							throw (APIException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN :
						// An after-interceptor can still put a real value at index 0 of this void
						// call; the list accepts any object.
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					case OVERWRITE_RETURN_AND_CONTINUE :
						// just fill the return value and continue
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					}
				}
				return returnList;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("removeAccumulator()", e);
				throw e;
			}
		}finally{
			removeAccumulatorCCStrategy_javalangStringid.notifyServerSideCallFinished(diMeCallContext);		}
	}

	/**
	 * {@inheritDoc}
	 */
	public List getAccumulatorDefinitions(final Map transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		// Create DIME CallContext
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getAccumulatorDefinitions", transportableCallContext);
		diMeCallContext.setServiceId(AccumulatorAPIConstants.getServiceId());
		// Add parameters to DIME CallContext
		List<Object> diMeParameters = new ArrayList<Object>();
		// No arguments, yet an empty list is still set, so interceptors find a parameter list of
		// size zero for this call.
		diMeCallContext.setParameters(diMeParameters);
		// Create DIME Interception Context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		// Get Interceptors from DIME Configuration
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		//prepare return list
		List returnList = new ArrayList();
		// Call Interceptors before Servant-Call
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()) {
			case ABORT :
				if (interceptorResponse.getException() instanceof RuntimeException)
					throw (RuntimeException)interceptorResponse.getException();
				if (interceptorResponse.getException() instanceof APIException)
					throw (APIException)interceptorResponse.getException();
				throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
			case RETURN :
				returnList.add(interceptorResponse.getReturnValue());
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				returnList.add(diMeCallContext.getTransportableCallContext());
				// Returning here means the servant's getAccumulatorDefinitions is not called at
				// all for this request, while lastAccess was still updated above.
				return returnList;
			case OVERWRITE_RETURN_AND_CONTINUE :
				// just fill the return value and continue
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				break;
			}
		}
		 getAccumulatorDefinitionsCCStrategy.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {			
				// Whatever the servant returns, null included, becomes both index 0 and the
				// starting return value that after-interceptors see.
				Object result = implementation.getAccumulatorDefinitions();
				returnList.add(result);
				// Set Return Value in DIME Interception Context and call Interceptors after Servant-Call
				diMeInterceptionContext.setReturnValue(result);
				// Add TransportableCallContext returned from servant to returnList
				returnList.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()) {
					case ABORT :
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						if (interceptorResponse.getException() instanceof APIException)
							throw (APIException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN :
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					case OVERWRITE_RETURN_AND_CONTINUE :
						// just fill the return value and continue
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					}
				}
				return returnList;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("getAccumulatorDefinitions()", e);
				throw e;
			}
		}finally{
			getAccumulatorDefinitionsCCStrategy.notifyServerSideCallFinished(diMeCallContext);		}
	}

	/**
	 * {@inheritDoc}
	 */
	public List getAccumulatorDefinition(final java.lang.String id, final Map transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		// Create DIME CallContext
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getAccumulatorDefinition", transportableCallContext);
		diMeCallContext.setServiceId(AccumulatorAPIConstants.getServiceId());
		// Add parameters to DIME CallContext
		List<Object> diMeParameters = new ArrayList<Object>();
		// Stored by reference; interceptors see the same String the servant gets, and because the
		// servant call below uses the id argument directly, editing the parameter list cannot
		// change which id is looked up.
		diMeParameters.add(id);
		diMeCallContext.setParameters(diMeParameters);
		// Create DIME Interception Context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		// Get Interceptors from DIME Configuration
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		//prepare return list
		List returnList = new ArrayList();
		// Call Interceptors before Servant-Call
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()) {
			case ABORT :
				if (interceptorResponse.getException() instanceof RuntimeException)
					throw (RuntimeException)interceptorResponse.getException();
				if (interceptorResponse.getException() instanceof APIException)
					throw (APIException)interceptorResponse.getException();
				throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
			case RETURN :
				returnList.add(interceptorResponse.getReturnValue());
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				returnList.add(diMeCallContext.getTransportableCallContext());
				return returnList;
			case OVERWRITE_RETURN_AND_CONTINUE :
				// just fill the return value and continue
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				break;
			}
		}
		 getAccumulatorDefinitionCCStrategy_javalangStringid.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {			
				// The servant runs inside the strategy bracket; if it throws APIException the
				// catch below logs and rethrows it, and the finally still reports finished.
				Object result = implementation.getAccumulatorDefinition(id);
				returnList.add(result);
				// Set Return Value in DIME Interception Context and call Interceptors after Servant-Call
				diMeInterceptionContext.setReturnValue(result);
				// Add TransportableCallContext returned from servant to returnList
				returnList.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()) {
					case ABORT :
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						if (interceptorResponse.getException() instanceof APIException)
							throw (APIException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN :
						// Replacing index 0 here also updates the interception context, so the
						// next after-interceptor sees the replaced value rather than the
						// servant's.
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					case OVERWRITE_RETURN_AND_CONTINUE :
						// just fill the return value and continue
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					}
				}
				return returnList;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("getAccumulatorDefinition()", e);
				throw e;
			}
		}finally{
			getAccumulatorDefinitionCCStrategy_javalangStringid.notifyServerSideCallFinished(diMeCallContext);		}
	}

	/**
	 * {@inheritDoc}
	 */
	public List getAccumulatorGraphData(final java.lang.String id, final Map transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		// Create DIME CallContext
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getAccumulatorGraphData", transportableCallContext);
		// Context, parameter list, interception context and return list are created anew on each
		// call and never stored in fields, so concurrent calls do not share them.
		diMeCallContext.setServiceId(AccumulatorAPIConstants.getServiceId());
		// Add parameters to DIME CallContext
		List<Object> diMeParameters = new ArrayList<Object>();
		diMeParameters.add(id);
		diMeCallContext.setParameters(diMeParameters);
		// Create DIME Interception Context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		// Get Interceptors from DIME Configuration
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		//prepare return list
		List returnList = new ArrayList();
		// Call Interceptors before Servant-Call
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()) {
			case ABORT :
				if (interceptorResponse.getException() instanceof RuntimeException)
					throw (RuntimeException)interceptorResponse.getException();
				if (interceptorResponse.getException() instanceof APIException)
					throw (APIException)interceptorResponse.getException();
				throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
			case RETURN :
				returnList.add(interceptorResponse.getReturnValue());
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				returnList.add(diMeCallContext.getTransportableCallContext());
				return returnList;
			case OVERWRITE_RETURN_AND_CONTINUE :
				// just fill the return value and continue
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				break;
			}
		}
		 getAccumulatorGraphDataCCStrategy_javalangStringid.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {			
				// The result object goes into the list as returned; the skeleton neither copies
				// nor converts it.
				Object result = implementation.getAccumulatorGraphData(id);
				returnList.add(result);
				// Set Return Value in DIME Interception Context and call Interceptors after Servant-Call
				diMeInterceptionContext.setReturnValue(result);
				// Add TransportableCallContext returned from servant to returnList
				returnList.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()) {
					// An ABORT carrying a RuntimeException leaves without logging, since only
					// APIException is caught below; the finished notification in the finally still
					// runs.
					case ABORT :
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						if (interceptorResponse.getException() instanceof APIException)
							throw (APIException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN :
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					case OVERWRITE_RETURN_AND_CONTINUE :
						// just fill the return value and continue
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					}
				}
				return returnList;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("getAccumulatorGraphData()", e);
				throw e;
			}
		}finally{
			getAccumulatorGraphDataCCStrategy_javalangStringid.notifyServerSideCallFinished(diMeCallContext);		}
	}

	/**
	 * {@inheritDoc}
	 */
	public List getAccumulatorGraphDataByName(final String name, final Map transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		// Create DIME CallContext
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getAccumulatorGraphDataByName", transportableCallContext);
		diMeCallContext.setServiceId(AccumulatorAPIConstants.getServiceId());
		// Add parameters to DIME CallContext
		List<Object> diMeParameters = new ArrayList<Object>();
		// name is recorded as given; a null name reaches interceptors and the servant unchanged.
		diMeParameters.add(name);
		diMeCallContext.setParameters(diMeParameters);
		// Create DIME Interception Context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		// Get Interceptors from DIME Configuration
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		//prepare return list
		List returnList = new ArrayList();
		// Call Interceptors before Servant-Call
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()) {
			case ABORT :
				if (interceptorResponse.getException() instanceof RuntimeException)
					throw (RuntimeException)interceptorResponse.getException();
				if (interceptorResponse.getException() instanceof APIException)
					throw (APIException)interceptorResponse.getException();
				throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
			// In this phase only ABORT and RETURN leave the loop early, and a RETURN also skips
			// the strategy, so it never hears of a call answered this way.
			case RETURN :
				returnList.add(interceptorResponse.getReturnValue());
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				returnList.add(diMeCallContext.getTransportableCallContext());
				return returnList;
			case OVERWRITE_RETURN_AND_CONTINUE :
				// just fill the return value and continue
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				break;
			}
		}
		 getAccumulatorGraphDataByNameCCStrategy_javalangStringname.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {			
				// Reached only if no before-interceptor answered RETURN or ABORT; an
				// OVERWRITE_RETURN_AND_CONTINUE value set earlier is replaced on the interception
				// context right after this line.
				Object result = implementation.getAccumulatorGraphDataByName(name);
				returnList.add(result);
				// Set Return Value in DIME Interception Context and call Interceptors after Servant-Call
				diMeInterceptionContext.setReturnValue(result);
				// Add TransportableCallContext returned from servant to returnList
				returnList.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()) {
					case ABORT :
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						if (interceptorResponse.getException() instanceof APIException)
							throw (APIException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN :
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					case OVERWRITE_RETURN_AND_CONTINUE :
						// just fill the return value and continue
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					}
				}
				return returnList;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("getAccumulatorGraphDataByName()", e);
				throw e;
			}
		}finally{
			getAccumulatorGraphDataByNameCCStrategy_javalangStringname.notifyServerSideCallFinished(diMeCallContext);		}
	}

	/**
	 * {@inheritDoc}
	 */
	public List getAccumulator(final java.lang.String id, final Map transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		// Create DIME CallContext
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getAccumulator", transportableCallContext);
		diMeCallContext.setServiceId(AccumulatorAPIConstants.getServiceId());
		// Add parameters to DIME CallContext
		List<Object> diMeParameters = new ArrayList<Object>();
		diMeParameters.add(id);
		diMeCallContext.setParameters(diMeParameters);
		// Create DIME Interception Context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		// Get Interceptors from DIME Configuration
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		//prepare return list
		List returnList = new ArrayList();
		// Call Interceptors before Servant-Call
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()) {
			case ABORT :
				if (interceptorResponse.getException() instanceof RuntimeException)
					throw (RuntimeException)interceptorResponse.getException();
				if (interceptorResponse.getException() instanceof APIException)
					throw (APIException)interceptorResponse.getException();
				throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
			case RETURN :
				returnList.add(interceptorResponse.getReturnValue());
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				returnList.add(diMeCallContext.getTransportableCallContext());
				return returnList;
			case OVERWRITE_RETURN_AND_CONTINUE :
				// just fill the return value and continue
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				break;
			}
		}
		 // If a before-interceptor threw, this line is never reached, so started and finished stay
		 // paired.
		 getAccumulatorCCStrategy_javalangStringid.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {			
				Object result = implementation.getAccumulator(id);
				returnList.add(result);
				// Set Return Value in DIME Interception Context and call Interceptors after Servant-Call
				diMeInterceptionContext.setReturnValue(result);
				// Add TransportableCallContext returned from servant to returnList
				returnList.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()) {
					case ABORT :
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						if (interceptorResponse.getException() instanceof APIException)
							throw (APIException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					// After-phase RETURN behaves exactly like OVERWRITE_RETURN_AND_CONTINUE below:
					// index 0 and the context are replaced and later interceptors still run.
					case RETURN :
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					case OVERWRITE_RETURN_AND_CONTINUE :
						// just fill the return value and continue
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					}
				}
				return returnList;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("getAccumulator()", e);
				throw e;
			}
		}finally{
			getAccumulatorCCStrategy_javalangStringid.notifyServerSideCallFinished(diMeCallContext);		}
	}

	/**
	 * {@inheritDoc}
	 */
	public List getAccumulatorByName(final String name, final Map transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		// Create DIME CallContext
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getAccumulatorByName", transportableCallContext);
		diMeCallContext.setServiceId(AccumulatorAPIConstants.getServiceId());
		// Add parameters to DIME CallContext
		List<Object> diMeParameters = new ArrayList<Object>();
		// As with getAccumulator, the single argument is the only parameter entry; interceptors
		// can tell the two calls apart only by the method name given to the context.
		diMeParameters.add(name);
		diMeCallContext.setParameters(diMeParameters);
		// Create DIME Interception Context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		// Get Interceptors from DIME Configuration
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		//prepare return list
		List returnList = new ArrayList();
		// Call Interceptors before Servant-Call
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()) {
			case ABORT :
				if (interceptorResponse.getException() instanceof RuntimeException)
					throw (RuntimeException)interceptorResponse.getException();
				if (interceptorResponse.getException() instanceof APIException)
					throw (APIException)interceptorResponse.getException();
				throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
			case RETURN :
				returnList.add(interceptorResponse.getReturnValue());
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				returnList.add(diMeCallContext.getTransportableCallContext());
				return returnList;
			case OVERWRITE_RETURN_AND_CONTINUE :
				// just fill the return value and continue
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				break;
			}
		}
		 getAccumulatorByNameCCStrategy_javalangStringname.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {			
				// Looked up with the name argument itself; the result, even null, takes index 0
				// before any after-interceptor runs.
				Object result = implementation.getAccumulatorByName(name);
				returnList.add(result);
				// Set Return Value in DIME Interception Context and call Interceptors after Servant-Call
				diMeInterceptionContext.setReturnValue(result);
				// Add TransportableCallContext returned from servant to returnList
				returnList.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()) {
					case ABORT :
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						if (interceptorResponse.getException() instanceof APIException)
							throw (APIException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN :
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					case OVERWRITE_RETURN_AND_CONTINUE :
						// just fill the return value and continue
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					}
				}
				return returnList;
			}catch(APIException e){
				// Logged under this method's own label, so failures from methods sharing the same
				// structure can be told apart in the log.
				if (Verbosity.logServerSideExceptions())
					log.error("getAccumulatorByName()", e);
				throw e;
			}
		}finally{
			getAccumulatorByNameCCStrategy_javalangStringname.notifyServerSideCallFinished(diMeCallContext);		}
	}

	/**
	 * {@inheritDoc}
	 */
	public List getNormalizedAccumulatorGraphData(final java.util.List<java.lang.String> ids, final Map transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		// Create DIME CallContext
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getNormalizedAccumulatorGraphData", transportableCallContext);
		diMeCallContext.setServiceId(AccumulatorAPIConstants.getServiceId());
		// Add parameters to DIME CallContext
		List<Object> diMeParameters = new ArrayList<Object>();
		// The ids list object itself is stored, not a copy, so a before-interceptor that changes
		// its elements changes what the servant receives, while replacing the parameter entry does
		// not.
		diMeParameters.add(ids);
		diMeCallContext.setParameters(diMeParameters);
		// Create DIME Interception Context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		// Get Interceptors from DIME Configuration
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		//prepare return list
		List returnList = new ArrayList();
		// Call Interceptors before Servant-Call
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()) {
			case ABORT :
				if (interceptorResponse.getException() instanceof RuntimeException)
					throw (RuntimeException)interceptorResponse.getException();
				if (interceptorResponse.getException() instanceof APIException)
					throw (APIException)interceptorResponse.getException();
				throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
			case RETURN :
				returnList.add(interceptorResponse.getReturnValue());
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				returnList.add(diMeCallContext.getTransportableCallContext());
				return returnList;
			case OVERWRITE_RETURN_AND_CONTINUE :
				// just fill the return value and continue
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				break;
			}
		}
		 getNormalizedAccumulatorGraphDataCCStrategy_javautilListids.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {			
				// An empty or null ids list is passed through to the servant unchanged; the
				// skeleton does no checking of its own.
				Object result = implementation.getNormalizedAccumulatorGraphData(ids);
				returnList.add(result);
				// Set Return Value in DIME Interception Context and call Interceptors after Servant-Call
				diMeInterceptionContext.setReturnValue(result);
				// Add TransportableCallContext returned from servant to returnList
				returnList.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()) {
					case ABORT :
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						if (interceptorResponse.getException() instanceof APIException)
							throw (APIException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN :
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					case OVERWRITE_RETURN_AND_CONTINUE :
						// just fill the return value and continue
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					}
				}
				return returnList;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("getNormalizedAccumulatorGraphData()", e);
				throw e;
			}
		}finally{
			getNormalizedAccumulatorGraphDataCCStrategy_javautilListids.notifyServerSideCallFinished(diMeCallContext);		}
	}

	/**
	 * {@inheritDoc}
	 */
	public List getCombinedAccumulatorGraphData(final java.util.List<java.lang.String> ids, final Map transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		// Create DIME CallContext
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getCombinedAccumulatorGraphData", transportableCallContext);
		diMeCallContext.setServiceId(AccumulatorAPIConstants.getServiceId());
		// Add parameters to DIME CallContext
		List<Object> diMeParameters = new ArrayList<Object>();
		// As in the other ids-taking methods, the parameter entry and the servant argument are one
		// and the same list object.
		diMeParameters.add(ids);
		diMeCallContext.setParameters(diMeParameters);
		// Create DIME Interception Context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		// Get Interceptors from DIME Configuration
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		//prepare return list
		List returnList = new ArrayList();
		// Call Interceptors before Servant-Call
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()) {
			case ABORT :
				if (interceptorResponse.getException() instanceof RuntimeException)
					throw (RuntimeException)interceptorResponse.getException();
				if (interceptorResponse.getException() instanceof APIException)
					throw (APIException)interceptorResponse.getException();
				throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
			case RETURN :
				returnList.add(interceptorResponse.getReturnValue());
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				returnList.add(diMeCallContext.getTransportableCallContext());
				return returnList;
			case OVERWRITE_RETURN_AND_CONTINUE :
				// just fill the return value and continue
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				break;
			}
		}
		 // This method has its own strategy field, separate from the other ids-taking methods,
		 // though all hold the same instance.
		 getCombinedAccumulatorGraphDataCCStrategy_javautilListids.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {			
				// The servant result becomes both index 0 and the interception context value
				// before any after-interceptor runs.
				Object result = implementation.getCombinedAccumulatorGraphData(ids);
				returnList.add(result);
				// Set Return Value in DIME Interception Context and call Interceptors after Servant-Call
				diMeInterceptionContext.setReturnValue(result);
				// Add TransportableCallContext returned from servant to returnList
				returnList.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()) {
					case ABORT :
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						if (interceptorResponse.getException() instanceof APIException)
							throw (APIException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN :
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					case OVERWRITE_RETURN_AND_CONTINUE :
						// just fill the return value and continue
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					}
				}
				return returnList;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("getCombinedAccumulatorGraphData()", e);
				throw e;
			}
		}finally{
			getCombinedAccumulatorGraphDataCCStrategy_javautilListids.notifyServerSideCallFinished(diMeCallContext);		}
	}

	/**
	 * {@inheritDoc}
	 */
	public List getChartsForMultipleAccumulators(final java.util.List<java.lang.String> ids, final Map transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		// Create DIME CallContext
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getChartsForMultipleAccumulators", transportableCallContext);
		diMeCallContext.setServiceId(AccumulatorAPIConstants.getServiceId());
		// Add parameters to DIME CallContext
		List<Object> diMeParameters = new ArrayList<Object>();
		// Same list sharing as the other ids-taking methods: the parameter entry and the servant
		// argument are one list.
		diMeParameters.add(ids);
		diMeCallContext.setParameters(diMeParameters);
		// Create DIME Interception Context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		// Get Interceptors from DIME Configuration
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		//prepare return list
		List returnList = new ArrayList();
		// Call Interceptors before Servant-Call
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()) {
			case ABORT :
				if (interceptorResponse.getException() instanceof RuntimeException)
					throw (RuntimeException)interceptorResponse.getException();
				if (interceptorResponse.getException() instanceof APIException)
					throw (APIException)interceptorResponse.getException();
				throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
			case RETURN :
				returnList.add(interceptorResponse.getReturnValue());
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				returnList.add(diMeCallContext.getTransportableCallContext());
				return returnList;
			case OVERWRITE_RETURN_AND_CONTINUE :
				// just fill the return value and continue
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				break;
			}
		}
		 getChartsForMultipleAccumulatorsCCStrategy_javautilListids.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {			
				// Any exception other than APIException from this servant call leaves unlogged;
				// APIException is logged by the handler below when verbosity allows.
				Object result = implementation.getChartsForMultipleAccumulators(ids);
				returnList.add(result);
				// Set Return Value in DIME Interception Context and call Interceptors after Servant-Call
				diMeInterceptionContext.setReturnValue(result);
				// Add TransportableCallContext returned from servant to returnList
				returnList.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()) {
					case ABORT :
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						if (interceptorResponse.getException() instanceof APIException)
							throw (APIException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN :
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					case OVERWRITE_RETURN_AND_CONTINUE :
						// just fill the return value and continue
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					}
				}
				return returnList;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("getChartsForMultipleAccumulators()", e);
				throw e;
			}
		}finally{
			getChartsForMultipleAccumulatorsCCStrategy_javautilListids.notifyServerSideCallFinished(diMeCallContext);		}
	}

	/**
	 * {@inheritDoc}
	 */
	public List getAccumulatorIdsTiedToASpecificProducer(final java.lang.String producerId, final Map transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		// Create DIME CallContext
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getAccumulatorIdsTiedToASpecificProducer", transportableCallContext);
		diMeCallContext.setServiceId(AccumulatorAPIConstants.getServiceId());
		// Add parameters to DIME CallContext
		List<Object> diMeParameters = new ArrayList<Object>();
		// producerId is the single parameter entry and is passed unchanged to the servant below.
		diMeParameters.add(producerId);
		diMeCallContext.setParameters(diMeParameters);
		// Create DIME Interception Context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		// Get Interceptors from DIME Configuration
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		//prepare return list
		List returnList = new ArrayList();
		// Call Interceptors before Servant-Call
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()) {
			case ABORT :
				if (interceptorResponse.getException() instanceof RuntimeException)
					throw (RuntimeException)interceptorResponse.getException();
				if (interceptorResponse.getException() instanceof APIException)
					throw (APIException)interceptorResponse.getException();
				throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
			case RETURN :
				returnList.add(interceptorResponse.getReturnValue());
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				returnList.add(diMeCallContext.getTransportableCallContext());
				return returnList;
			case OVERWRITE_RETURN_AND_CONTINUE :
				// just fill the return value and continue
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				break;
			}
		}
		 getAccumulatorIdsTiedToASpecificProducerCCStrategy_javalangStringproducerId.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {			
				// Whatever the servant returns, even an empty or null value, is placed at index 0
				// as is.
				Object result = implementation.getAccumulatorIdsTiedToASpecificProducer(producerId);
				returnList.add(result);
				// Set Return Value in DIME Interception Context and call Interceptors after Servant-Call
				diMeInterceptionContext.setReturnValue(result);
				// Add TransportableCallContext returned from servant to returnList
				returnList.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()) {
					case ABORT :
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						if (interceptorResponse.getException() instanceof APIException)
							throw (APIException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN :
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					case OVERWRITE_RETURN_AND_CONTINUE :
						// just fill the return value and continue
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					}
				}
				return returnList;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("getAccumulatorIdsTiedToASpecificProducer()", e);
				throw e;
			}
		}finally{
			getAccumulatorIdsTiedToASpecificProducerCCStrategy_javalangStringproducerId.notifyServerSideCallFinished(diMeCallContext);		}
	}

	/**
	 * {@inheritDoc}
	 */
	public List init(final Map transportableCallContext) throws APIInitException{
		// init passes through the same interceptor and strategy pipeline as the query calls, so a
		// before-interceptor can veto it or answer in its place.
		lastAccess = System.currentTimeMillis();
		// Create DIME CallContext
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("init", transportableCallContext);
		diMeCallContext.setServiceId(AccumulatorAPIConstants.getServiceId());
		// Add parameters to DIME CallContext
		List<Object> diMeParameters = new ArrayList<Object>();
		diMeCallContext.setParameters(diMeParameters);
		// Create DIME Interception Context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		// Get Interceptors from DIME Configuration
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		//prepare return list
		List returnList = new ArrayList();
		// Call Interceptors before Servant-Call
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()) {
			case ABORT :
				if (interceptorResponse.getException() instanceof RuntimeException)
					throw (RuntimeException)interceptorResponse.getException();
				// init declares APIInitException instead of APIException, so ABORT rethrows only
				// that checked type directly; any exception that is neither a RuntimeException nor
				// an APIInitException is wrapped in RuntimeException.
				if (interceptorResponse.getException() instanceof APIInitException)
					throw (APIInitException)interceptorResponse.getException();
				throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
			case RETURN :
				returnList.add(interceptorResponse.getReturnValue());
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				returnList.add(diMeCallContext.getTransportableCallContext());
				// A RETURN here skips implementation.init() entirely while the caller still
				// receives a normal two-slot reply.
				return returnList;
			case OVERWRITE_RETURN_AND_CONTINUE :
				// just fill the return value and continue
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				break;
			}
		}
		 initCCStrategy.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {			
				// The servant's init is void, so, as in removeAccumulator, the interception
				// context's return value is not set from it and index 0 gets VoidMarker.VOID.
				implementation.init();
				returnList.add(VoidMarker.VOID);
				// Add TransportableCallContext returned from servant to returnList
				returnList.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()) {
					case ABORT :
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						if (interceptorResponse.getException() instanceof APIInitException)
							throw (APIInitException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN :
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					case OVERWRITE_RETURN_AND_CONTINUE :
						// just fill the return value and continue
						returnList.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					}
				}
				return returnList;
			}catch(APIInitException e){
				// Only APIInitException is caught and logged, being the one checked type init may
				// throw; the finished notification follows either way.
				if (Verbosity.logServerSideExceptions())
					log.error("init()", e);
				throw e;
			}
		}finally{
			initCCStrategy.notifyServerSideCallFinished(diMeCallContext);		}
	}

	/**
	 * {@inheritDoc}
	 */
	public List deInit(final Map transportableCallContext){
		// deInit declares no checked exception, so there is no catch and no logging: every failure
		// from interceptors or the servant propagates as an unchecked throwable.
		lastAccess = System.currentTimeMillis();
		// Create DIME CallContext
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("deInit", transportableCallContext);
		diMeCallContext.setServiceId(AccumulatorAPIConstants.getServiceId());
		// Add parameters to DIME CallContext
		List<Object> diMeParameters = new ArrayList<Object>();
		diMeCallContext.setParameters(diMeParameters);
		// Create DIME Interception Context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		// Get Interceptors from DIME Configuration
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		//prepare return list
		List returnList = new ArrayList();
		// Call Interceptors before Servant-Call
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()) {
			case ABORT :
				if (interceptorResponse.getException() instanceof RuntimeException)
					throw (RuntimeException)interceptorResponse.getException();
				// Any exception carried by ABORT that is not a RuntimeException is wrapped,
				// because this method cannot throw checked exceptions.
				throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
			case RETURN :
				returnList.add(interceptorResponse.getReturnValue());
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				returnList.add(diMeCallContext.getTransportableCallContext());
				return returnList;
			case OVERWRITE_RETURN_AND_CONTINUE :
				// just fill the return value and continue
				diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
				break;
			}
		}
		 deInitCCStrategy.notifyServerSideCallStarted(diMeCallContext);
		// A single try and finally takes the place of the nested pair used elsewhere, since there
		// is no checked exception to catch and log.
		try{
			// If this throws, the strategy still gets finished but no list is returned.
			implementation.deInit();
			returnList.add(VoidMarker.VOID);
			// Add TransportableCallContext returned from servant to returnList
			returnList.add(diMeCallContext.getTransportableCallContext());
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor interceptor : diMeInterceptors) {
				InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(interceptorResponse.getCommand()) {
				case ABORT :
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					// After-phase ABORT behaves the same: non-runtime exceptions are wrapped and
					// the servant's deInit has already run.
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				case RETURN :
					returnList.set(0, interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				case OVERWRITE_RETURN_AND_CONTINUE :
					// just fill the return value and continue
					returnList.set(0, interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
			return returnList;
		}finally{
			// finished is reported whether deInit succeeded or not; a before-interceptor RETURN or
			// ABORT never reaches started, so finished is skipped then too.
			deInitCCStrategy.notifyServerSideCallFinished(diMeCallContext);		}
	}

	/**
	 * {@inheritDoc}
	 */
	public long getCreationTimestamp() { 
		// Set once at construction; unlike lastAccess it does not move with calls.
		return created; 
	}

	/**
	 * {@inheritDoc}
	 */
	public long getLastAccessTimestamp() {
		// Zero until the first remote method runs; updated at entry of every remote method, init
		// and deInit included, regardless of how the call ends, and not by these getters.
		return lastAccess; 
	}

}
