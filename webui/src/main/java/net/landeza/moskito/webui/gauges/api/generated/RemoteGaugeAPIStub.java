/*
 * Client-side implementation of GaugeAPI that forwards each of the four operations to a
 * RemoteGaugeAPI object reached over Java RMI. Each public method hands off to a private overload
 * that runs the same pipeline: set a service id, notify the concurrency-control strategy, run the
 * client-side interceptors before the call, invoke the remote object with a transportable call
 * context, run the interceptors again afterwards, and on failure ask the failing strategy whether
 * to retry by calling itself with the same context. In AUTO mode remote references are resolved
 * per service id and cached in a concurrent map; in MANUAL mode one reference is looked up from a
 * fixed descriptor. A RemoteException drops the cached reference, so the next attempt looks it up
 * again, and failures that are not retried leave through mapException.
 */
package net.landeza.moskito.webui.gauges.api.generated;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import net.landeza.moskito.webui.gauges.api.GaugeAO;
import net.landeza.moskito.webui.gauges.api.GaugeAPI;

/**
 * Automatically generated stub by RenvoRix.
 */
public class RemoteGaugeAPIStub implements GaugeAPI {
	/**
	 * Cache of remote references keyed by service id, filled lazily by getDelegate(String) and
	 * pruned by notifyDelegateFailed; the concurrent map lets parallel callers share it without
	 * locking, and putIfAbsent decides which reference is kept when two threads look up the same
	 * id at once.
	 */
	private volatile ConcurrentMap<String, RemoteGaugeAPI> delegates = new ConcurrentHashMap<String, RemoteGaugeAPI>();

	/**
	 * Set by the constructors and read on every call; it decides whether the service id comes from
	 * manuallySetDescriptor or GaugeAPIConstants and whether the delegates cache is used at all.
	 */
	private org.renvorix.core.DiscoveryMode discoveryMode = org.renvorix.core.DiscoveryMode.AUTO;

	private org.renvorix.core.failing.FailingStrategy clazzWideFailingStrategy = new org.renvorix.core.failing.RetryCallOnce();

	/**
	 * All four per-operation failing strategies start as the one class-wide RetryCallOnce
	 * instance, so every operation consults the same object; each private overload reads only its
	 * own field, e.g. init uses initFailingStrategy.
	 */
	private org.renvorix.core.failing.FailingStrategy getGaugesFailingStrategy = clazzWideFailingStrategy;
	private org.renvorix.core.failing.FailingStrategy getGaugesFailingStrategy_javalangStringnames = clazzWideFailingStrategy;
	private org.renvorix.core.failing.FailingStrategy initFailingStrategy = clazzWideFailingStrategy;
	private org.renvorix.core.failing.FailingStrategy deInitFailingStrategy = clazzWideFailingStrategy;
	/**
	 * Taken from the framework defaults when the stub is created; the per-operation fields below
	 * all refer to this one instance, and each call brackets its work with
	 * notifyClientSideCallStarted and notifyClientSideCallFinished on its own field.
	 */
	private org.renvorix.core.concurrencycontrol.ConcurrencyControlStrategy clazzWideCCStrategy = org.renvorix.core.Defaults.getDefaultConcurrencyControlStrategy();

	private org.renvorix.core.concurrencycontrol.ConcurrencyControlStrategy getGaugesCCStrategy = clazzWideCCStrategy;
	private org.renvorix.core.concurrencycontrol.ConcurrencyControlStrategy getGaugesCCStrategy_javalangStringnames = clazzWideCCStrategy;
	private org.renvorix.core.concurrencycontrol.ConcurrencyControlStrategy initCCStrategy = clazzWideCCStrategy;
	private org.renvorix.core.concurrencycontrol.ConcurrencyControlStrategy deInitCCStrategy = clazzWideCCStrategy;



    /**
	 * If MANUAL descovery mode is used, references to the server are kept in these fields.
	 */
	private org.renvorix.core.ServiceDescriptor manuallySetDescriptor;
	/**
	 * Set by the MANUAL constructor, cleared by notifyDelegateFailed after a RemoteException, and
	 * looked up again from manuallySetDescriptor by getDelegate() the next time it is null.
	 */
	private RemoteGaugeAPI manuallySetTarget;

	/**
	 * Constructor for the AUTO discovery.
	 */
	public RemoteGaugeAPIStub(){
		// The field already defaults to AUTO; in this mode no reference is resolved until the
		// first call needs one.
		this.discoveryMode = org.renvorix.core.DiscoveryMode.AUTO;
	}
	
	/**
	 * Constructor for the MANUAL discovery. Establishes the connection to the server.
	 * @param target
	 */
	public RemoteGaugeAPIStub(org.renvorix.core.ServiceDescriptor target){
		// In MANUAL mode every call uses this descriptor's service id, host and port, bypassing
		// the id resolution used in AUTO mode.
		this.discoveryMode = org.renvorix.core.DiscoveryMode.MANUAL;
		this.manuallySetDescriptor = target;
		try{
			// The lookup happens eagerly, so a MANUAL stub is only constructed when the registry
			// answers and holds the service; the checked NoConnectionToServerException is rethrown
			// as an unchecked IllegalStateException, so callers of this constructor handle no
			// checked exception.
			manuallySetTarget = lookup(manuallySetDescriptor);
		}catch(org.renvorix.core.exception.NoConnectionToServerException e){
			throw new IllegalStateException("Can not resolve manually set reference", e);
		}
	}
	
	
	
    
	/**
	 * Starts a fresh call with no context; the private overload creates one, so that retries can
	 * later pass the same context back in.
	 */
	@Override
	public java.util.List<GaugeAO> getGauges() throws net.landeza.anoplass.api.APIException{
		return getGauges((org.renvorix.core.ClientSideCallContext)null);
    }
	
	/**
	 * Runs one attempt and, when the failing strategy asks for it, further attempts by calling
	 * itself with the same context. The result comes from element 0 of the delegate's reply or
	 * from an interceptor that returns or overwrites a value; otherwise the method throws
	 * mapException's result.
	 */
	private java.util.List<GaugeAO> getGauges(org.renvorix.core.ClientSideCallContext diMeCallContext) throws net.landeza.anoplass.api.APIException{
		//presetting serviceId in case NoConnectionToServerException happens
		java.util.List __fromServerSide = null;
		Object o = null;
	    boolean diMeForceFailing = false;
	    boolean abortAndFail = false;
		// Only the first attempt arrives with a null context; retries pass the existing one, so
		// its call count and service id carry over.
		if (diMeCallContext==null)
			diMeCallContext=new org.renvorix.core.ClientSideCallContext("getGauges");

		// In MANUAL mode the descriptor's id is written on every attempt, including retries, so a
		// target service chosen by a FailDecision is replaced here.
		if (discoveryMode==org.renvorix.core.DiscoveryMode.MANUAL)
			diMeCallContext.setServiceId(manuallySetDescriptor.getServiceId());

		// In AUTO mode the default id is applied only when none is set, so on a retry the id from
		// FailDecision.getTargetService() survives. Example: the first attempt uses the
		// GaugeAPIConstants id, the strategy names another id, and the retry keeps that id for
		// getDelegate.
		if (discoveryMode==org.renvorix.core.DiscoveryMode.AUTO && diMeCallContext.getServiceId()==null)
			diMeCallContext.setServiceId(GaugeAPIConstants.getServiceId());


		// This map is what travels to the server; the same map object is later updated in place
		// with the entries the server sends back.
		final HashMap __transportableCallContext = diMeCallContext.getTransportableCallContext();
		
		// Fetched once per attempt, and the same list is walked in both the before and the after
		// phase.
		final List<org.renvorix.core.interceptor.ClientSideRequestInterceptor> diMeInterceptors = org.renvorix.core.interceptor.InterceptorRegistry.getInstance().getClientSideRequestInterceptors();
		
		// Carries phase, return value and exception between interceptors; a new one is built per
		// attempt, so a retry starts with clean interception state.
		final org.renvorix.core.interceptor.InterceptionContext diMeInterceptionContext = new org.renvorix.core.interceptor.InterceptionContext();
		
		// Called before the try so that the finally block pairs it with
		// notifyClientSideCallFinished; because the finally completes before any retry begins, a
		// retry produces its own started/finished pair instead of nesting inside the first.
		getGaugesCCStrategy.notifyClientSideCallStarted(diMeCallContext);
		try{
			//generated parameters begin
			final java.util.ArrayList<Object> diMeParameters = new java.util.ArrayList<Object>();
			// getGauges takes no arguments, so interceptors see an empty parameter list on the
			// context.
			diMeCallContext.setParameters(diMeParameters);
			//generated parameters end
			org.renvorix.core.interceptor.InterceptorResponse interceptorResponse;
			diMeInterceptionContext.setCurrentPhase(org.renvorix.core.interceptor.InterceptionPhase.BEFORE_SERVICE_CALL);
			// Responses are handled in registration order; CONTINUE, ABORT_AND_FAIL and
			// RETURN_AND_FAIL move on to the next interceptor, while ABORT, RETURN and unknown
			// commands leave the loop at once.
			for (org.renvorix.core.interceptor.ClientSideRequestInterceptor interceptor : diMeInterceptors){
				interceptorResponse = interceptor.beforeServiceCall(diMeCallContext, diMeInterceptionContext);
				switch (interceptorResponse.getCommand()){
					// Throws the interceptor's exception as is when it is unchecked or an
					// APIException, the checked type this method declares; any other exception, or
					// null, is wrapped in a RuntimeException.
					case ABORT:{
						if (interceptorResponse.getException() instanceof RuntimeException){
							throw (RuntimeException)interceptorResponse.getException();
						}
						if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException){
							throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
						}
						//if one tries to throw checked exception from interceptor in not supported.
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					}
					// Returns the interceptor's value without contacting the server; the finally
					// block still runs the after phase, where __fromServerSide is null, so no
					// return value is recorded and OVERWRITE_RETURN_AND_CONTINUE would raise an
					// AssertionError.
					case RETURN:{
						return (java.util.List)interceptorResponse.getReturnValue();
					}
					case CONTINUE:{
						//no operation
						break;
					}
					// Skips the remote call but lets later interceptors run; the marker exception
					// in o sends the method into the failing-strategy branch after the finally
					// block.
					case ABORT_AND_FAIL:{
						abortAndFail = true;
						o = new org.renvorix.core.interceptor.FailedByInterceptorException();
						break;
					}
					// Unlike ABORT_AND_FAIL this does not block the remote call: if the delegate
					// replies, the method returns and the flag and marker go unused, and a
					// RemoteException replaces the marker in o.
					case RETURN_AND_FAIL:{
						diMeForceFailing = true;
						o = new org.renvorix.core.interceptor.FailedByInterceptorException();
						break;
					}
					// Any command not listed, including OVERWRITE_RETURN_AND_CONTINUE, which is
					// only handled in the after phase, ends the call with an IllegalStateException
					// naming the command and phase.
					default:{
						//this may happen if somebody adds new command to enum. In this case either use of new command will fail or default behaviour.
						throw new IllegalStateException("Unsupported or unexpected command from interceptor "+interceptorResponse.getCommand()+" in phase:"+diMeInterceptionContext.getCurrentPhase());
					}
				} // end switch InterceptorCommands
			} // all interceptors are run through
			
			// The remote call is made only when no interceptor chose ABORT_AND_FAIL; otherwise
			// control falls out of the try to the failure handling.
			if (!abortAndFail){
				// The delegate replies with a two-element list: index 0 is the method's result and
				// index 1 a HashMap of context entries from the server, merged into the
				// transportable context on the next line.
				__fromServerSide = getDelegate(diMeCallContext.getServiceId()).getGauges(__transportableCallContext);
				//update transportable call context with results from server side.
				__transportableCallContext.putAll((java.util.HashMap)__fromServerSide.get(1));
				// The value is read now, but the finally block runs before it reaches the caller,
				// and a return in that block replaces it.
				return (java.util.List)__fromServerSide.get(0);
			}
		}catch(RemoteException e){
			// The trace goes to standard error; the cached reference for this id is then dropped
			// so a retry, or the next call, performs a fresh lookup instead of reusing the failed
			// stub.
			e.printStackTrace();
			notifyDelegateFailed(diMeCallContext.getServiceId());
			o = e;
		}catch(org.renvorix.core.exception.NoConnectionToServerException e){
			// A failed lookup has cached nothing, so there is nothing to evict; the exception is
			// only kept for the failing strategy and mapException.
			o = e;
		}finally{
			// Runs on every exit from the try: normal return, interceptor RETURN or ABORT, a
			// caught failure, or an unexpected RuntimeException from the delegate or an
			// interceptor.
			getGaugesCCStrategy.notifyClientSideCallFinished(diMeCallContext);
			
			diMeInterceptionContext.setCurrentPhase(org.renvorix.core.interceptor.InterceptionPhase.AFTER_SERVICE_CALL);
			// Only a completed remote call leaves a reply, so after an interceptor RETURN or a
			// failure the interception context carries no return value.
			if (__fromServerSide!=null){
				diMeInterceptionContext.setReturnValue(__fromServerSide.get(0));
			}
			// o holds the caught RemoteException or NoConnectionToServerException, else the marker
			// set by ABORT_AND_FAIL or RETURN_AND_FAIL, else null; an exception thrown by a
			// before-phase ABORT is not placed here.
			diMeInterceptionContext.setException((Exception)o);
			
			boolean diMeReturnOverriden = false;
			org.renvorix.core.interceptor.InterceptorResponse interceptorResponse;
			// Because this loop sits in a finally block, a return or throw from it takes over from
			// whatever the try was doing: a pending return value or an exception still propagating
			// is discarded.
			for (org.renvorix.core.interceptor.ClientSideRequestInterceptor interceptor : diMeInterceptors){
				interceptorResponse = interceptor.afterServiceCall(diMeCallContext, diMeInterceptionContext);
				switch (interceptorResponse.getCommand()){
					// Same mapping as in the before phase; the exception thrown here replaces any
					// pending return or exception from the try.
					case ABORT:{
						if (interceptorResponse.getException() instanceof RuntimeException){
							throw (RuntimeException)interceptorResponse.getException();
						}
						if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException){
							throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
						}
						//if one tries to throw checked exception from interceptor in not supported.
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					}
					// Returns the interceptor's value even after a successful remote call or a
					// failure, skipping the remaining interceptors and the failing strategy.
					case RETURN:{
						return (java.util.List)interceptorResponse.getReturnValue();
					}
					case CONTINUE:{
						//no operation
						break;
					}
					// The flag only changes the outcome when the try did not already return, since
					// a pending return from the try still completes once this block ends normally.
					case ABORT_AND_FAIL:{
						abortAndFail = true;
						break;
					}
					case RETURN_AND_FAIL:{
						getGaugesFailingStrategy.callFailed(diMeCallContext);
						break;
					}
					// Replaces element 0 of the reply and the interception context's value, so
					// later interceptors see the new value. Example: the server returns list A and
					// an interceptor answers with list B; the try had already read A, but the
					// return after this loop hands B to the caller.
					case OVERWRITE_RETURN_AND_CONTINUE:{
						if (__fromServerSide==null)//if method doesn't return anything or returns null.
							throw new AssertionError("Incorrect use of interceptor, there is no return value in this method or it is null");
						__fromServerSide.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						diMeReturnOverriden = true;
						break;
					}
					default:{
						//this may happen if somebody adds new command to enum. In this case either use of new command will have no effects or default behaviour.
						throw new IllegalStateException("Unsupported or unexpected command from interceptor "+interceptorResponse.getCommand()+" in phase:"+diMeInterceptionContext.getCurrentPhase());
					}
				}
			}
			// Returning from the finally block is what makes the overwrite take effect, because
			// the try's return value was read before the interceptors ran.
			if (diMeReturnOverriden && __fromServerSide!=null)
				return (java.util.List)__fromServerSide.get(0);
		}
		//process exception, if we are here one of the catch blocks had been executed, abortAndFail or forcedFailure
		if (o!=null || diMeForceFailing || abortAndFail){
			// Reached only when the try fell through: after a before-phase ABORT_AND_FAIL, or a
			// caught RemoteException or NoConnectionToServerException. The strategy chooses the
			// reaction and may name another service for the next attempt.
			org.renvorix.core.failing.FailDecision failDecision = getGaugesFailingStrategy.callFailed(diMeCallContext);
			// A non-null target redirects the next attempt; in AUTO mode it survives the id checks
			// at the start of the retried call.
			if (failDecision.getTargetService()!=null)
				diMeCallContext.setServiceId(failDecision.getTargetService());
				// RETRY always recurses, leaving it to the strategy to stop eventually; any
				// reaction not listed leaves the switch and reaches the throw below.
				switch(failDecision.getReaction()){
					case RETRY: return getGauges(diMeCallContext.increaseCallCount());
					// Recurses only when isFirstCall() is true on the current context, which is
					// passed on after increaseCallCount(); when it is false the break leads to the
					// throw.
					case RETRYONCE:{if (diMeCallContext.isFirstCall())return getGauges(diMeCallContext.increaseCallCount());break;}
				}
		}
		// Guard only: every path that falls out of the try has already put an exception into o.
		if (o == null)throw new AssertionError("Exception must have been thrown before, but it wasn't, framework error!");
		// Callers get a RenvorixRuntimeException, never the raw RemoteException.
		throw mapException((Exception)o);
    }

	
	/**
	 * Same pipeline as getGauges(), with the names array carried as the single call parameter.
	 */
	@Override
	public java.util.List<GaugeAO> getGauges(String[] names) throws net.landeza.anoplass.api.APIException{
		return getGauges(names, (org.renvorix.core.ClientSideCallContext)null);
    }
	
	/**
	 * Attempt and retry logic as in getGauges(), plus the names argument: it is registered as
	 * parameter 0, read back after the before phase, and passed on to any retry.
	 */
	private java.util.List<GaugeAO> getGauges(String[] names, org.renvorix.core.ClientSideCallContext diMeCallContext) throws net.landeza.anoplass.api.APIException{
		//presetting serviceId in case NoConnectionToServerException happens
		java.util.List __fromServerSide = null;
		Object o = null;
	    boolean diMeForceFailing = false;
	    boolean abortAndFail = false;
		if (diMeCallContext==null)
			diMeCallContext=new org.renvorix.core.ClientSideCallContext("getGauges");

		if (discoveryMode==org.renvorix.core.DiscoveryMode.MANUAL)
			diMeCallContext.setServiceId(manuallySetDescriptor.getServiceId());

		if (discoveryMode==org.renvorix.core.DiscoveryMode.AUTO && diMeCallContext.getServiceId()==null)
			diMeCallContext.setServiceId(GaugeAPIConstants.getServiceId());


		final HashMap __transportableCallContext = diMeCallContext.getTransportableCallContext();
		
		final List<org.renvorix.core.interceptor.ClientSideRequestInterceptor> diMeInterceptors = org.renvorix.core.interceptor.InterceptorRegistry.getInstance().getClientSideRequestInterceptors();
		
		final org.renvorix.core.interceptor.InterceptionContext diMeInterceptionContext = new org.renvorix.core.interceptor.InterceptionContext();
		
		// This overload's own concurrency-control field, by default the same instance the other
		// operations use.
		getGaugesCCStrategy_javalangStringnames.notifyClientSideCallStarted(diMeCallContext);
		try{
			//generated parameters begin
			final java.util.ArrayList<Object> diMeParameters = new java.util.ArrayList<Object>();
			// names sits at index 0 and is read back by position after the interceptors run, so
			// the list must keep this layout.
			diMeParameters.add(names);
			diMeCallContext.setParameters(diMeParameters);
			//generated parameters end
			org.renvorix.core.interceptor.InterceptorResponse interceptorResponse;
			diMeInterceptionContext.setCurrentPhase(org.renvorix.core.interceptor.InterceptionPhase.BEFORE_SERVICE_CALL);
			for (org.renvorix.core.interceptor.ClientSideRequestInterceptor interceptor : diMeInterceptors){
				interceptorResponse = interceptor.beforeServiceCall(diMeCallContext, diMeInterceptionContext);
				switch (interceptorResponse.getCommand()){
					case ABORT:{
						if (interceptorResponse.getException() instanceof RuntimeException){
							throw (RuntimeException)interceptorResponse.getException();
						}
						if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException){
							throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
						}
						//if one tries to throw checked exception from interceptor in not supported.
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					}
					case RETURN:{
						return (java.util.List)interceptorResponse.getReturnValue();
					}
					case CONTINUE:{
						//no operation
						break;
					}
					case ABORT_AND_FAIL:{
						abortAndFail = true;
						o = new org.renvorix.core.interceptor.FailedByInterceptorException();
						break;
					}
					case RETURN_AND_FAIL:{
						diMeForceFailing = true;
						o = new org.renvorix.core.interceptor.FailedByInterceptorException();
						break;
					}
					default:{
						//this may happen if somebody adds new command to enum. In this case either use of new command will fail or default behaviour.
						throw new IllegalStateException("Unsupported or unexpected command from interceptor "+interceptorResponse.getCommand()+" in phase:"+diMeInterceptionContext.getCurrentPhase());
					}
				} // end switch InterceptorCommands
			} // all interceptors are run through
			
			//interceptors may have replaced the parameters
			names = (String[])diMeParameters.get(0);
			// names was reread from parameter 0 just before, so an interceptor that replaced that
			// entry changes what the server receives; the cast requires the replacement to be a
			// String[] or null.
			if (!abortAndFail){
				// Same reply layout as getGauges(): element 0 is the gauge list, element 1 the
				// context update map.
				__fromServerSide = getDelegate(diMeCallContext.getServiceId()).getGauges(names, __transportableCallContext);
				//update transportable call context with results from server side.
				__transportableCallContext.putAll((java.util.HashMap)__fromServerSide.get(1));
				return (java.util.List)__fromServerSide.get(0);
			}
		}catch(RemoteException e){
			e.printStackTrace();
			notifyDelegateFailed(diMeCallContext.getServiceId());
			o = e;
		}catch(org.renvorix.core.exception.NoConnectionToServerException e){
			o = e;
		}finally{
			getGaugesCCStrategy_javalangStringnames.notifyClientSideCallFinished(diMeCallContext);
			
			diMeInterceptionContext.setCurrentPhase(org.renvorix.core.interceptor.InterceptionPhase.AFTER_SERVICE_CALL);
			if (__fromServerSide!=null){
				diMeInterceptionContext.setReturnValue(__fromServerSide.get(0));
			}
			diMeInterceptionContext.setException((Exception)o);
			
			boolean diMeReturnOverriden = false;
			org.renvorix.core.interceptor.InterceptorResponse interceptorResponse;
			for (org.renvorix.core.interceptor.ClientSideRequestInterceptor interceptor : diMeInterceptors){
				interceptorResponse = interceptor.afterServiceCall(diMeCallContext, diMeInterceptionContext);
				switch (interceptorResponse.getCommand()){
					case ABORT:{
						if (interceptorResponse.getException() instanceof RuntimeException){
							throw (RuntimeException)interceptorResponse.getException();
						}
						if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException){
							throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
						}
						//if one tries to throw checked exception from interceptor in not supported.
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					}
					case RETURN:{
						return (java.util.List)interceptorResponse.getReturnValue();
					}
					case CONTINUE:{
						//no operation
						break;
					}
					case ABORT_AND_FAIL:{
						abortAndFail = true;
						break;
					}
					case RETURN_AND_FAIL:{
						getGaugesFailingStrategy_javalangStringnames.callFailed(diMeCallContext);
						break;
					}
					case OVERWRITE_RETURN_AND_CONTINUE:{
						if (__fromServerSide==null)//if method doesn't return anything or returns null.
							throw new AssertionError("Incorrect use of interceptor, there is no return value in this method or it is null");
						__fromServerSide.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						diMeReturnOverriden = true;
						break;
					}
					default:{
						//this may happen if somebody adds new command to enum. In this case either use of new command will have no effects or default behaviour.
						throw new IllegalStateException("Unsupported or unexpected command from interceptor "+interceptorResponse.getCommand()+" in phase:"+diMeInterceptionContext.getCurrentPhase());
					}
				}
			}
			if (diMeReturnOverriden && __fromServerSide!=null)
				return (java.util.List)__fromServerSide.get(0);
		}
		//process exception, if we are here one of the catch blocks had been executed, abortAndFail or forcedFailure
		if (o!=null || diMeForceFailing || abortAndFail){
			// Failure handling as in getGauges(), but consulting this overload's own
			// failing-strategy field.
			org.renvorix.core.failing.FailDecision failDecision = getGaugesFailingStrategy_javalangStringnames.callFailed(diMeCallContext);
			if (failDecision.getTargetService()!=null)
				diMeCallContext.setServiceId(failDecision.getTargetService());
				switch(failDecision.getReaction()){
					// The retry receives names as it stands after the first attempt's
					// interceptors, so a replacement made then is kept, and the retry registers it
					// again as parameter 0.
					case RETRY: return getGauges(names, diMeCallContext.increaseCallCount());
					case RETRYONCE:{if (diMeCallContext.isFirstCall())return getGauges(names, diMeCallContext.increaseCallCount());break;}
				}
		}
		if (o == null)throw new AssertionError("Exception must have been thrown before, but it wasn't, framework error!");
		throw mapException((Exception)o);
    }

	
	/**
	 * Initialisation goes through the same remote pipeline as the gauge queries.
	 */
	@Override
	public void init() throws net.landeza.anoplass.api.APIInitException{
		init((org.renvorix.core.ClientSideCallContext)null);
    }
	
	/**
	 * Same attempt and retry logic as getGauges(), but with no result: success is signalled by
	 * returning normally.
	 */
	private void init(org.renvorix.core.ClientSideCallContext diMeCallContext) throws net.landeza.anoplass.api.APIInitException{
		//presetting serviceId in case NoConnectionToServerException happens
		java.util.List __fromServerSide = null;
		Object o = null;
	    boolean diMeForceFailing = false;
	    boolean abortAndFail = false;
		if (diMeCallContext==null)
			diMeCallContext=new org.renvorix.core.ClientSideCallContext("init");

		if (discoveryMode==org.renvorix.core.DiscoveryMode.MANUAL)
			diMeCallContext.setServiceId(manuallySetDescriptor.getServiceId());

		if (discoveryMode==org.renvorix.core.DiscoveryMode.AUTO && diMeCallContext.getServiceId()==null)
			diMeCallContext.setServiceId(GaugeAPIConstants.getServiceId());


		final HashMap __transportableCallContext = diMeCallContext.getTransportableCallContext();
		
		final List<org.renvorix.core.interceptor.ClientSideRequestInterceptor> diMeInterceptors = org.renvorix.core.interceptor.InterceptorRegistry.getInstance().getClientSideRequestInterceptors();
		
		final org.renvorix.core.interceptor.InterceptionContext diMeInterceptionContext = new org.renvorix.core.interceptor.InterceptionContext();
		
		initCCStrategy.notifyClientSideCallStarted(diMeCallContext);
		try{
			//generated parameters begin
			final java.util.ArrayList<Object> diMeParameters = new java.util.ArrayList<Object>();
			diMeCallContext.setParameters(diMeParameters);
			//generated parameters end
			org.renvorix.core.interceptor.InterceptorResponse interceptorResponse;
			diMeInterceptionContext.setCurrentPhase(org.renvorix.core.interceptor.InterceptionPhase.BEFORE_SERVICE_CALL);
			for (org.renvorix.core.interceptor.ClientSideRequestInterceptor interceptor : diMeInterceptors){
				interceptorResponse = interceptor.beforeServiceCall(diMeCallContext, diMeInterceptionContext);
				switch (interceptorResponse.getCommand()){
					case ABORT:{
						if (interceptorResponse.getException() instanceof RuntimeException){
							throw (RuntimeException)interceptorResponse.getException();
						}
						// APIInitException is the checked exception init declares, so it is the
						// only checked type rethrown as is.
						if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIInitException){
							throw (net.landeza.anoplass.api.APIInitException)interceptorResponse.getException();
						}
						//if one tries to throw checked exception from interceptor in not supported.
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					}
					// Ends init as though it succeeded without contacting the server; the after
					// phase in the finally block still runs.
					case RETURN:{
						return;
					}
					case CONTINUE:{
						//no operation
						break;
					}
					case ABORT_AND_FAIL:{
						abortAndFail = true;
						o = new org.renvorix.core.interceptor.FailedByInterceptorException();
						break;
					}
					case RETURN_AND_FAIL:{
						diMeForceFailing = true;
						o = new org.renvorix.core.interceptor.FailedByInterceptorException();
						break;
					}
					default:{
						//this may happen if somebody adds new command to enum. In this case either use of new command will fail or default behaviour.
						throw new IllegalStateException("Unsupported or unexpected command from interceptor "+interceptorResponse.getCommand()+" in phase:"+diMeInterceptionContext.getCurrentPhase());
					}
				} // end switch InterceptorCommands
			} // all interceptors are run through
			
			if (!abortAndFail){
				// The reply keeps the two-element layout even without a result; element 1 updates
				// the context and element 0 is only handed to the interception context.
				__fromServerSide = getDelegate(diMeCallContext.getServiceId()).init(__transportableCallContext);
				//update transportable call context with results from server side.
				__transportableCallContext.putAll((java.util.HashMap)__fromServerSide.get(1));
				return;
			}
		}catch(RemoteException e){
			e.printStackTrace();
			notifyDelegateFailed(diMeCallContext.getServiceId());
			o = e;
		}catch(org.renvorix.core.exception.NoConnectionToServerException e){
			o = e;
		}finally{
			initCCStrategy.notifyClientSideCallFinished(diMeCallContext);
			
			diMeInterceptionContext.setCurrentPhase(org.renvorix.core.interceptor.InterceptionPhase.AFTER_SERVICE_CALL);
			if (__fromServerSide!=null){
				diMeInterceptionContext.setReturnValue(__fromServerSide.get(0));
			}
			diMeInterceptionContext.setException((Exception)o);
			
			boolean diMeReturnOverriden = false;
			org.renvorix.core.interceptor.InterceptorResponse interceptorResponse;
			for (org.renvorix.core.interceptor.ClientSideRequestInterceptor interceptor : diMeInterceptors){
				interceptorResponse = interceptor.afterServiceCall(diMeCallContext, diMeInterceptionContext);
				switch (interceptorResponse.getCommand()){
					case ABORT:{
						if (interceptorResponse.getException() instanceof RuntimeException){
							throw (RuntimeException)interceptorResponse.getException();
						}
						if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIInitException){
							throw (net.landeza.anoplass.api.APIInitException)interceptorResponse.getException();
						}
						//if one tries to throw checked exception from interceptor in not supported.
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					}
					case RETURN:{
						return;
					}
					case CONTINUE:{
						//no operation
						break;
					}
					case ABORT_AND_FAIL:{
						abortAndFail = true;
						break;
					}
					case RETURN_AND_FAIL:{
						initFailingStrategy.callFailed(diMeCallContext);
						break;
					}
					// init has no result to overwrite, so OVERWRITE_RETURN_AND_CONTINUE has no
					// case here and lands in this default.
					default:{
						//this may happen if somebody adds new command to enum. In this case either use of new command will have no effects or default behaviour.
						throw new IllegalStateException("Unsupported or unexpected command from interceptor "+interceptorResponse.getCommand()+" in phase:"+diMeInterceptionContext.getCurrentPhase());
					}
				}
			}
		}
		//process exception, if we are here one of the catch blocks had been executed, abortAndFail or forcedFailure
		if (o!=null || diMeForceFailing || abortAndFail){
			// Consults initFailingStrategy; target service and reaction are handled as in
			// getGauges().
			org.renvorix.core.failing.FailDecision failDecision = initFailingStrategy.callFailed(diMeCallContext);
			if (failDecision.getTargetService()!=null)
				diMeCallContext.setServiceId(failDecision.getTargetService());
				switch(failDecision.getReaction()){
					// The return after the recursive call is needed so a successful retry does not
					// fall through to the throw below.
					case RETRY:{init(diMeCallContext.increaseCallCount());return;}
					case RETRYONCE:{if (diMeCallContext.isFirstCall()){init(diMeCallContext.increaseCallCount());return;}break;}
				}
		}
		if (o == null)throw new AssertionError("Exception must have been thrown before, but it wasn't, framework error!");
		throw mapException((Exception)o);
    }

	
	/**
	 * deInit declares no checked exception, so failures reach the caller only as unchecked
	 * exceptions.
	 */
	@Override
	public void deInit(){
		deInit((org.renvorix.core.ClientSideCallContext)null);
    }
	
	/**
	 * Same attempt and retry logic as init().
	 */
	private void deInit(org.renvorix.core.ClientSideCallContext diMeCallContext){
		//presetting serviceId in case NoConnectionToServerException happens
		java.util.List __fromServerSide = null;
		Object o = null;
	    boolean diMeForceFailing = false;
	    boolean abortAndFail = false;
		if (diMeCallContext==null)
			diMeCallContext=new org.renvorix.core.ClientSideCallContext("deInit");

		if (discoveryMode==org.renvorix.core.DiscoveryMode.MANUAL)
			diMeCallContext.setServiceId(manuallySetDescriptor.getServiceId());

		if (discoveryMode==org.renvorix.core.DiscoveryMode.AUTO && diMeCallContext.getServiceId()==null)
			diMeCallContext.setServiceId(GaugeAPIConstants.getServiceId());


		final HashMap __transportableCallContext = diMeCallContext.getTransportableCallContext();
		
		final List<org.renvorix.core.interceptor.ClientSideRequestInterceptor> diMeInterceptors = org.renvorix.core.interceptor.InterceptorRegistry.getInstance().getClientSideRequestInterceptors();
		
		final org.renvorix.core.interceptor.InterceptionContext diMeInterceptionContext = new org.renvorix.core.interceptor.InterceptionContext();
		
		deInitCCStrategy.notifyClientSideCallStarted(diMeCallContext);
		try{
			//generated parameters begin
			final java.util.ArrayList<Object> diMeParameters = new java.util.ArrayList<Object>();
			diMeCallContext.setParameters(diMeParameters);
			//generated parameters end
			org.renvorix.core.interceptor.InterceptorResponse interceptorResponse;
			diMeInterceptionContext.setCurrentPhase(org.renvorix.core.interceptor.InterceptionPhase.BEFORE_SERVICE_CALL);
			for (org.renvorix.core.interceptor.ClientSideRequestInterceptor interceptor : diMeInterceptors){
				interceptorResponse = interceptor.beforeServiceCall(diMeCallContext, diMeInterceptionContext);
				switch (interceptorResponse.getCommand()){
					case ABORT:{
						// With no checked exception declared, only a RuntimeException passes
						// through ABORT unchanged; every other exception, or null, is wrapped.
						if (interceptorResponse.getException() instanceof RuntimeException){
							throw (RuntimeException)interceptorResponse.getException();
						}
						//if one tries to throw checked exception from interceptor in not supported.
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					}
					case RETURN:{
						return;
					}
					case CONTINUE:{
						//no operation
						break;
					}
					case ABORT_AND_FAIL:{
						abortAndFail = true;
						o = new org.renvorix.core.interceptor.FailedByInterceptorException();
						break;
					}
					case RETURN_AND_FAIL:{
						diMeForceFailing = true;
						o = new org.renvorix.core.interceptor.FailedByInterceptorException();
						break;
					}
					default:{
						//this may happen if somebody adds new command to enum. In this case either use of new command will fail or default behaviour.
						throw new IllegalStateException("Unsupported or unexpected command from interceptor "+interceptorResponse.getCommand()+" in phase:"+diMeInterceptionContext.getCurrentPhase());
					}
				} // end switch InterceptorCommands
			} // all interceptors are run through
			
			if (!abortAndFail){
				// As in init(), only element 1 of the reply is used, to update the transportable
				// context.
				__fromServerSide = getDelegate(diMeCallContext.getServiceId()).deInit(__transportableCallContext);
				//update transportable call context with results from server side.
				__transportableCallContext.putAll((java.util.HashMap)__fromServerSide.get(1));
				return;
			}
		}catch(RemoteException e){
			e.printStackTrace();
			notifyDelegateFailed(diMeCallContext.getServiceId());
			o = e;
		}catch(org.renvorix.core.exception.NoConnectionToServerException e){
			o = e;
		}finally{
			deInitCCStrategy.notifyClientSideCallFinished(diMeCallContext);
			
			diMeInterceptionContext.setCurrentPhase(org.renvorix.core.interceptor.InterceptionPhase.AFTER_SERVICE_CALL);
			if (__fromServerSide!=null){
				diMeInterceptionContext.setReturnValue(__fromServerSide.get(0));
			}
			diMeInterceptionContext.setException((Exception)o);
			
			boolean diMeReturnOverriden = false;
			org.renvorix.core.interceptor.InterceptorResponse interceptorResponse;
			for (org.renvorix.core.interceptor.ClientSideRequestInterceptor interceptor : diMeInterceptors){
				interceptorResponse = interceptor.afterServiceCall(diMeCallContext, diMeInterceptionContext);
				switch (interceptorResponse.getCommand()){
					case ABORT:{
						if (interceptorResponse.getException() instanceof RuntimeException){
							throw (RuntimeException)interceptorResponse.getException();
						}
						//if one tries to throw checked exception from interceptor in not supported.
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					}
					case RETURN:{
						return;
					}
					case CONTINUE:{
						//no operation
						break;
					}
					case ABORT_AND_FAIL:{
						abortAndFail = true;
						break;
					}
					case RETURN_AND_FAIL:{
						deInitFailingStrategy.callFailed(diMeCallContext);
						break;
					}
					// As in init(), OVERWRITE_RETURN_AND_CONTINUE has no case here and ends up in
					// this default.
					default:{
						//this may happen if somebody adds new command to enum. In this case either use of new command will have no effects or default behaviour.
						throw new IllegalStateException("Unsupported or unexpected command from interceptor "+interceptorResponse.getCommand()+" in phase:"+diMeInterceptionContext.getCurrentPhase());
					}
				}
			}
		}
		//process exception, if we are here one of the catch blocks had been executed, abortAndFail or forcedFailure
		if (o!=null || diMeForceFailing || abortAndFail){
			org.renvorix.core.failing.FailDecision failDecision = deInitFailingStrategy.callFailed(diMeCallContext);
			if (failDecision.getTargetService()!=null)
				diMeCallContext.setServiceId(failDecision.getTargetService());
				switch(failDecision.getReaction()){
					// The return after the retry keeps a successful retry from reaching the throw
					// below.
					case RETRY:{deInit(diMeCallContext.increaseCallCount());return;}
					case RETRYONCE:{if (diMeCallContext.isFirstCall()){deInit(diMeCallContext.increaseCallCount());return;}break;}
				}
		}
		if (o == null)throw new AssertionError("Exception must have been thrown before, but it wasn't, framework error!");
		// mapException's result is unchecked, which is why this method can throw it without
		// declaring anything.
		throw mapException((Exception)o);
    }
	
	/**
	 * Drops the reference for a failed service so the next getDelegate call looks it up again. In
	 * MANUAL mode the single reference is cleared whatever the id; in AUTO mode only the entry for
	 * serviceId is removed, and a null id removes nothing.
	 */
	private void notifyDelegateFailed(String serviceId){
		if (discoveryMode==org.renvorix.core.DiscoveryMode.MANUAL){
			manuallySetTarget = null;
			return;
		}
		if (serviceId!=null)
			delegates.remove(serviceId);
	}
	
	/**
	 * In MANUAL mode returns the cached manual reference, looking it up from the descriptor if it
	 * was cleared; in AUTO mode it goes to the cache with the default service id from
	 * GaugeAPIConstants.
	 */
	private RemoteGaugeAPI getDelegate() throws org.renvorix.core.exception.NoConnectionToServerException{
		if (discoveryMode==org.renvorix.core.DiscoveryMode.MANUAL){
			if (manuallySetTarget!=null)
				return manuallySetTarget;
			manuallySetTarget = lookup(manuallySetDescriptor);
			return manuallySetTarget;
		} 
		return getDelegate(GaugeAPIConstants.getServiceId());
	}

	/**
	 * Returns the cached reference for serviceId, looking it up and caching it on a miss; a null
	 * id or MANUAL mode is sent to getDelegate() instead.
	 */
	private RemoteGaugeAPI getDelegate(String serviceId) throws org.renvorix.core.exception.NoConnectionToServerException{
		// this is a fallback, if servceId is not set
		if (serviceId == null || discoveryMode == org.renvorix.core.DiscoveryMode.MANUAL)
			return getDelegate();

		RemoteGaugeAPI delegate = delegates.get(serviceId);
		if (delegate == null) {
			try {
				delegate = lookup(serviceId);
				// Two threads that miss at once may both look up; putIfAbsent keeps the first
				// stored reference and the other thread switches to it, so concurrent callers
				// share one reference.
				RemoteGaugeAPI existingDelegate = delegates.putIfAbsent(serviceId, delegate);
				if (existingDelegate != null)
					delegate = existingDelegate;

			} catch (Exception e) {
				// Catches every exception from lookup, including the RuntimeException thrown when
				// the id can't be resolved, and rethrows it as NoConnectionToServerException with
				// a description of the registry, so callers deal with one checked type.
				throw new org.renvorix.core.exception.NoConnectionToServerException("Couldn't lookup delegate because: " + e.getMessage() + " at " + org.renvorix.core.RegistryUtil.describeRegistry(), e);
			}
		}
		return delegate;
	}
	
	/**
	 * Failures are reported as NoConnectionToServerException, except an id that can't be resolved,
	 * which throws a RuntimeException that getDelegate(String) then wraps.
	 */
	private RemoteGaugeAPI lookup(String serviceId) throws org.renvorix.core.exception.NoConnectionToServerException{
		// The id is first resolved to a host and port through the RenvoRix registry, and only
		// then is the RMI registry on that host asked.
		org.renvorix.core.ServiceDescriptor toLookup = new org.renvorix.core.ServiceDescriptor(org.renvorix.core.ServiceDescriptor.Protocol.RMI, serviceId);
		org.renvorix.core.ServiceDescriptor targetService = org.renvorix.core.RegistryUtil.resolve(toLookup);
		// A null descriptor means the id could not be resolved to a host; the message names the
		// default id from GaugeAPIConstants rather than serviceId.
		if (targetService==null)
			throw new RuntimeException("Can't resolve host for an instance of "+GaugeAPIConstants.getServiceId());
		
		Registry registry = null;
		try{
			// LocateRegistry.getRegistry only builds a local reference without contacting the
			// host, so an unreachable host usually shows up later as the RemoteException from
			// registry.lookup.
			registry = LocateRegistry.getRegistry(targetService.getHost(), targetService.getPort());
		}catch(Exception e){
			System.err.println("lookup - couldn't obtain rmi registry on "+targetService+", aborting lookup");
			e.printStackTrace();
			throw new org.renvorix.core.exception.NoConnectionToServerException("Can't resolve rmi registry for an instance of "+GaugeAPIConstants.getServiceId());
		}
		
		try{
			// The bound name asked for is the serviceId argument, not the id inside the resolved
			// descriptor; the cast throws ClassCastException if something else is bound under that
			// name.
			return (RemoteGaugeAPI)registry.lookup(serviceId);
		}catch(RemoteException e){
			throw new org.renvorix.core.exception.NoConnectionToServerException("Can't lookup service in the target rmi registry for an instance of "+serviceId, e);
		}catch(NotBoundException e){
			throw new org.renvorix.core.exception.NoConnectionToServerException("Can't lookup service in the target rmi registry for an instance of "+serviceId, e);
		}
	}
	
	/**
	 * MANUAL-mode lookup: host, port and bound name all come from the given descriptor, with no id
	 * resolution through the framework registry.
	 */
	private RemoteGaugeAPI lookup(org.renvorix.core.ServiceDescriptor serviceDescriptor) throws org.renvorix.core.exception.NoConnectionToServerException{
		Registry registry = null;
		try{
			registry = LocateRegistry.getRegistry(serviceDescriptor.getHost(), serviceDescriptor.getPort());
		}catch(Exception e){
			System.err.println("lookup - couldn't obtain rmi registry on "+serviceDescriptor+", aborting lookup");
			e.printStackTrace();
			throw new org.renvorix.core.exception.NoConnectionToServerException("Can't resolve rmi registry for "+serviceDescriptor);
		}
		
		try{
			return (RemoteGaugeAPI)registry.lookup(serviceDescriptor.getServiceId());
		}catch(RemoteException e){
			throw new org.renvorix.core.exception.NoConnectionToServerException("Can't lookup service in the target rmi registry for an instance of "+serviceDescriptor, e);
		}catch(NotBoundException e){
			throw new org.renvorix.core.exception.NoConnectionToServerException("Can't lookup service in the target rmi registry for an instance of "+serviceDescriptor, e);
		}
	}

	/**
	 * Translates a failure into the unchecked type the stub methods throw: a
	 * RenvorixRuntimeException is returned unchanged, a RemoteException becomes a
	 * ServiceUnavailableException noting an RMI failure, and anything else becomes one that names
	 * the exception's class.
	 */
	private org.renvorix.core.exception.RenvorixRuntimeException mapException(Exception in){
		if (in instanceof org.renvorix.core.exception.RenvorixRuntimeException)
			return (org.renvorix.core.exception.RenvorixRuntimeException)in;
		if (in instanceof RemoteException){
			return new org.renvorix.core.exception.ServiceUnavailableException("Service unavailable due to rmi failure: "+in.getMessage(), in);
		}
		
		// Example: a FailedByInterceptorException from ABORT_AND_FAIL, unless it is itself a
		// RenvorixRuntimeException, ends up here with its class name in the message.
		return new org.renvorix.core.exception.ServiceUnavailableException("Unexpected exception: " + in.getMessage()+" "+in.getClass().getName(), in);
	}
	
}
