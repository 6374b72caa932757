/*
 * Receives dashboard operations from remote callers, runs each one through the registered
 * server-side request interceptors and a concurrency-control strategy, and hands it to a local
 * DashboardAPI servant. Each remote operation follows the same sequence: record the access time,
 * build a call context with the operation name and its arguments, run the before-servant
 * interceptors, notify the strategy that the call started, invoke the servant, run the
 * after-servant interceptors, and notify the strategy that the call finished. The reply is a
 * two-element list: the return value in slot 0 and the transportable call context in slot 1.
 */
package net.landeza.moskito.webui.dashboards.api.generated;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.landeza.anoplass.api.APIException;
import net.landeza.anoplass.api.APIInitException;
import net.landeza.moskito.webui.dashboards.api.DashboardAPI;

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
 * Each operation takes the servant method's arguments plus a Map holding the caller's
 * transportable call context. It returns a raw List in place of the servant's own return type.
 * Per-call state (call context, interception context, reply list) lives in locals created fresh on
 * every call. What outlives a call is the servant reference, the strategy fields and the two
 * timestamps.
 */
public class RemoteDashboardAPISkeleton implements RemoteDashboardAPI {

	/**
	 * Static, so one logger serves all instances. It is written to only from the APIException and
	 * APIInitException catch blocks, and only when Verbosity allows server-side exceptions to be
	 * logged.
	 */
	private static Logger log = LoggerFactory.getLogger(RemoteDashboardAPISkeleton.class);
	/**
	 * The servant that does the real work; each operation delegates to the servant method with the
	 * same name. It stays null after the no-argument constructor, and no code here assigns it
	 * later.
	 */
	private DashboardAPI implementation;
	/**
	 * Timestamp for last access.
	 */
	private long lastAccess;
	/**
	 * Timestamp of creation. Never changes.
	 */
	private long created;
	/**
	 * Fetched from Defaults once per instance, when the instance is constructed. It must stay
	 * declared above the per-operation fields. Field initializers run in textual order, so moving
	 * it below them would leave every per-operation strategy null, and the first
	 * notifyServerSideCallStarted would throw NullPointerException.
	 */
	private ConcurrencyControlStrategy clazzWideCCStrategy = Defaults.getDefaultConcurrencyControlStrategy();
	/**
	 * One strategy per remote operation, each named after the operation plus its parameter types
	 * and names. All of them start as the same object as clazzWideCCStrategy, and nothing here
	 * reassigns them. So the started and finished notifications of every operation reach that
	 * single strategy. Giving one operation its own strategy means assigning only that operation's
	 * field.
	 */
	private ConcurrencyControlStrategy getDefaultDashboardNameCCStrategy = clazzWideCCStrategy; 
	private ConcurrencyControlStrategy getDashboardConfigCCStrategy_javalangStringname = clazzWideCCStrategy; 
	private ConcurrencyControlStrategy getDashboardDefinitionsCCStrategy = clazzWideCCStrategy; 
	private ConcurrencyControlStrategy getDashboardCCStrategy_javalangStringname = clazzWideCCStrategy; 
	private ConcurrencyControlStrategy getDashboardNamesCCStrategy = clazzWideCCStrategy; 
	private ConcurrencyControlStrategy createDashboardCCStrategy_javalangStringdashboardName = clazzWideCCStrategy; 
	private ConcurrencyControlStrategy removeDashboardCCStrategy_javalangStringdashboardName = clazzWideCCStrategy; 
	private ConcurrencyControlStrategy addGaugeToDashboardCCStrategy_javalangStringdashboardName_javalangStringgaugeName = clazzWideCCStrategy; 
	private ConcurrencyControlStrategy removeGaugeFromDashboardCCStrategy_javalangStringdashboardName_javalangStringgaugeName = clazzWideCCStrategy; 
	private ConcurrencyControlStrategy addThresholdToDashboardCCStrategy_javalangStringdashboardName_javalangStringthresholdName = clazzWideCCStrategy; 
	private ConcurrencyControlStrategy removeThresholdFromDashboardCCStrategy_javalangStringdashboardName_javalangStringthresholdName = clazzWideCCStrategy; 
	private ConcurrencyControlStrategy addChartToDashboardCCStrategy_javalangStringdashboardName_javalangStringcaption_javalangStringaccNames = clazzWideCCStrategy; 
	private ConcurrencyControlStrategy removeChartFromDashboardCCStrategy_javalangStringdashboardName_javalangStringaccNames = clazzWideCCStrategy; 
	private ConcurrencyControlStrategy addProducerToDashboardCCStrategy_javalangStringdashboardName_javalangStringproducerName = clazzWideCCStrategy; 
	private ConcurrencyControlStrategy removeProducerFromDashboardCCStrategy_javalangStringdashboardName_javalangStringproducerName = clazzWideCCStrategy; 
	private ConcurrencyControlStrategy getDashboardNamesWhichDoNotIncludeThisGaugeCCStrategy_javalangStringgaugeName = clazzWideCCStrategy; 
	private ConcurrencyControlStrategy getDashboardNamesWhichDoNotIncludeThisThresholdCCStrategy_javalangStringthresholdName = clazzWideCCStrategy; 
	private ConcurrencyControlStrategy getDashboardNamesWhichDoNotIncludeThisChartCCStrategy_javalangStringchartName = clazzWideCCStrategy; 
	/**
	 * The lifecycle calls init and deInit also have their own strategy fields. They get the same
	 * started/finished bracketing as the dashboard operations.
	 */
	private ConcurrencyControlStrategy initCCStrategy = clazzWideCCStrategy; 
	private ConcurrencyControlStrategy deInitCCStrategy = clazzWideCCStrategy; 
	
	/**
	 * Builds a skeleton with no servant. Such an instance can still answer a call that a
	 * before-servant interceptor ends with RETURN. A call that reaches the servant step
	 * dereferences the null implementation and throws NullPointerException, and the strategy's
	 * finished notification still runs.
	 */
	public RemoteDashboardAPISkeleton(){
		this(null);
	}
	
	public RemoteDashboardAPISkeleton(DashboardAPI anImplementation){
		// Set once here and never written again, so getCreationTimestamp is fixed for the life of
		// the instance. lastAccess, by contrast, stays 0 until the first remote call arrives.
		created = System.currentTimeMillis();
		// Stored as given, with no null check. The constructor does not call the servant's init();
		// the remote init operation further down does.
		implementation = anImplementation;
	}
	
	 
	/**
	 * Remote form of getDefaultDashboardName. It takes only the transportable call context and
	 * answers with [servant result or interceptor value, transportable call context]. Every
	 * operation below repeats this body with a different name, parameter list, strategy field and
	 * servant call, so a change to the dispatch sequence has to be made in each of them.
	 */
	public List getDefaultDashboardName(Map<?,?> __transportableCallContext) throws APIException{
		// Stamped before any interceptor runs, so an aborted or short-circuited call still counts
		// as an access. getLastAccessTimestamp therefore reports the last attempt, not the last
		// success.
		lastAccess = System.currentTimeMillis();
		// Interceptors receive the same context type for every operation; the operation name given
		// here is how they tell the operations apart. The raw Map cast only adapts the wildcard
		// parameter to the constructor's signature.
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getDefaultDashboardName", (Map) __transportableCallContext);
		// Every operation in this class tags its context with the same service id from
		// DashboardAPIConstants. Interceptors can use it to recognise calls aimed at this API.
		diMeCallContext.setServiceId(DashboardAPIConstants.getServiceId());
		// This operation has no arguments, so the parameter list handed to interceptors stays
		// empty. In the other operations the list holds the arguments in signature order.
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		diMeCallContext.setParameters(diMeParameters);
		// A fresh context per call. It carries the current phase and the return value between
		// interceptors and this method, and the return value is replaced step by step as the call
		// proceeds.
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		// Fetched once and reused for both phases, so the before and after loops walk the same
		// interceptor list in the same order.
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		// Raw list that becomes the reply: index 0 holds the return value and index 1 the
		// transportable call context. Every path that returns normally leaves exactly these two
		// entries.
		ArrayList __return = new ArrayList();
		// Set before the loop so each interceptor can read from the interception context which
		// hook it is in. It is switched to AFTER_SERVANT_CALL only after the servant has returned.
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		// Interceptors run in list order. A RETURN or ABORT from one of them ends the loop, so
		// later interceptors never see the call.
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			// A command without a case here leaves the switch without doing anything. That amounts
			// to moving on to the next interceptor.
			switch(interceptorResponse.getCommand()){
				// The interceptor's exception is rethrown unchanged when it is a RuntimeException
				// or an APIException; anything else is wrapped. A null exception fails both
				// instanceof tests and ends up as the null cause of the wrapper. This happens
				// before the strategy is notified and outside the try below, so the abort is
				// neither logged nor followed by a finished notification.
				case ABORT : {
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				}
				// RETURN answers the caller without touching the servant or the strategy. For
				// example, an interceptor returning the value V yields [V, transportable call
				// context], and the remaining interceptors are skipped.
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE : {
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
		}
		// Reached only when no before-interceptor aborted or returned. It sits outside the try, so
		// the matching finished notification runs only if this call completes normally.
		getDefaultDashboardNameCCStrategy.notifyServerSideCallStarted(diMeCallContext);
		// The outer try exists for its finally: it pairs started with finished whether the
		// servant, an after-interceptor or the logging branch throws.
		try{
			try {
				// The servant's result is passed on as an Object; the List return type of this
				// class hides whatever type the servant declares. A RuntimeException from the
				// servant is not caught here; it leaves the method after only the finished
				// notification.
				Object __result = implementation.getDefaultDashboardName();
				// The result fills slot 0 before the context fills slot 1. The after loop relies
				// on slot 0 already existing when it calls set(0, ...); otherwise that call would
				// throw IndexOutOfBoundsException.
				__return.add(__result);
				// Makes the servant's result visible to after-interceptors. It replaces any value
				// a before-interceptor stored with OVERWRITE_RETURN_AND_CONTINUE.
				diMeInterceptionContext.setReturnValue(__result);
				// Read after the servant has run, so whatever the call context holds at this point
				// is what goes back to the caller.
				__return.add(diMeCallContext.getTransportableCallContext());
				// From here on, interceptors that check the phase see that the servant has already
				// run and its result is in the interception context.
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					// In this phase RETURN and OVERWRITE_RETURN_AND_CONTINUE do the same thing:
					// the break only leaves the switch, so the loop continues either way. If
					// interceptor A answers RETURN with x and interceptor B then answers
					// OVERWRITE_RETURN_AND_CONTINUE with y, slot 0 ends as y and the reply is [y,
					// context].
					switch(interceptorResponse.getCommand()){
						// Unlike the before-phase abort, this one is inside the try. An
						// APIException from an interceptor here is logged by the catch below, and
						// the strategy still gets its finished notification. The servant's work
						// has already been done by this point.
						case ABORT : {
							if (interceptorResponse.getException() instanceof RuntimeException)
								throw (RuntimeException)interceptorResponse.getException();
							if (interceptorResponse.getException() instanceof APIException)
								throw (APIException)interceptorResponse.getException();
							throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
						}
						case RETURN:{
							// Replaces only the value. The list keeps its size of two, and the
							// context in slot 1 is left as it was.
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						case OVERWRITE_RETURN_AND_CONTINUE : {
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						
					}
				}
				// At this point slot 0 holds the servant result, unless an after-interceptor
				// replaced it.
				return __return;
			}catch(APIException e){
				// Only APIException is caught here, and only so it can be logged when Verbosity
				// permits. It is rethrown unchanged, so the caller sees the same exception whether
				// or not it was logged.
				if (Verbosity.logServerSideExceptions())
					log.error("getDefaultDashboardName()", e);
				throw e;
			}
		}finally{
			// Runs on every exit after a successful started notification: normal return,
			// APIException, RuntimeException or an after-phase ABORT.
			getDefaultDashboardNameCCStrategy.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	 
	/**
	 * Same dispatch sequence with one argument. name reaches interceptors as parameter 0 and the
	 * servant unchanged. The reply is [configuration result, transportable call context].
	 */
	public List getDashboardConfig(String name , Map<?,?> __transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getDashboardConfig", (Map) __transportableCallContext);
		diMeCallContext.setServiceId(DashboardAPIConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// The parameter list mirrors the servant's argument order, so an interceptor reads name at
		// index 0. The servant call below passes the local name, not an entry read back from this
		// list.
		diMeParameters.add(name);
		diMeCallContext.setParameters(diMeParameters);
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()){
				case ABORT : {
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				}
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE : {
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
		}
		// Uses this operation's own strategy field. Since that field still holds the shared
		// default, the effect is the same as for every other operation.
		getDashboardConfigCCStrategy_javalangStringname.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {
				// If a before-interceptor chose OVERWRITE_RETURN_AND_CONTINUE, its value in the
				// interception context is replaced just below by whatever this call returns.
				Object __result = implementation.getDashboardConfig(name);
				__return.add(__result);
				diMeInterceptionContext.setReturnValue(__result);
				__return.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()){
						case ABORT : {
							if (interceptorResponse.getException() instanceof RuntimeException)
								throw (RuntimeException)interceptorResponse.getException();
							if (interceptorResponse.getException() instanceof APIException)
								throw (APIException)interceptorResponse.getException();
							throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
						}
						case RETURN:{
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						case OVERWRITE_RETURN_AND_CONTINUE : {
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						
					}
				}
				// The returned list is the same one built step by step above. Any replacement by
				// an after-interceptor is already in it.
				return __return;
			}catch(APIException e){
				// Logged under the operation name alone; the name argument is not part of the
				// message.
				if (Verbosity.logServerSideExceptions())
					log.error("getDashboardConfig()", e);
				throw e;
			}
		}finally{
			// Runs even when the servant or an after-interceptor throws, so the strategy sees one
			// finished notification for each started notification of this operation.
			getDashboardConfigCCStrategy_javalangStringname.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	 
	/**
	 * No-argument read whose reply is [definitions result, transportable call context]. Like
	 * getDefaultDashboardName, it passes an empty parameter list to the interceptors.
	 */
	public List getDashboardDefinitions(Map<?,?> __transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getDashboardDefinitions", (Map) __transportableCallContext);
		diMeCallContext.setServiceId(DashboardAPIConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		diMeCallContext.setParameters(diMeParameters);
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()){
				case ABORT : {
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				}
				// An early RETURN here means the servant's getDashboardDefinitions is never
				// called. The caller receives whatever value the interceptor chose, with no check
				// against the type the servant would return.
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE : {
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
		}
		getDashboardDefinitionsCCStrategy.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {
				// A null result is stored as it is, in slot 0 and in the interception context.
				// Nothing here substitutes a default.
				Object __result = implementation.getDashboardDefinitions();
				__return.add(__result);
				diMeInterceptionContext.setReturnValue(__result);
				__return.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()){
						case ABORT : {
							if (interceptorResponse.getException() instanceof RuntimeException)
								throw (RuntimeException)interceptorResponse.getException();
							if (interceptorResponse.getException() instanceof APIException)
								throw (APIException)interceptorResponse.getException();
							throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
						}
						case RETURN:{
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						case OVERWRITE_RETURN_AND_CONTINUE : {
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						
					}
				}
				// A caller that unpacks the reply reads index 0 for the definitions and index 1
				// for the updated call context.
				return __return;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("getDashboardDefinitions()", e);
				throw e;
			}
		}finally{
			// The finished notification goes to the same strategy object that received started,
			// because the field is read again from this instance and is never reassigned.
			getDashboardDefinitionsCCStrategy.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	 
	/**
	 * Looks up one dashboard by name through the servant. The name is passed on without any check
	 * here, so an empty or null name reaches the interceptors and the servant as given.
	 */
	public List getDashboard(String name , Map<?,?> __transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getDashboard", (Map) __transportableCallContext);
		diMeCallContext.setServiceId(DashboardAPIConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// name is recorded for interceptors before any of them runs. An interceptor that refuses
		// certain names can therefore decide in the before phase, before the servant is reached.
		diMeParameters.add(name);
		diMeCallContext.setParameters(diMeParameters);
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()){
				case ABORT : {
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				}
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE : {
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
		}
		getDashboardCCStrategy_javalangStringname.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {
				// The servant's answer for this name becomes slot 0. The interception context also
				// gets it, so an after-interceptor can inspect or swap the dashboard.
				Object __result = implementation.getDashboard(name);
				__return.add(__result);
				diMeInterceptionContext.setReturnValue(__result);
				__return.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()){
						case ABORT : {
							if (interceptorResponse.getException() instanceof RuntimeException)
								throw (RuntimeException)interceptorResponse.getException();
							if (interceptorResponse.getException() instanceof APIException)
								throw (APIException)interceptorResponse.getException();
							// An after-phase ABORT that carries a checked exception other than
							// APIException is wrapped in a RuntimeException. That wrapper bypasses
							// the catch below, so it is not logged, although the finished
							// notification still runs.
							throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
						}
						case RETURN:{
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						case OVERWRITE_RETURN_AND_CONTINUE : {
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						
					}
				}
				return __return;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("getDashboard()", e);
				throw e;
			}
		}finally{
			// Completes the started/finished pair for getDashboard, whatever the outcome of the
			// try.
			getDashboardCCStrategy_javalangStringname.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	 
	/**
	 * No-argument read that returns [dashboard names, transportable call context]. It has the same
	 * shape as the other read operations.
	 */
	public List getDashboardNames(Map<?,?> __transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getDashboardNames", (Map) __transportableCallContext);
		diMeCallContext.setServiceId(DashboardAPIConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		diMeCallContext.setParameters(diMeParameters);
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		// With no interceptors registered, both loops are skipped and the reply is simply [servant
		// result, context]. The strategy is still notified before and after the servant call.
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()){
				case ABORT : {
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				}
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE : {
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
		}
		// Notifying the strategy after the before loop means calls answered or refused by an
		// interceptor never count as running for the strategy.
		getDashboardNamesCCStrategy.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {
				// The names come straight from the servant. Ordering and duplicates are whatever
				// the servant produces; nothing here sorts or filters them.
				Object __result = implementation.getDashboardNames();
				__return.add(__result);
				diMeInterceptionContext.setReturnValue(__result);
				__return.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()){
						case ABORT : {
							if (interceptorResponse.getException() instanceof RuntimeException)
								throw (RuntimeException)interceptorResponse.getException();
							if (interceptorResponse.getException() instanceof APIException)
								throw (APIException)interceptorResponse.getException();
							throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
						}
						case RETURN:{
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						case OVERWRITE_RETURN_AND_CONTINUE : {
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						
					}
				}
				// The transportable context in slot 1 was taken right after the servant returned.
				// After-interceptors can change the value in slot 0 but do not touch slot 1.
				return __return;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("getDashboardNames()", e);
				throw e;
			}
		}finally{
			// Completes the bracket opened by the started notification for getDashboardNames.
			getDashboardNamesCCStrategy.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	 
	/**
	 * Void operation: the servant is called for its effect, and slot 0 of the reply holds
	 * VoidMarker.VOID rather than null.
	 */
	public List createDashboard(String dashboardName , Map<?,?> __transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("createDashboard", (Map) __transportableCallContext);
		diMeCallContext.setServiceId(DashboardAPIConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// dashboardName is both parameter 0 for interceptors and the only servant argument.
		diMeParameters.add(dashboardName);
		diMeCallContext.setParameters(diMeParameters);
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()){
				case ABORT : {
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				}
				// A RETURN in the before phase skips the servant call entirely, so no dashboard is
				// created. The interceptor's value then sits in slot 0 instead of the void marker.
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE : {
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
		}
		createDashboardCCStrategy_javalangStringdashboardName.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {
				implementation.createDashboard(dashboardName);
				// Unlike the value-returning operations, this one does not set the interception
				// context's return value after the servant runs. After-interceptors therefore see
				// the value a before-interceptor stored with OVERWRITE_RETURN_AND_CONTINUE, if
				// there was one, rather than VoidMarker.VOID.
				__return.add(VoidMarker.VOID);
				__return.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()){
						case ABORT : {
							if (interceptorResponse.getException() instanceof RuntimeException)
								throw (RuntimeException)interceptorResponse.getException();
							if (interceptorResponse.getException() instanceof APIException)
								throw (APIException)interceptorResponse.getException();
							throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
						}
						case RETURN:{
							// An after-interceptor can still put a value into slot 0, so the reply
							// of a void operation does not necessarily hold VoidMarker.VOID.
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						case OVERWRITE_RETURN_AND_CONTINUE : {
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						
					}
				}
				// Normally [VoidMarker.VOID, context]. A caller that treats slot 0 as meaningless
				// for this operation ignores any value an interceptor placed there.
				return __return;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("createDashboard()", e);
				throw e;
			}
		}finally{
			// Runs even if createDashboard throws. A half-finished creation still ends with a
			// finished notification to the strategy.
			createDashboardCCStrategy_javalangStringdashboardName.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	 
	/**
	 * Void removal of the dashboard named dashboardName. The reply is [VoidMarker.VOID or an
	 * interceptor value, transportable call context].
	 */
	public List removeDashboard(String dashboardName , Map<?,?> __transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("removeDashboard", (Map) __transportableCallContext);
		diMeCallContext.setServiceId(DashboardAPIConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		diMeParameters.add(dashboardName);
		diMeCallContext.setParameters(diMeParameters);
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()){
				case ABORT : {
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				}
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE : {
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
		}
		// Notified only for calls that got past every before-interceptor, so the strategy never
		// sees a removal that an interceptor refused or answered itself.
		removeDashboardCCStrategy_javalangStringdashboardName.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {
				// What happens when no dashboard has this name is decided by the servant. Only an
				// exception from it changes the outcome here.
				implementation.removeDashboard(dashboardName);
				__return.add(VoidMarker.VOID);
				__return.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()){
						case ABORT : {
							if (interceptorResponse.getException() instanceof RuntimeException)
								throw (RuntimeException)interceptorResponse.getException();
							if (interceptorResponse.getException() instanceof APIException)
								throw (APIException)interceptorResponse.getException();
							throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
						}
						case RETURN:{
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						case OVERWRITE_RETURN_AND_CONTINUE : {
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						
					}
				}
				return __return;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("removeDashboard()", e);
				// Rethrown after optional logging. The finally below still sends the finished
				// notification before the exception leaves the method.
				throw e;
			}
		}finally{
			// Ends the strategy bracket for removeDashboard on every exit from the try.
			removeDashboardCCStrategy_javalangStringdashboardName.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	 
	/**
	 * Two-argument void operation. dashboardName and gaugeName go to the interceptors as
	 * parameters 0 and 1, and to the servant in the same order.
	 */
	public List addGaugeToDashboard(String dashboardName , String gaugeName , Map<?,?> __transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("addGaugeToDashboard", (Map) __transportableCallContext);
		diMeCallContext.setServiceId(DashboardAPIConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		diMeParameters.add(dashboardName);
		// Order matters: an interceptor reading index 1 expects the gauge name. Swapping these two
		// adds would give interceptors a view that no longer matches the servant call below.
		diMeParameters.add(gaugeName);
		diMeCallContext.setParameters(diMeParameters);
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()){
				case ABORT : {
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				}
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE : {
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
		}
		// Any per-operation concurrency rule for adding gauges would be applied through this
		// strategy field, which for now holds the shared default.
		addGaugeToDashboardCCStrategy_javalangStringdashboardName_javalangStringgaugeName.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {
				// The servant receives both names exactly as the remote caller sent them. Nothing
				// here checks that the dashboard or the gauge exists.
				implementation.addGaugeToDashboard(dashboardName, gaugeName);
				__return.add(VoidMarker.VOID);
				__return.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()){
						case ABORT : {
							if (interceptorResponse.getException() instanceof RuntimeException)
								throw (RuntimeException)interceptorResponse.getException();
							if (interceptorResponse.getException() instanceof APIException)
								throw (APIException)interceptorResponse.getException();
							throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
						}
						case RETURN:{
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						case OVERWRITE_RETURN_AND_CONTINUE : {
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						
					}
				}
				return __return;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("addGaugeToDashboard()", e);
				// Logged as addGaugeToDashboard(); neither name appears in the log message.
				throw e;
			}
		}finally{
			// Runs on normal completion as well as on an exception from the servant or an
			// after-interceptor.
			addGaugeToDashboardCCStrategy_javalangStringdashboardName_javalangStringgaugeName.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	 
	/**
	 * Counterpart of addGaugeToDashboard with the same parameter layout. Only the operation name,
	 * the strategy field and the servant method differ.
	 */
	public List removeGaugeFromDashboard(String dashboardName , String gaugeName , Map<?,?> __transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("removeGaugeFromDashboard", (Map) __transportableCallContext);
		diMeCallContext.setServiceId(DashboardAPIConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		diMeParameters.add(dashboardName);
		// gaugeName goes to index 1, matching its position in the servant call. Interceptors
		// written for addGaugeToDashboard can read this call the same way.
		diMeParameters.add(gaugeName);
		diMeCallContext.setParameters(diMeParameters);
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()){
				case ABORT : {
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				}
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE : {
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
		}
		removeGaugeFromDashboardCCStrategy_javalangStringdashboardName_javalangStringgaugeName.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {
				// What the servant does when the gauge is not on the dashboard is not visible
				// here. Only an APIException or RuntimeException from it changes the outcome.
				implementation.removeGaugeFromDashboard(dashboardName, gaugeName);
				__return.add(VoidMarker.VOID);
				__return.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()){
						case ABORT : {
							if (interceptorResponse.getException() instanceof RuntimeException)
								throw (RuntimeException)interceptorResponse.getException();
							if (interceptorResponse.getException() instanceof APIException)
								throw (APIException)interceptorResponse.getException();
							throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
						}
						case RETURN:{
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						case OVERWRITE_RETURN_AND_CONTINUE : {
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						
					}
				}
				// Normally [VoidMarker.VOID, context], unless an after-interceptor replaced slot
				// 0.
				return __return;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("removeGaugeFromDashboard()", e);
				throw e;
			}
		}finally{
			// Closes the strategy bracket for gauge removal.
			removeGaugeFromDashboardCCStrategy_javalangStringdashboardName_javalangStringgaugeName.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	 
	/**
	 * Void operation linking a threshold to a dashboard by name. Interceptors see [dashboardName,
	 * thresholdName].
	 */
	public List addThresholdToDashboard(String dashboardName , String thresholdName , Map<?,?> __transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("addThresholdToDashboard", (Map) __transportableCallContext);
		diMeCallContext.setServiceId(DashboardAPIConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		diMeParameters.add(dashboardName);
		// Placed second to match the servant's argument order, so interceptor index 1 is the
		// threshold name.
		diMeParameters.add(thresholdName);
		diMeCallContext.setParameters(diMeParameters);
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()){
				case ABORT : {
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				}
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE : {
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
		}
		// Reached only when no before-interceptor ended the call. From here the finally guarantees
		// the finished notification.
		addThresholdToDashboardCCStrategy_javalangStringdashboardName_javalangStringthresholdName.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {
				// Passes both names through unchanged. A duplicate add is handled, or not,
				// entirely by the servant.
				implementation.addThresholdToDashboard(dashboardName, thresholdName);
				__return.add(VoidMarker.VOID);
				__return.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()){
						case ABORT : {
							if (interceptorResponse.getException() instanceof RuntimeException)
								throw (RuntimeException)interceptorResponse.getException();
							if (interceptorResponse.getException() instanceof APIException)
								throw (APIException)interceptorResponse.getException();
							throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
						}
						case RETURN:{
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						case OVERWRITE_RETURN_AND_CONTINUE : {
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						
					}
				}
				return __return;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("addThresholdToDashboard()", e);
				// The same exception object goes back to the caller, so the error type a remote
				// client sees is the one the servant or interceptor threw.
				throw e;
			}
		}finally{
			addThresholdToDashboardCCStrategy_javalangStringdashboardName_javalangStringthresholdName.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	 
	/**
	 * Removes a threshold from a dashboard. It has the same layout and flow as
	 * addThresholdToDashboard, with its own strategy field and servant method.
	 */
	public List removeThresholdFromDashboard(String dashboardName , String thresholdName , Map<?,?> __transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("removeThresholdFromDashboard", (Map) __transportableCallContext);
		diMeCallContext.setServiceId(DashboardAPIConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		diMeParameters.add(dashboardName);
		diMeParameters.add(thresholdName);
		diMeCallContext.setParameters(diMeParameters);
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()){
				case ABORT : {
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				}
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE : {
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
		}
		// Uses the removal's own strategy field, separate from the add operation's, although both
		// currently point to the shared default.
		removeThresholdFromDashboardCCStrategy_javalangStringdashboardName_javalangStringthresholdName.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {
				// The servant's return, if it has one, is discarded. Only VoidMarker.VOID goes
				// into the reply.
				implementation.removeThresholdFromDashboard(dashboardName, thresholdName);
				__return.add(VoidMarker.VOID);
				__return.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()){
						case ABORT : {
							if (interceptorResponse.getException() instanceof RuntimeException)
								throw (RuntimeException)interceptorResponse.getException();
							if (interceptorResponse.getException() instanceof APIException)
								throw (APIException)interceptorResponse.getException();
							throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
						}
						case RETURN:{
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						case OVERWRITE_RETURN_AND_CONTINUE : {
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						
					}
				}
				return __return;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("removeThresholdFromDashboard()", e);
				// Rethrown unchanged after the optional log entry.
				throw e;
			}
		}finally{
			// Finished notification for threshold removal, sent whatever the outcome of the
			// servant and the after-interceptors.
			removeThresholdFromDashboardCCStrategy_javalangStringdashboardName_javalangStringthresholdName.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	 
	/**
	 * The only three-argument operation. Interceptors see dashboardName, caption and the accNames
	 * array at indices 0 to 2.
	 */
	public List addChartToDashboard(String dashboardName , String caption , String[] accNames , Map<?,?> __transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("addChartToDashboard", (Map) __transportableCallContext);
		diMeCallContext.setServiceId(DashboardAPIConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		diMeParameters.add(dashboardName);
		diMeParameters.add(caption);
		// The array reference is added as a single element and not spread out, so index 2 is the
		// whole String[] and not its first name.
		diMeParameters.add(accNames);
		diMeCallContext.setParameters(diMeParameters);
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()){
				case ABORT : {
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				}
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE : {
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
		}
		// Started notification for chart addition. As with every operation, it comes after the
		// before loop and outside the try.
		addChartToDashboardCCStrategy_javalangStringdashboardName_javalangStringcaption_javalangStringaccNames.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {
				// Arguments are passed in the order they were recorded for interceptors. An empty
				// or null accNames array reaches the servant as given.
				implementation.addChartToDashboard(dashboardName, caption, accNames);
				__return.add(VoidMarker.VOID);
				__return.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()){
						case ABORT : {
							if (interceptorResponse.getException() instanceof RuntimeException)
								throw (RuntimeException)interceptorResponse.getException();
							if (interceptorResponse.getException() instanceof APIException)
								throw (APIException)interceptorResponse.getException();
							throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
						}
						case RETURN:{
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						case OVERWRITE_RETURN_AND_CONTINUE : {
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						
					}
				}
				return __return;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("addChartToDashboard()", e);
				// Logged under the operation name only. The caption and the accNames are not
				// written to the log.
				throw e;
			}
		}finally{
			// Closes the strategy bracket for chart addition.
			addChartToDashboardCCStrategy_javalangStringdashboardName_javalangStringcaption_javalangStringaccNames.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	 
	/**
	 * Removes a chart identified by dashboardName and the accNames array. There is no caption
	 * here, so the array sits at index 1 instead of 2.
	 */
	public List removeChartFromDashboard(String dashboardName , String[] accNames , Map<?,?> __transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("removeChartFromDashboard", (Map) __transportableCallContext);
		diMeCallContext.setServiceId(DashboardAPIConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		diMeParameters.add(dashboardName);
		// The array goes in as one element, so interceptors receive the whole String[] at index 1.
		diMeParameters.add(accNames);
		diMeCallContext.setParameters(diMeParameters);
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()){
				case ABORT : {
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				}
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE : {
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
		}
		// Notified only after every before-interceptor let the call through.
		removeChartFromDashboardCCStrategy_javalangStringdashboardName_javalangStringaccNames.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {
				// The chart is matched by the servant using accNames alone; no caption is involved
				// in this call.
				implementation.removeChartFromDashboard(dashboardName, accNames);
				__return.add(VoidMarker.VOID);
				__return.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()){
						case ABORT : {
							if (interceptorResponse.getException() instanceof RuntimeException)
								throw (RuntimeException)interceptorResponse.getException();
							if (interceptorResponse.getException() instanceof APIException)
								throw (APIException)interceptorResponse.getException();
							throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
						}
						case RETURN:{
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						case OVERWRITE_RETURN_AND_CONTINUE : {
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						
					}
				}
				return __return;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("removeChartFromDashboard()", e);
				// Rethrown after optional logging; the finally still notifies the strategy.
				throw e;
			}
		}finally{
			removeChartFromDashboardCCStrategy_javalangStringdashboardName_javalangStringaccNames.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	 
	/**
	 * Void operation adding a producer to a dashboard by name. Interceptors see [dashboardName,
	 * producerName].
	 */
	public List addProducerToDashboard(String dashboardName , String producerName , Map<?,?> __transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("addProducerToDashboard", (Map) __transportableCallContext);
		diMeCallContext.setServiceId(DashboardAPIConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		diMeParameters.add(dashboardName);
		// Second parameter, matching the servant's argument order.
		diMeParameters.add(producerName);
		diMeCallContext.setParameters(diMeParameters);
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()){
				case ABORT : {
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				}
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE : {
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
		}
		// Started notification for adding a producer. It is skipped entirely when a
		// before-interceptor aborted or answered with RETURN.
		addProducerToDashboardCCStrategy_javalangStringdashboardName_javalangStringproducerName.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {
				// Both names reach the servant exactly as received, with no checking here.
				implementation.addProducerToDashboard(dashboardName, producerName);
				__return.add(VoidMarker.VOID);
				__return.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()){
						case ABORT : {
							if (interceptorResponse.getException() instanceof RuntimeException)
								throw (RuntimeException)interceptorResponse.getException();
							if (interceptorResponse.getException() instanceof APIException)
								throw (APIException)interceptorResponse.getException();
							throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
						}
						case RETURN:{
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						case OVERWRITE_RETURN_AND_CONTINUE : {
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						
					}
				}
				return __return;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("addProducerToDashboard()", e);
				// Rethrows the same exception so the caller can tell it apart from interceptor
				// wrappers, which are RuntimeException.
				throw e;
			}
		}finally{
			addProducerToDashboardCCStrategy_javalangStringdashboardName_javalangStringproducerName.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	 
	/**
	 * Removal counterpart of addProducerToDashboard, with the same parameter layout and the same
	 * void reply.
	 */
	public List removeProducerFromDashboard(String dashboardName , String producerName , Map<?,?> __transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("removeProducerFromDashboard", (Map) __transportableCallContext);
		diMeCallContext.setServiceId(DashboardAPIConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		diMeParameters.add(dashboardName);
		diMeParameters.add(producerName);
		diMeCallContext.setParameters(diMeParameters);
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()){
				case ABORT : {
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				}
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE : {
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
		}
		// Uses the removal's own strategy field, which currently holds the shared default.
		removeProducerFromDashboardCCStrategy_javalangStringdashboardName_javalangStringproducerName.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {
				// The servant decides what happens when the producer is not on the dashboard. Here
				// only its exceptions change the outcome.
				implementation.removeProducerFromDashboard(dashboardName, producerName);
				__return.add(VoidMarker.VOID);
				__return.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()){
						case ABORT : {
							if (interceptorResponse.getException() instanceof RuntimeException)
								throw (RuntimeException)interceptorResponse.getException();
							if (interceptorResponse.getException() instanceof APIException)
								throw (APIException)interceptorResponse.getException();
							throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
						}
						case RETURN:{
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						case OVERWRITE_RETURN_AND_CONTINUE : {
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						
					}
				}
				return __return;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("removeProducerFromDashboard()", e);
				// The logged exception is also the one the caller receives.
				throw e;
			}
		}finally{
			// Finished notification for producer removal, sent on every exit after started.
			removeProducerFromDashboardCCStrategy_javalangStringdashboardName_javalangStringproducerName.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	 
	/**
	 * One-argument query: the servant gets the gauge name, and its result becomes slot 0 of the
	 * reply unless an after-interceptor replaces it.
	 */
	public List getDashboardNamesWhichDoNotIncludeThisGauge(String gaugeName , Map<?,?> __transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getDashboardNamesWhichDoNotIncludeThisGauge", (Map) __transportableCallContext);
		diMeCallContext.setServiceId(DashboardAPIConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// The only parameter, so interceptors read gaugeName at index 0.
		diMeParameters.add(gaugeName);
		diMeCallContext.setParameters(diMeParameters);
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()){
				case ABORT : {
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				}
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE : {
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
		}
		// Strategy bracket for this query opens here and closes in the finally at the end of the
		// method.
		getDashboardNamesWhichDoNotIncludeThisGaugeCCStrategy_javalangStringgaugeName.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {
				// Unlike the void operations, the result is also written into the interception
				// context, so after-interceptors can filter or replace the names.
				Object __result = implementation.getDashboardNamesWhichDoNotIncludeThisGauge(gaugeName);
				__return.add(__result);
				diMeInterceptionContext.setReturnValue(__result);
				__return.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()){
						case ABORT : {
							if (interceptorResponse.getException() instanceof RuntimeException)
								throw (RuntimeException)interceptorResponse.getException();
							if (interceptorResponse.getException() instanceof APIException)
								throw (APIException)interceptorResponse.getException();
							throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
						}
						case RETURN:{
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						case OVERWRITE_RETURN_AND_CONTINUE : {
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						
					}
				}
				return __return;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("getDashboardNamesWhichDoNotIncludeThisGauge()", e);
				// Rethrown unchanged after optional logging.
				throw e;
			}
		}finally{
			getDashboardNamesWhichDoNotIncludeThisGaugeCCStrategy_javalangStringgaugeName.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	 
	/**
	 * Same query shape as the gauge variant, keyed by threshold name.
	 */
	public List getDashboardNamesWhichDoNotIncludeThisThreshold(String thresholdName , Map<?,?> __transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getDashboardNamesWhichDoNotIncludeThisThreshold", (Map) __transportableCallContext);
		diMeCallContext.setServiceId(DashboardAPIConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// thresholdName is index 0 for interceptors.
		diMeParameters.add(thresholdName);
		diMeCallContext.setParameters(diMeParameters);
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()){
				case ABORT : {
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				}
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE : {
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
		}
		// Notified only after all before-interceptors let the call through.
		getDashboardNamesWhichDoNotIncludeThisThresholdCCStrategy_javalangStringthresholdName.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {
				// The result is passed on as an Object without inspection. A null or empty result
				// reaches the caller unchanged unless an after-interceptor replaces it.
				Object __result = implementation.getDashboardNamesWhichDoNotIncludeThisThreshold(thresholdName);
				__return.add(__result);
				diMeInterceptionContext.setReturnValue(__result);
				__return.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()){
						case ABORT : {
							if (interceptorResponse.getException() instanceof RuntimeException)
								throw (RuntimeException)interceptorResponse.getException();
							if (interceptorResponse.getException() instanceof APIException)
								throw (APIException)interceptorResponse.getException();
							throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
						}
						case RETURN:{
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						case OVERWRITE_RETURN_AND_CONTINUE : {
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						
					}
				}
				return __return;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("getDashboardNamesWhichDoNotIncludeThisThreshold()", e);
				// The same exception goes back to the caller after optional logging.
				throw e;
			}
		}finally{
			getDashboardNamesWhichDoNotIncludeThisThresholdCCStrategy_javalangStringthresholdName.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	 
	/**
	 * Same query shape, keyed by chart name. It is the last of the three exclusion queries.
	 */
	public List getDashboardNamesWhichDoNotIncludeThisChart(String chartName , Map<?,?> __transportableCallContext) throws APIException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getDashboardNamesWhichDoNotIncludeThisChart", (Map) __transportableCallContext);
		diMeCallContext.setServiceId(DashboardAPIConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// chartName is index 0 for interceptors, as in the other two exclusion queries.
		diMeParameters.add(chartName);
		diMeCallContext.setParameters(diMeParameters);
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()){
				case ABORT : {
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				}
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE : {
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
		}
		// Started notification; the finished notification is guaranteed by the finally that
		// follows.
		getDashboardNamesWhichDoNotIncludeThisChartCCStrategy_javalangStringchartName.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {
				// The servant's answer for this chart name becomes slot 0 and is visible to
				// after-interceptors through the interception context.
				Object __result = implementation.getDashboardNamesWhichDoNotIncludeThisChart(chartName);
				__return.add(__result);
				diMeInterceptionContext.setReturnValue(__result);
				__return.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()){
						case ABORT : {
							if (interceptorResponse.getException() instanceof RuntimeException)
								throw (RuntimeException)interceptorResponse.getException();
							if (interceptorResponse.getException() instanceof APIException)
								throw (APIException)interceptorResponse.getException();
							throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
						}
						case RETURN:{
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						case OVERWRITE_RETURN_AND_CONTINUE : {
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						
					}
				}
				return __return;
			}catch(APIException e){
				if (Verbosity.logServerSideExceptions())
					log.error("getDashboardNamesWhichDoNotIncludeThisChart()", e);
				// Rethrown unchanged; the finally still notifies the strategy.
				throw e;
			}
		}finally{
			getDashboardNamesWhichDoNotIncludeThisChartCCStrategy_javalangStringchartName.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	 
	/**
	 * Remote lifecycle call that runs the servant's init() through the same interceptor and
	 * strategy sequence. It declares APIInitException instead of APIException, and every exception
	 * branch and catch is adjusted to match.
	 */
	public List init(Map<?,?> __transportableCallContext) throws APIInitException{
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("init", (Map) __transportableCallContext);
		diMeCallContext.setServiceId(DashboardAPIConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		diMeCallContext.setParameters(diMeParameters);
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()){
				// An exception that is neither a RuntimeException nor an APIInitException is
				// wrapped. An interceptor that aborts init with some other checked exception
				// therefore reaches the caller as a RuntimeException.
				case ABORT : {
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					// The checked type passed through here is APIInitException, matching the
					// method's throws clause, instead of APIException.
					if (interceptorResponse.getException() instanceof APIInitException)
						throw (APIInitException)interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				}
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE : {
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
		}
		// init is bracketed by its own strategy field, which currently holds the shared default
		// like all the others.
		initCCStrategy.notifyServerSideCallStarted(diMeCallContext);
		try{
			try {
				// The servant's init() is invoked here and not in the constructor. An instance
				// that never receives this call has a servant that was never initialised through
				// this class.
				implementation.init();
				__return.add(VoidMarker.VOID);
				__return.add(diMeCallContext.getTransportableCallContext());
				diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
				for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
					InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
					switch(interceptorResponse.getCommand()){
						case ABORT : {
							if (interceptorResponse.getException() instanceof RuntimeException)
								throw (RuntimeException)interceptorResponse.getException();
							if (interceptorResponse.getException() instanceof APIInitException)
								throw (APIInitException)interceptorResponse.getException();
							throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
						}
						case RETURN:{
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						case OVERWRITE_RETURN_AND_CONTINUE : {
							__return.set(0, interceptorResponse.getReturnValue());
							diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
							break;
						}
						
					}
				}
				return __return;
			}catch(APIInitException e){
				// Only APIInitException is caught and optionally logged. Runtime failures from
				// init() pass through with just the finished notification.
				if (Verbosity.logServerSideExceptions())
					log.error("init()", e);
				throw e;
			}
		}finally{
			// Finished notification for init, sent whether initialisation succeeded or threw.
			initCCStrategy.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	 
	/**
	 * Remote lifecycle call that runs the servant's deInit(). It declares no checked exception, so
	 * it has no catch block. An abort or servant failure always reaches the caller as a
	 * RuntimeException.
	 */
	public List deInit(Map<?,?> __transportableCallContext){
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("deInit", (Map) __transportableCallContext);
		diMeCallContext.setServiceId(DashboardAPIConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		diMeCallContext.setParameters(diMeParameters);
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(interceptorResponse.getCommand()){
				// With no checked exception to pass through, a RuntimeException is rethrown as it
				// is. Anything else, including an APIException, is wrapped.
				case ABORT : {
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)interceptorResponse.getException();
					// A null exception also lands here as the null cause of the wrapper.
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				}
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE : {
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
			}
		}
		// Started notification for deInit. As elsewhere, it is skipped when a before-interceptor
		// aborted or answered with RETURN.
		deInitCCStrategy.notifyServerSideCallStarted(diMeCallContext);
		try{
			// A single try/finally with no catch. A RuntimeException from the servant or an
			// after-interceptor leaves the method unlogged, after the finished notification.
			implementation.deInit();
			__return.add(VoidMarker.VOID);
			__return.add(diMeCallContext.getTransportableCallContext());
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
				InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(interceptorResponse.getCommand()){
					// The same wrapping rule applies in the after phase: only RuntimeException
					// passes through unchanged.
					case ABORT : {
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					}
					case RETURN:{
						__return.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					}
					case OVERWRITE_RETURN_AND_CONTINUE : {
						__return.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					}
					
				}
			}
			// Normally [VoidMarker.VOID, context], unless an after-interceptor replaced slot 0.
			return __return;
		}finally{
			// Finished notification for deInit, sent even when the servant's deInit() throws.
			deInitCCStrategy.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	
	/**
	 * Milliseconds since the epoch, taken from System.currentTimeMillis when the instance was
	 * constructed.
	 */
	public long getCreationTimestamp(){
		return created;
	}
	
	/**
	 * Milliseconds since the epoch of the most recent remote call, including calls that were
	 * aborted. The value is 0 if no call has arrived yet.
	 */
	public long getLastAccessTimestamp(){
		return lastAccess;
	}
}
