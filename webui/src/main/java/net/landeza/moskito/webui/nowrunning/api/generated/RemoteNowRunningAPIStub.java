/*
 * Implements NowRunningAPI on the client side by forwarding each call over RMI to a
 * RemoteNowRunningAPI looked up in a registry. Each public method passes a null context to a
 * private overload. That overload runs the before interceptors, calls the delegate and merges the
 * server's reply context, then runs the after interceptors in finally. On failure the method's
 * failing strategy decides whether the overload calls itself again with the same context. AUTO
 * mode caches delegates by service id, MANUAL mode holds one, and a RemoteException drops them so
 * the next attempt looks them up again.
 */
package net.landeza.moskito.webui.nowrunning.api.generated;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import net.landeza.moskito.webui.nowrunning.api.EntryPointAO;
import net.landeza.moskito.webui.nowrunning.api.NowRunningAPI;

/**
 * Automatically generated stub by RenvoRix.
 */
public class RemoteNowRunningAPIStub implements NowRunningAPI {
	/**
	 * Maps each service id to its looked-up remote reference in AUTO mode. The concurrent map lets
	 * several threads call one stub, and entries removed by notifyDelegateFailed are looked up
	 * again on the next call.
	 */
	private volatile ConcurrentMap<String, RemoteNowRunningAPI> delegates = new ConcurrentHashMap<String, RemoteNowRunningAPI>();

	/**
	 * The constructor chooses the mode. AUTO takes the service id from NowRunningAPIConstants and
	 * caches delegates in the map; MANUAL takes it from manuallySetDescriptor and keeps a single
	 * delegate.
	 */
	private org.renvorix.core.DiscoveryMode discoveryMode = org.renvorix.core.DiscoveryMode.AUTO;

	/**
	 * RetryCallOnce answers RETRYONCE with no target service, so a failed attempt is repeated once
	 * on the same service and a second failure is thrown.
	 */
	private org.renvorix.core.failing.FailingStrategy clazzWideFailingStrategy = new org.renvorix.core.failing.RetryCallOnce();

	/**
	 * Each method's strategy copies the class-wide reference once, when the stub is built, so
	 * assigning clazzWideFailingStrategy later does not change these fields.
	 */
	private org.renvorix.core.failing.FailingStrategy getEntryPointsFailingStrategy = clazzWideFailingStrategy;
	private org.renvorix.core.failing.FailingStrategy getNowRunningCountFailingStrategy = clazzWideFailingStrategy;
	private org.renvorix.core.failing.FailingStrategy removePastMeasurementFailingStrategy_javalangStringproducerId_javalangStringmeasurementPosition = clazzWideFailingStrategy;
	private org.renvorix.core.failing.FailingStrategy initFailingStrategy = clazzWideFailingStrategy;
	private org.renvorix.core.failing.FailingStrategy deInitFailingStrategy = clazzWideFailingStrategy;

	/**
	 * The default strategy is told when each call starts and finishes, and it sets no limit.
	 */
	private org.renvorix.core.concurrencycontrol.ConcurrencyControlStrategy clazzWideCCStrategy = org.renvorix.core.Defaults.getDefaultConcurrencyControlStrategy();

	/**
	 * Like the failing strategies, these copy the class-wide reference once, at construction.
	 */
	private org.renvorix.core.concurrencycontrol.ConcurrencyControlStrategy getEntryPointsCCStrategy = clazzWideCCStrategy;
	private org.renvorix.core.concurrencycontrol.ConcurrencyControlStrategy getNowRunningCountCCStrategy = clazzWideCCStrategy;
	private org.renvorix.core.concurrencycontrol.ConcurrencyControlStrategy removePastMeasurementCCStrategy_javalangStringproducerId_javalangStringmeasurementPosition = clazzWideCCStrategy;
	private org.renvorix.core.concurrencycontrol.ConcurrencyControlStrategy initCCStrategy = clazzWideCCStrategy;
	private org.renvorix.core.concurrencycontrol.ConcurrencyControlStrategy deInitCCStrategy = clazzWideCCStrategy;



    /**
	 * If MANUAL descovery mode is used, references to the server are kept in these fields.
	 */
	private org.renvorix.core.ServiceDescriptor manuallySetDescriptor;
	/**
	 * Set by the MANUAL constructor and cleared by notifyDelegateFailed after a RemoteException.
	 * getDelegate looks it up again from manuallySetDescriptor on the next attempt.
	 */
	private RemoteNowRunningAPI manuallySetTarget;

	/**
	 * Constructor for the AUTO discovery.
	 */
	public RemoteNowRunningAPIStub(){
		// Nothing is looked up here. The first call resolves the delegate, so the stub can be
		// built before the server is bound.
		this.discoveryMode = org.renvorix.core.DiscoveryMode.AUTO;
	}
	
	/**
	 * Constructor for the MANUAL discovery. Establishes the connection to the server.
	 * @param target
	 */
	public RemoteNowRunningAPIStub(org.renvorix.core.ServiceDescriptor target){
		// The descriptor's host and port are used as given, without RegistryUtil, and the lookup
		// happens at once. An unreachable registry or an unbound id therefore makes this
		// constructor throw IllegalStateException, instead of failing the first call.
		this.discoveryMode = org.renvorix.core.DiscoveryMode.MANUAL;
		this.manuallySetDescriptor = target;
		try{
			manuallySetTarget = lookup(manuallySetDescriptor);
		}catch(org.renvorix.core.exception.NoConnectionToServerException e){
			throw new IllegalStateException("Can not resolve manually set reference", e);
		}
	}
	
	
	
    
	/**
	 * Passing a null context makes the overload start a fresh call context and attempt count; only
	 * retries pass one in.
	 */
	@Override
	public java.util.List<EntryPointAO> getEntryPoints() throws net.landeza.anoplass.api.APIException{
		return getEntryPoints((org.renvorix.core.ClientSideCallContext)null);
    }
	
	/**
	 * Each attempt chooses the service id, notifies the concurrency strategy and runs the before
	 * interceptors. It then calls the delegate unless an interceptor asked to skip it, and in
	 * finally notifies the strategy again and runs the after interceptors. Whatever leaves the try
	 * without returning goes to the failing strategy, which may recurse with the same context;
	 * otherwise the recorded failure is mapped and thrown.
	 */
	private java.util.List<EntryPointAO> getEntryPoints(org.renvorix.core.ClientSideCallContext diMeCallContext) throws net.landeza.anoplass.api.APIException{
		//presetting serviceId in case NoConnectionToServerException happens
		java.util.List __fromServerSide = null;
		// o holds why the attempt failed: a caught RemoteException or
		// NoConnectionToServerException, or the FailedByInterceptorException marker set by an
		// interceptor.
		Object o = null;
	    boolean diMeForceFailing = false;
	    boolean abortAndFail = false;
		// On a retry the context comes in non-null, so its service id, call count and
		// transportable entries carry over into the next attempt.
		if (diMeCallContext==null)
			diMeCallContext=new org.renvorix.core.ClientSideCallContext("getEntryPoints");

		// In MANUAL mode the id is reset from the descriptor on every attempt, so a target service
		// named by a FailDecision does not survive into the retry.
		if (discoveryMode==org.renvorix.core.DiscoveryMode.MANUAL)
			diMeCallContext.setServiceId(manuallySetDescriptor.getServiceId());

		// In AUTO mode the id is set only when it is empty, so a retry keeps a target service that
		// a FailDecision put on the context.
		if (discoveryMode==org.renvorix.core.DiscoveryMode.AUTO && diMeCallContext.getServiceId()==null)
			diMeCallContext.setServiceId(NowRunningAPIConstants.getServiceId());


		// The same map object serves every attempt of this call. It goes to the server as it is,
		// and the entries from the server's reply are merged back into it.
		final HashMap __transportableCallContext = diMeCallContext.getTransportableCallContext();
		
		// getClientSideRequestInterceptors returns a copy, taken once per attempt, so both phases
		// run the same interceptors even if registrations change in the meantime.
		final List<org.renvorix.core.interceptor.ClientSideRequestInterceptor> diMeInterceptors = org.renvorix.core.interceptor.InterceptorRegistry.getInstance().getClientSideRequestInterceptors();
		
		final org.renvorix.core.interceptor.InterceptionContext diMeInterceptionContext = new org.renvorix.core.interceptor.InterceptionContext();
		
		// Called before the try so that finally pairs every started notification with a finished
		// one, whether the attempt returns, throws or fails.
		getEntryPointsCCStrategy.notifyClientSideCallStarted(diMeCallContext);
		try{
			//generated parameters begin
			final java.util.ArrayList<Object> diMeParameters = new java.util.ArrayList<Object>();
			// The list is empty because getEntryPoints takes no parameters. It is put on the
			// context so interceptors can read it.
			diMeCallContext.setParameters(diMeParameters);
			//generated parameters end
			org.renvorix.core.interceptor.InterceptorResponse interceptorResponse;
			diMeInterceptionContext.setCurrentPhase(org.renvorix.core.interceptor.InterceptionPhase.BEFORE_SERVICE_CALL);
			// Interceptors run in registration order. ABORT and RETURN end the phase at once,
			// while ABORT_AND_FAIL and RETURN_AND_FAIL only record their effect and let the
			// remaining interceptors run.
			for (org.renvorix.core.interceptor.ClientSideRequestInterceptor interceptor : diMeInterceptors){
				interceptorResponse = interceptor.beforeServiceCall(diMeCallContext, diMeInterceptionContext);
				switch (interceptorResponse.getCommand()){
					// A RuntimeException is thrown as it is, and an APIException as the declared
					// checked type. Any other exception, or none at all, is wrapped in a
					// RuntimeException. The throw passes through finally, so the after phase still
					// runs.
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
					// The interceptor's value is returned with no remote call. The after phase
					// still runs in finally, with no return value set because nothing came from
					// the server.
					case RETURN:{
						return (java.util.List)interceptorResponse.getReturnValue();
					}
					case CONTINUE:{
						//no operation
						break;
					}
					// The remote call is skipped, and the marker becomes the failure that the
					// failing strategy and the final throw see.
					case ABORT_AND_FAIL:{
						abortAndFail = true;
						o = new org.renvorix.core.interceptor.FailedByInterceptorException();
						break;
					}
					// The remote call still goes out. If it returns, its result is returned unless
					// the after phase changes it, and the marker reaches the after interceptors
					// only as the exception. If the call throws RemoteException or
					// NoConnectionToServerException, that exception replaces the marker.
					case RETURN_AND_FAIL:{
						diMeForceFailing = true;
						o = new org.renvorix.core.interceptor.FailedByInterceptorException();
						break;
					}
					// The before phase has no case for OVERWRITE_RETURN_AND_CONTINUE, since there
					// is no result yet, so that command also ends here with IllegalStateException.
					default:{
						//this may happen if somebody adds new command to enum. In this case either use of new command will fail or default behaviour.
						throw new IllegalStateException("Unsupported or unexpected command from interceptor "+interceptorResponse.getCommand()+" in phase:"+diMeInterceptionContext.getCurrentPhase());
					}
				} // end switch InterceptorCommands
			} // all interceptors are run through
			
			if (!abortAndFail){
				// The reply is a list whose index 0 holds the result and index 1 the server's
				// transportable call context. An APIException thrown by the server is not caught,
				// so it reaches the caller after the after phase and is never retried.
				__fromServerSide = getDelegate(diMeCallContext.getServiceId()).getEntryPoints(__transportableCallContext);
				//update transportable call context with results from server side.
				__transportableCallContext.putAll((java.util.HashMap)__fromServerSide.get(1));
				// The result is fixed here, but finally runs first and can still replace it or
				// throw.
				return (java.util.List)__fromServerSide.get(0);
			}
		}catch(RemoteException e){
			// The stack trace is printed, and the cached delegate is dropped so a retry looks the
			// service up again instead of reusing the reference that failed.
			e.printStackTrace();
			notifyDelegateFailed(diMeCallContext.getServiceId());
			o = e;
		}catch(org.renvorix.core.exception.NoConnectionToServerException e){
			// No delegate was obtained, so there is nothing to drop.
			o = e;
		}finally{
			getEntryPointsCCStrategy.notifyClientSideCallFinished(diMeCallContext);
			
			diMeInterceptionContext.setCurrentPhase(org.renvorix.core.interceptor.InterceptionPhase.AFTER_SERVICE_CALL);
			// Only a reply that arrived supplies a return value; after a skipped or failed call
			// the interceptors see none.
			if (__fromServerSide!=null){
				diMeInterceptionContext.setReturnValue(__fromServerSide.get(0));
			}
			// null after a successful call; otherwise the marker or the caught exception.
			diMeInterceptionContext.setException((Exception)o);
			
			boolean diMeReturnOverriden = false;
			org.renvorix.core.interceptor.InterceptorResponse interceptorResponse;
			for (org.renvorix.core.interceptor.ClientSideRequestInterceptor interceptor : diMeInterceptors){
				interceptorResponse = interceptor.afterServiceCall(diMeCallContext, diMeInterceptionContext);
				switch (interceptorResponse.getCommand()){
					// A throw from finally replaces whatever the try block was returning or
					// throwing.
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
					// A return from finally discards any pending return or exception, so a failed
					// attempt ends here without reaching the failing strategy.
					case RETURN:{
						return (java.util.List)interceptorResponse.getReturnValue();
					}
					case CONTINUE:{
						//no operation
						break;
					}
					// The flag is read only if the attempt did not already return from the try
					// block, so after a successful call it has no effect.
					case ABORT_AND_FAIL:{
						abortAndFail = true;
						break;
					}
					case RETURN_AND_FAIL:{
						// The strategy is told of the failure, but its decision is discarded, so
						// no retry follows from here.
						getEntryPointsFailingStrategy.callFailed(diMeCallContext);
						break;
					}
					// Replaces index 0 of the reply and shows the new value to later interceptors.
					// A skipped or failed call leaves no reply, and then AssertionError is raised.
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
			// Returning from finally makes the overwritten value win over the try's return. For
			// example, the server sends a list of two entry points, an interceptor overwrites it
			// with an empty list, and the caller gets the empty list.
			if (diMeReturnOverriden && __fromServerSide!=null)
				return (java.util.List)__fromServerSide.get(0);
		}
		//process exception, if we are here one of the catch blocks had been executed, abortAndFail or forcedFailure
		if (o!=null || diMeForceFailing || abortAndFail){
			// Reached only when the try block did not return, either because a catch ran or
			// because a before-phase ABORT_AND_FAIL skipped the call.
			org.renvorix.core.failing.FailDecision failDecision = getEntryPointsFailingStrategy.callFailed(diMeCallContext);
			// A non-null target service becomes the context's id for the retry.
			if (failDecision.getTargetService()!=null)
				diMeCallContext.setServiceId(failDecision.getTargetService());
				// RETRY recurses as long as the strategy keeps answering it. With RETRYONCE, a
				// first attempt has count 0, so the count is raised to 1 and the call is retried.
				// If that attempt fails too, isFirstCall is false, the switch breaks and the
				// exception is thrown. FAIL matches no case and falls through to the throw.
				switch(failDecision.getReaction()){
					case RETRY: return getEntryPoints(diMeCallContext.increaseCallCount());
					case RETRYONCE:{if (diMeCallContext.isFirstCall())return getEntryPoints(diMeCallContext.increaseCallCount());break;}
				}
		}
		// Both ways of getting here, a caught exception or a before-phase ABORT_AND_FAIL, set o,
		// so a null o means that rule was broken.
		if (o == null)throw new AssertionError("Exception must have been thrown before, but it wasn't, framework error!");
		// mapException turns the failure into an unchecked RenvorixRuntimeException, since only
		// APIException is declared.
		throw mapException((Exception)o);
    }

	
	/**
	 * Follows the same steps as getEntryPoints; the difference is an Integer result that is
	 * unboxed to int.
	 */
	@Override
	public int getNowRunningCount() throws net.landeza.anoplass.api.APIException{
		return getNowRunningCount((org.renvorix.core.ClientSideCallContext)null);
    }
	
	private int getNowRunningCount(org.renvorix.core.ClientSideCallContext diMeCallContext) throws net.landeza.anoplass.api.APIException{
		//presetting serviceId in case NoConnectionToServerException happens
		java.util.List __fromServerSide = null;
		Object o = null;
	    boolean diMeForceFailing = false;
	    boolean abortAndFail = false;
		if (diMeCallContext==null)
			diMeCallContext=new org.renvorix.core.ClientSideCallContext("getNowRunningCount");

		if (discoveryMode==org.renvorix.core.DiscoveryMode.MANUAL)
			diMeCallContext.setServiceId(manuallySetDescriptor.getServiceId());

		if (discoveryMode==org.renvorix.core.DiscoveryMode.AUTO && diMeCallContext.getServiceId()==null)
			diMeCallContext.setServiceId(NowRunningAPIConstants.getServiceId());


		final HashMap __transportableCallContext = diMeCallContext.getTransportableCallContext();
		
		final List<org.renvorix.core.interceptor.ClientSideRequestInterceptor> diMeInterceptors = org.renvorix.core.interceptor.InterceptorRegistry.getInstance().getClientSideRequestInterceptors();
		
		final org.renvorix.core.interceptor.InterceptionContext diMeInterceptionContext = new org.renvorix.core.interceptor.InterceptionContext();
		
		getNowRunningCountCCStrategy.notifyClientSideCallStarted(diMeCallContext);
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
						if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException){
							throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
						}
						//if one tries to throw checked exception from interceptor in not supported.
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					}
					case RETURN:{
						// The value is cast to Integer and unboxed, so a null value throws
						// NullPointerException and a value of another type throws
						// ClassCastException.
						return (Integer)interceptorResponse.getReturnValue();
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
				// If the server counts one running call for one entry point and two for another,
				// index 0 holds Integer 3, which is unboxed on return.
				__fromServerSide = getDelegate(diMeCallContext.getServiceId()).getNowRunningCount(__transportableCallContext);
				//update transportable call context with results from server side.
				__transportableCallContext.putAll((java.util.HashMap)__fromServerSide.get(1));
				return (Integer)__fromServerSide.get(0);
			}
		}catch(RemoteException e){
			e.printStackTrace();
			notifyDelegateFailed(diMeCallContext.getServiceId());
			o = e;
		}catch(org.renvorix.core.exception.NoConnectionToServerException e){
			o = e;
		}finally{
			getNowRunningCountCCStrategy.notifyClientSideCallFinished(diMeCallContext);
			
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
						// This value is unboxed too, and returning it from finally discards a
						// pending failure.
						return (Integer)interceptorResponse.getReturnValue();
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
						getNowRunningCountFailingStrategy.callFailed(diMeCallContext);
						break;
					}
					case OVERWRITE_RETURN_AND_CONTINUE:{
						if (__fromServerSide==null)//if method doesn't return anything or returns null.
							throw new AssertionError("Incorrect use of interceptor, there is no return value in this method or it is null");
						// Overwriting with a value that is not an Integer passes here but fails at
						// the cast below with ClassCastException.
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
				return (Integer)__fromServerSide.get(0);
		}
		//process exception, if we are here one of the catch blocks had been executed, abortAndFail or forcedFailure
		if (o!=null || diMeForceFailing || abortAndFail){
			// With the default strategy and a registry that stays unreachable, this runs twice. On
			// the first attempt the call is retried; on the retry the
			// NoConnectionToServerException is mapped and thrown.
			org.renvorix.core.failing.FailDecision failDecision = getNowRunningCountFailingStrategy.callFailed(diMeCallContext);
			if (failDecision.getTargetService()!=null)
				diMeCallContext.setServiceId(failDecision.getTargetService());
				switch(failDecision.getReaction()){
					case RETRY: return getNowRunningCount(diMeCallContext.increaseCallCount());
					case RETRYONCE:{if (diMeCallContext.isFirstCall())return getNowRunningCount(diMeCallContext.increaseCallCount());break;}
				}
		}
		if (o == null)throw new AssertionError("Exception must have been thrown before, but it wasn't, framework error!");
		throw mapException((Exception)o);
    }

	
	/**
	 * Both arguments travel in the parameter list, so interceptors can read or replace them before
	 * the call.
	 */
	@Override
	public void removePastMeasurement(String producerId, String measurementPosition) throws net.landeza.anoplass.api.APIException{
		removePastMeasurement(producerId, measurementPosition, (org.renvorix.core.ClientSideCallContext)null);
    }
	
	private void removePastMeasurement(String producerId, String measurementPosition, org.renvorix.core.ClientSideCallContext diMeCallContext) throws net.landeza.anoplass.api.APIException{
		//presetting serviceId in case NoConnectionToServerException happens
		java.util.List __fromServerSide = null;
		Object o = null;
	    boolean diMeForceFailing = false;
	    boolean abortAndFail = false;
		if (diMeCallContext==null)
			diMeCallContext=new org.renvorix.core.ClientSideCallContext("removePastMeasurement");

		if (discoveryMode==org.renvorix.core.DiscoveryMode.MANUAL)
			diMeCallContext.setServiceId(manuallySetDescriptor.getServiceId());

		if (discoveryMode==org.renvorix.core.DiscoveryMode.AUTO && diMeCallContext.getServiceId()==null)
			diMeCallContext.setServiceId(NowRunningAPIConstants.getServiceId());


		final HashMap __transportableCallContext = diMeCallContext.getTransportableCallContext();
		
		final List<org.renvorix.core.interceptor.ClientSideRequestInterceptor> diMeInterceptors = org.renvorix.core.interceptor.InterceptorRegistry.getInstance().getClientSideRequestInterceptors();
		
		final org.renvorix.core.interceptor.InterceptionContext diMeInterceptionContext = new org.renvorix.core.interceptor.InterceptionContext();
		
		removePastMeasurementCCStrategy_javalangStringproducerId_javalangStringmeasurementPosition.notifyClientSideCallStarted(diMeCallContext);
		try{
			//generated parameters begin
			final java.util.ArrayList<Object> diMeParameters = new java.util.ArrayList<Object>();
			// Index 0 is producerId and index 1 is measurementPosition; the reads after the before
			// phase depend on this order.
			diMeParameters.add(producerId);
			diMeParameters.add(measurementPosition);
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
						// There is nothing to return, so the removal is skipped and the call
						// counts as done.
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
			
			//interceptors may have replaced the parameters
			producerId = (String)diMeParameters.get(0);
			// The retry below passes these reassigned values, so a replacement made by an
			// interceptor also holds for the next attempt, which builds its own list from them.
			measurementPosition = (String)diMeParameters.get(1);
			if (!abortAndFail){
				// A failure reported by the server, such as an unknown producer id or position,
				// arrives as an APIException, reaches the caller and is not retried.
				__fromServerSide = getDelegate(diMeCallContext.getServiceId()).removePastMeasurement(producerId, measurementPosition, __transportableCallContext);
				//update transportable call context with results from server side.
				__transportableCallContext.putAll((java.util.HashMap)__fromServerSide.get(1));
				// Index 0 of the reply is not used as a result here, though the after interceptors
				// see it as the return value.
				return;
			}
		}catch(RemoteException e){
			e.printStackTrace();
			notifyDelegateFailed(diMeCallContext.getServiceId());
			o = e;
		}catch(org.renvorix.core.exception.NoConnectionToServerException e){
			o = e;
		}finally{
			removePastMeasurementCCStrategy_javalangStringproducerId_javalangStringmeasurementPosition.notifyClientSideCallFinished(diMeCallContext);
			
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
						removePastMeasurementFailingStrategy_javalangStringproducerId_javalangStringmeasurementPosition.callFailed(diMeCallContext);
						break;
					}
					// This phase has no OVERWRITE_RETURN_AND_CONTINUE case, since the method
					// returns nothing, so that command also reaches this branch and throws.
					default:{
						//this may happen if somebody adds new command to enum. In this case either use of new command will have no effects or default behaviour.
						throw new IllegalStateException("Unsupported or unexpected command from interceptor "+interceptorResponse.getCommand()+" in phase:"+diMeInterceptionContext.getCurrentPhase());
					}
				}
			}
		}
		//process exception, if we are here one of the catch blocks had been executed, abortAndFail or forcedFailure
		if (o!=null || diMeForceFailing || abortAndFail){
			org.renvorix.core.failing.FailDecision failDecision = removePastMeasurementFailingStrategy_javalangStringproducerId_javalangStringmeasurementPosition.callFailed(diMeCallContext);
			if (failDecision.getTargetService()!=null)
				diMeCallContext.setServiceId(failDecision.getTargetService());
				switch(failDecision.getReaction()){
					// Unlike the value-returning methods, the retry runs for its effect and then
					// returns; its exceptions pass straight out.
					case RETRY:{removePastMeasurement(producerId, measurementPosition, diMeCallContext.increaseCallCount());return;}
					// Example: the first attempt fails with RemoteException at count 0, so the
					// call is retried at count 1. If that retry throws, its exception propagates
					// from the recursive call, and this frame never reaches the throw below.
					case RETRYONCE:{if (diMeCallContext.isFirstCall()){removePastMeasurement(producerId, measurementPosition, diMeCallContext.increaseCallCount());return;}break;}
				}
		}
		if (o == null)throw new AssertionError("Exception must have been thrown before, but it wasn't, framework error!");
		throw mapException((Exception)o);
    }

	
	/**
	 * Forwards init to the remote service in the same way as any other call, failure handling
	 * included.
	 */
	@Override
	public void init() throws net.landeza.anoplass.api.APIInitException{
		init((org.renvorix.core.ClientSideCallContext)null);
    }
	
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
			diMeCallContext.setServiceId(NowRunningAPIConstants.getServiceId());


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
						// init declares APIInitException, so only that subclass is thrown as a
						// checked exception. A plain APIException from an interceptor is wrapped
						// in a RuntimeException.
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
				// An APIInitException from the server reaches the caller without a retry.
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
					default:{
						//this may happen if somebody adds new command to enum. In this case either use of new command will have no effects or default behaviour.
						throw new IllegalStateException("Unsupported or unexpected command from interceptor "+interceptorResponse.getCommand()+" in phase:"+diMeInterceptionContext.getCurrentPhase());
					}
				}
			}
		}
		//process exception, if we are here one of the catch blocks had been executed, abortAndFail or forcedFailure
		if (o!=null || diMeForceFailing || abortAndFail){
			org.renvorix.core.failing.FailDecision failDecision = initFailingStrategy.callFailed(diMeCallContext);
			if (failDecision.getTargetService()!=null)
				diMeCallContext.setServiceId(failDecision.getTargetService());
				switch(failDecision.getReaction()){
					// A retry of init runs the whole sequence again, before interceptors included,
					// with the count already raised.
					case RETRY:{init(diMeCallContext.increaseCallCount());return;}
					case RETRYONCE:{if (diMeCallContext.isFirstCall()){init(diMeCallContext.increaseCallCount());return;}break;}
				}
		}
		if (o == null)throw new AssertionError("Exception must have been thrown before, but it wasn't, framework error!");
		throw mapException((Exception)o);
    }

	
	/**
	 * deInit declares no checked exception, so every failure reaches the caller unchecked.
	 */
	@Override
	public void deInit(){
		deInit((org.renvorix.core.ClientSideCallContext)null);
    }
	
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
			diMeCallContext.setServiceId(NowRunningAPIConstants.getServiceId());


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
						// A checked exception from an interceptor, APIException included, can
						// leave only as the cause of a RuntimeException.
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
				// Since this method declares no checked exceptions, the delegate's deInit can
				// raise only RemoteException or unchecked exceptions, and the catch below handles
				// RemoteException.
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
					case RETRY:{deInit(diMeCallContext.increaseCallCount());return;}
					case RETRYONCE:{if (diMeCallContext.isFirstCall()){deInit(diMeCallContext.increaseCallCount());return;}break;}
				}
		}
		if (o == null)throw new AssertionError("Exception must have been thrown before, but it wasn't, framework error!");
		throw mapException((Exception)o);
    }
	
	/**
	 * In MANUAL mode the single reference is cleared, so getDelegate looks it up again from the
	 * descriptor. In AUTO mode only the failed id's entry is removed, other cached ids stay, and a
	 * null id removes nothing.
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
	 * The fallback when no id is given or the stub is in MANUAL mode. A MANUAL reference cleared
	 * after a failure is looked up again here, on demand.
	 */
	private RemoteNowRunningAPI getDelegate() throws org.renvorix.core.exception.NoConnectionToServerException{
		if (discoveryMode==org.renvorix.core.DiscoveryMode.MANUAL){
			if (manuallySetTarget!=null)
				return manuallySetTarget;
			manuallySetTarget = lookup(manuallySetDescriptor);
			return manuallySetTarget;
		} 
		// An AUTO stub without an id falls back to the id from NowRunningAPIConstants.
		return getDelegate(NowRunningAPIConstants.getServiceId());
	}

	/**
	 * In MANUAL mode the given id is ignored and the descriptor's reference is used.
	 */
	private RemoteNowRunningAPI getDelegate(String serviceId) throws org.renvorix.core.exception.NoConnectionToServerException{
		// this is a fallback, if servceId is not set
		if (serviceId == null || discoveryMode == org.renvorix.core.DiscoveryMode.MANUAL)
			return getDelegate();

		// A cache hit returns without contacting the registry.
		RemoteNowRunningAPI delegate = delegates.get(serviceId);
		if (delegate == null) {
			try {
				delegate = lookup(serviceId);
				// Two threads can both miss the cache and both look up. putIfAbsent keeps the
				// first reference stored, and the later thread uses that one and drops its own.
				RemoteNowRunningAPI existingDelegate = delegates.putIfAbsent(serviceId, delegate);
				if (existingDelegate != null)
					delegate = existingDelegate;

			} catch (Exception e) {
				// Every lookup failure, including a RuntimeException from resolve or a
				// ClassCastException from the cast, becomes a NoConnectionToServerException whose
				// message names the registry. With default settings, for example, it ends in "at
				// registry localhost:1099".
				throw new org.renvorix.core.exception.NoConnectionToServerException("Couldn't lookup delegate because: " + e.getMessage() + " at " + org.renvorix.core.RegistryUtil.describeRegistry(), e);
			}
		}
		return delegate;
	}
	
	private RemoteNowRunningAPI lookup(String serviceId) throws org.renvorix.core.exception.NoConnectionToServerException{
		// The descriptor names only the protocol and the id. resolve adds a host and port read
		// from the settings at that moment, so a change to them takes effect on the next lookup.
		org.renvorix.core.ServiceDescriptor toLookup = new org.renvorix.core.ServiceDescriptor(org.renvorix.core.ServiceDescriptor.Protocol.RMI, serviceId);
		org.renvorix.core.ServiceDescriptor targetService = org.renvorix.core.RegistryUtil.resolve(toLookup);
		if (targetService==null)
			throw new RuntimeException("Can't resolve host for an instance of "+NowRunningAPIConstants.getServiceId());
		
		Registry registry = null;
		try{
			// getRegistry builds a local reference without contacting the host, so an unreachable
			// registry shows up as a RemoteException from registry.lookup, not here.
			registry = LocateRegistry.getRegistry(targetService.getHost(), targetService.getPort());
		}catch(Exception e){
			System.err.println("lookup - couldn't obtain rmi registry on "+targetService+", aborting lookup");
			e.printStackTrace();
			throw new org.renvorix.core.exception.NoConnectionToServerException("Can't resolve rmi registry for an instance of "+NowRunningAPIConstants.getServiceId());
		}
		
		try{
			// The cast fails with ClassCastException if an object of another type is bound under
			// the id.
			return (RemoteNowRunningAPI)registry.lookup(serviceId);
		}catch(RemoteException e){
			// An unreachable registry and an unbound id both surface as
			// NoConnectionToServerException, with the cause kept.
			throw new org.renvorix.core.exception.NoConnectionToServerException("Can't lookup service in the target rmi registry for an instance of "+serviceId, e);
		}catch(NotBoundException e){
			throw new org.renvorix.core.exception.NoConnectionToServerException("Can't lookup service in the target rmi registry for an instance of "+serviceId, e);
		}
	}
	
	/**
	 * Used in MANUAL mode. The host and port come from the descriptor as given, so it must carry
	 * them, and its service id is looked up in that registry.
	 */
	private RemoteNowRunningAPI lookup(org.renvorix.core.ServiceDescriptor serviceDescriptor) throws org.renvorix.core.exception.NoConnectionToServerException{
		Registry registry = null;
		try{
			registry = LocateRegistry.getRegistry(serviceDescriptor.getHost(), serviceDescriptor.getPort());
		}catch(Exception e){
			System.err.println("lookup - couldn't obtain rmi registry on "+serviceDescriptor+", aborting lookup");
			e.printStackTrace();
			throw new org.renvorix.core.exception.NoConnectionToServerException("Can't resolve rmi registry for "+serviceDescriptor);
		}
		
		try{
			return (RemoteNowRunningAPI)registry.lookup(serviceDescriptor.getServiceId());
		}catch(RemoteException e){
			throw new org.renvorix.core.exception.NoConnectionToServerException("Can't lookup service in the target rmi registry for an instance of "+serviceDescriptor, e);
		}catch(NotBoundException e){
			throw new org.renvorix.core.exception.NoConnectionToServerException("Can't lookup service in the target rmi registry for an instance of "+serviceDescriptor, e);
		}
	}

	/**
	 * Example: a NoConnectionToServerException with message "Can't lookup service..." becomes a
	 * ServiceUnavailableException reading "Unexpected exception: Can't lookup service..." followed
	 * by that exception's class name, with the original kept as the cause.
	 */
	private org.renvorix.core.exception.RenvorixRuntimeException mapException(Exception in){
		// A ServiceUnavailableException is already a RenvorixRuntimeException and is returned
		// unchanged.
		if (in instanceof org.renvorix.core.exception.RenvorixRuntimeException)
			return (org.renvorix.core.exception.RenvorixRuntimeException)in;
		// Only a RemoteException gets the rmi failure message.
		if (in instanceof RemoteException){
			return new org.renvorix.core.exception.ServiceUnavailableException("Service unavailable due to rmi failure: "+in.getMessage(), in);
		}
		
		// Everything else, including NoConnectionToServerException and the
		// FailedByInterceptorException marker, is wrapped with its class name in the message.
		return new org.renvorix.core.exception.ServiceUnavailableException("Unexpected exception: " + in.getMessage()+" "+in.getClass().getName(), in);
	}
	
}
