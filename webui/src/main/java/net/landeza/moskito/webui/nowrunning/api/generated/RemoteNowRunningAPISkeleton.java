/*
 * Receives remote calls for the now-running API on the server side and forwards each one to a
 * wrapped NowRunningAPI implementation. Every method follows the same path: build a
 * ServerSideCallContext with method name, service id and parameters, let each registered
 * interceptor act before the servant call, notify the method's concurrency strategy, call the
 * implementation, then let the interceptors act again afterwards. Every list returned holds two
 * elements: slot 0 is the result (VoidMarker.VOID for void methods, or a value supplied by an
 * interceptor) and slot 1 is the transportable call context. Each call also stamps lastAccess,
 * which together with created is exposed through the two timestamp getters.
 */
package net.landeza.moskito.webui.nowrunning.api.generated;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.landeza.anoplass.api.APIException;
import net.landeza.anoplass.api.APIInitException;
import net.landeza.moskito.webui.nowrunning.api.NowRunningAPI;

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
 * The skeleton version of the interface NowRunningAPI.
 */
@SuppressWarnings({"unchecked"})
public class RemoteNowRunningAPISkeleton implements RemoteNowRunningAPI {

	// Used only in the catch blocks, to report server-side exceptions when Verbosity enables it.
	private static Logger log = LoggerFactory.getLogger(RemoteNowRunningAPISkeleton.class);
    
    // The servant every call is forwarded to once the before-phase interceptors let it through; it
    // can be null through the no-argument constructor.
    private NowRunningAPI implementation;
	// Milliseconds since the epoch, stamped first thing in each remote method, so calls that an
	// interceptor aborts or answers early still count as an access; it stays 0 until the first
	// call.
	private long lastAccess;
	
	// Set once in the constructor and never changed afterwards.
	private long created;
	// Fetched once per skeleton instance by the field initializer; the five per-method fields
	// below all start as this same object, so every method notifies one shared strategy.
	private ConcurrencyControlStrategy clazzWideCCStrategy = Defaults.getDefaultConcurrencyControlStrategy();
	private ConcurrencyControlStrategy getEntryPointsCCStrategy = clazzWideCCStrategy;
	private ConcurrencyControlStrategy getNowRunningCountCCStrategy = clazzWideCCStrategy;
	private ConcurrencyControlStrategy removePastMeasurementCCStrategy_javalangStringproducerId_javalangStringmeasurementPosition = clazzWideCCStrategy;
	private ConcurrencyControlStrategy initCCStrategy = clazzWideCCStrategy;
	private ConcurrencyControlStrategy deInitCCStrategy = clazzWideCCStrategy;
	/**
     * Creates a new RemoteNowRunningAPISkeleton without an implementation; the field implementation stays null.
     */
    public RemoteNowRunningAPISkeleton(){
      // Without an implementation, any call that gets past the before-phase interceptors throws
      // NullPointerException at the servant call.
      this(null);
    }
    
    /**
     * Creates a new RemoteNowRunningAPISkeleton. 
     * @param anImplementation the implementation of NowRunningAPI.
     */
    public RemoteNowRunningAPISkeleton(NowRunningAPI anImplementation){
      created = System.currentTimeMillis();
      implementation = anImplementation;
      
    }
    
    @Override public List getEntryPoints(Map<?, ?> __transportableCallContext) throws APIException{
        this.lastAccess = System.currentTimeMillis();
    	ArrayList __return;
        // The method name goes into the context so interceptors and the concurrency strategy can
        // tell the operations apart; the incoming map is cast to a raw Map to fit the constructor.
        ServerSideCallContext diMeCallContext = new ServerSideCallContext("getEntryPoints", (Map)__transportableCallContext);
        	diMeCallContext.setServiceId(NowRunningAPIConstants.getServiceId());
        // The list stays empty because this operation has no arguments; interceptors read it
        // through the call context.
        ArrayList<Object> diMeParameters = new ArrayList<Object>();
        diMeCallContext.setParameters(diMeParameters);
    	InterceptionContext diMeInterceptionContext = new InterceptionContext();
        // Fetched once per call, and the same list is walked for both phases, so the before and
        // after phases see the same interceptors in the same order.
        List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
        __return = new ArrayList();
        // The phase is set before the loop so interceptors can tell from the interception context
        // which side of the servant call they run on.
        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
        InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
	        // The switch has no default, so a command other than these three leaves the reply
	        // untouched and the loop moves on to the next interceptor.
	        switch (interceptorResponse.getCommand()){
	    		case ABORT:
					// RuntimeException and APIException are rethrown as they are; any other
					// exception is wrapped, since this method declares no other checked type. The
					// throw happens before the strategy is notified, so no started or finished
					// notification is sent.
					if (interceptorResponse.getException() instanceof java.lang.RuntimeException)
						throw (java.lang.RuntimeException) interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException) interceptorResponse.getException();
					throw new java.lang.RuntimeException("Interceptor exception", interceptorResponse.getException());
    			case RETURN:
        			 // A before-phase RETURN answers the call at once: the servant never runs,
        			 // later interceptors are skipped and the strategy is not notified. For
        			 // example, if the first of two interceptors returns X, the reply is [X,
        			 // context].
        			 __return.add(interceptorResponse.getReturnValue());
        			 diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
        			 __return.add(diMeCallContext.getTransportableCallContext());
        			 return __return;
				case OVERWRITE_RETURN_AND_CONTINUE:
        			 // No reply exists before the servant runs: the servant's result will fill slot 0.
        			 diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
        			 // The value is visible to later interceptors only through the interception
        			 // context, and the servant's result replaces it there at the next step.
        			 continue;
			}
		}//end interceptor preprocess
        // Notified only after the before phase, so calls answered or aborted there never reach the
        // strategy; the finally block below pairs this with the finished notification whatever is
        // thrown later.
        getEntryPointsCCStrategy.notifyServerSideCallStarted(diMeCallContext);
        try{
        // The inner try only logs and rethrows APIException; the outer try exists for the finally
        // block, which must run for any throwable.
        try{
        	List result_getEntryPoints_0 = implementation.getEntryPoints();
        
        __return.add(result_getEntryPoints_0);
        diMeInterceptionContext.setReturnValue(result_getEntryPoints_0);
        
        // The context is read after the servant returns, so slot 1 carries it as it stands at that
        // point.
        __return.add(diMeCallContext.getTransportableCallContext());
        // Switching the phase lets afterServantCall see AFTER_SERVANT_CALL together with the
        // servant's result already in the interception context.
        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
        InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
	        // Here RETURN and OVERWRITE_RETURN_AND_CONTINUE do the same thing: they replace slot 0
	        // and continue, so the last interceptor to set a value wins. If A sets 1 and then B
	        // sets 2, slot 0 ends up as 2.
	        switch (interceptorResponse.getCommand()){
	    		case ABORT:
					// An abort here comes after the servant has already run, so its effects stay.
					// An APIException thrown here is caught and logged by the handler below,
					// unlike one from the before phase.
					if (interceptorResponse.getException() instanceof java.lang.RuntimeException)
						throw (java.lang.RuntimeException) interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException) interceptorResponse.getException();
					throw new java.lang.RuntimeException("Interceptor exception", interceptorResponse.getException());
    			case RETURN:
        			 __return.set(0, interceptorResponse.getReturnValue());
        			 diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
        			 continue;
				case OVERWRITE_RETURN_AND_CONTINUE:
        			 __return.set(0, interceptorResponse.getReturnValue());
        			 diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
        			 continue;
			}
		}//end interceptor postprocess
        } catch (APIException e){
        	// Logging depends on the Verbosity switch; the exception is rethrown unchanged either
        	// way, so the caller sees the original.
        	if (Verbosity.logServerSideExceptions())
				log.error("getEntryPoints()", e);
			throw e;
        }
        }
        finally{
        getEntryPointsCCStrategy.notifyServerSideCallFinished(diMeCallContext);
        }
        // Two elements by now: slot 0 holds the result, possibly replaced by an after-phase
        // interceptor, and slot 1 holds the call context.
        return __return;
    }
    
    @Override public List getNowRunningCount(Map<?, ?> __transportableCallContext) throws APIException{
        this.lastAccess = System.currentTimeMillis();
    	ArrayList __return;
        // The name "getNowRunningCount" is what interceptors and the strategy see for this
        // operation.
        ServerSideCallContext diMeCallContext = new ServerSideCallContext("getNowRunningCount", (Map)__transportableCallContext);
        	diMeCallContext.setServiceId(NowRunningAPIConstants.getServiceId());
        ArrayList<Object> diMeParameters = new ArrayList<Object>();
        diMeCallContext.setParameters(diMeParameters);
    	InterceptionContext diMeInterceptionContext = new InterceptionContext();
        List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
        __return = new ArrayList();
        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
        InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
	        switch (interceptorResponse.getCommand()){
	    		case ABORT:
					if (interceptorResponse.getException() instanceof java.lang.RuntimeException)
						throw (java.lang.RuntimeException) interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException) interceptorResponse.getException();
					throw new java.lang.RuntimeException("Interceptor exception", interceptorResponse.getException());
    			case RETURN:
        			 __return.add(interceptorResponse.getReturnValue());
        			 diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
        			 __return.add(diMeCallContext.getTransportableCallContext());
        			 return __return;
				case OVERWRITE_RETURN_AND_CONTINUE:
        			 // No reply exists before the servant runs: the servant's result will fill slot 0.
        			 diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
        			 continue;
			}
		}//end interceptor preprocess
        getNowRunningCountCCStrategy.notifyServerSideCallStarted(diMeCallContext);
        try{
        try{
        	// The count is a primitive int; adding it to the list boxes it, so a count of 3 gives
        	// a reply of [Integer 3, context].
        	int result_getNowRunningCount_0 = implementation.getNowRunningCount();
        
        __return.add(result_getNowRunningCount_0);
        diMeInterceptionContext.setReturnValue(result_getNowRunningCount_0);
        
        __return.add(diMeCallContext.getTransportableCallContext());
        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
        InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
	        switch (interceptorResponse.getCommand()){
	    		case ABORT:
					if (interceptorResponse.getException() instanceof java.lang.RuntimeException)
						throw (java.lang.RuntimeException) interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException) interceptorResponse.getException();
					throw new java.lang.RuntimeException("Interceptor exception", interceptorResponse.getException());
    			case RETURN:
        			 // set(0, ...) accepts any object, so an after-phase interceptor can put a
        			 // value in slot 0 that is not an Integer.
        			 __return.set(0, interceptorResponse.getReturnValue());
        			 diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
        			 continue;
				case OVERWRITE_RETURN_AND_CONTINUE:
        			 __return.set(0, interceptorResponse.getReturnValue());
        			 diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
        			 continue;
			}
		}//end interceptor postprocess
        } catch (APIException e){
        	if (Verbosity.logServerSideExceptions())
				log.error("getNowRunningCount()", e);
			throw e;
        }
        }
        finally{
        getNowRunningCountCCStrategy.notifyServerSideCallFinished(diMeCallContext);
        }
        return __return;
    }
    
    @Override public List removePastMeasurement(String producerId, String measurementPosition, Map<?, ?> __transportableCallContext) throws APIException{
        this.lastAccess = System.currentTimeMillis();
    	ArrayList __return;
        ServerSideCallContext diMeCallContext = new ServerSideCallContext("removePastMeasurement", (Map)__transportableCallContext);
        	diMeCallContext.setServiceId(NowRunningAPIConstants.getServiceId());
        ArrayList<Object> diMeParameters = new ArrayList<Object>();
        // The arguments are added in declared order, so interceptors find producerId at index 0
        // and measurementPosition at index 1; null values are added unchanged.
        diMeParameters.add(producerId);
        diMeParameters.add(measurementPosition);
        diMeCallContext.setParameters(diMeParameters);
    	InterceptionContext diMeInterceptionContext = new InterceptionContext();
        List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
        __return = new ArrayList();
        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
        InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
	        switch (interceptorResponse.getCommand()){
	    		case ABORT:
					if (interceptorResponse.getException() instanceof java.lang.RuntimeException)
						throw (java.lang.RuntimeException) interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException) interceptorResponse.getException();
					throw new java.lang.RuntimeException("Interceptor exception", interceptorResponse.getException());
    			case RETURN:
        			 __return.add(interceptorResponse.getReturnValue());
        			 diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
        			 __return.add(diMeCallContext.getTransportableCallContext());
        			 return __return;
				case OVERWRITE_RETURN_AND_CONTINUE:
        			 // No reply exists before the servant runs: the servant's result will fill slot 0.
        			 diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
        			 continue;
			}
		}//end interceptor preprocess
        // This long field is this method's own strategy reference, which starts out as the
        // class-wide default.
        removePastMeasurementCCStrategy_javalangStringproducerId_javalangStringmeasurementPosition.notifyServerSideCallStarted(diMeCallContext);
        try{
        try{
        	// The servant gets the local arguments, not the parameter list, so an interceptor that
        	// edits the list in the call context does not change what is passed here.
        	implementation.removePastMeasurement(producerId,measurementPosition);
        
        // There is no result, so VoidMarker.VOID fills slot 0 to keep the reply in the same
        // two-element shape.
        __return.add(VoidMarker.VOID);
        
        __return.add(diMeCallContext.getTransportableCallContext());
        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
        InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
	        switch (interceptorResponse.getCommand()){
	    		case ABORT:
					if (interceptorResponse.getException() instanceof java.lang.RuntimeException)
						throw (java.lang.RuntimeException) interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIException)
						throw (APIException) interceptorResponse.getException();
					throw new java.lang.RuntimeException("Interceptor exception", interceptorResponse.getException());
    			case RETURN:
        			 __return.set(0, interceptorResponse.getReturnValue());
        			 diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
        			 continue;
				case OVERWRITE_RETURN_AND_CONTINUE:
        			 __return.set(0, interceptorResponse.getReturnValue());
        			 diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
        			 continue;
			}
		}//end interceptor postprocess
        } catch (APIException e){
        	if (Verbosity.logServerSideExceptions())
				log.error("removePastMeasurement()", e);
			throw e;
        }
        }
        finally{
        removePastMeasurementCCStrategy_javalangStringproducerId_javalangStringmeasurementPosition.notifyServerSideCallFinished(diMeCallContext);
        }
        return __return;
    }
    
    @Override public List init(Map<?, ?> __transportableCallContext) throws APIInitException{
        this.lastAccess = System.currentTimeMillis();
    	ArrayList __return;
        ServerSideCallContext diMeCallContext = new ServerSideCallContext("init", (Map)__transportableCallContext);
        	diMeCallContext.setServiceId(NowRunningAPIConstants.getServiceId());
        ArrayList<Object> diMeParameters = new ArrayList<Object>();
        diMeCallContext.setParameters(diMeParameters);
    	InterceptionContext diMeInterceptionContext = new InterceptionContext();
        List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
        __return = new ArrayList();
        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
        InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
	        switch (interceptorResponse.getCommand()){
	    		case ABORT:
					if (interceptorResponse.getException() instanceof java.lang.RuntimeException)
						throw (java.lang.RuntimeException) interceptorResponse.getException();
					// init declares APIInitException instead of APIException, so only that checked
					// type is rethrown as it is; any other non-runtime exception is wrapped.
					if (interceptorResponse.getException() instanceof APIInitException)
						throw (APIInitException) interceptorResponse.getException();
					throw new java.lang.RuntimeException("Interceptor exception", interceptorResponse.getException());
    			case RETURN:
        			 __return.add(interceptorResponse.getReturnValue());
        			 diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
        			 __return.add(diMeCallContext.getTransportableCallContext());
        			 return __return;
				case OVERWRITE_RETURN_AND_CONTINUE:
        			 // No reply exists before the servant runs: the servant's result will fill slot 0.
        			 diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
        			 continue;
			}
		}//end interceptor preprocess
        initCCStrategy.notifyServerSideCallStarted(diMeCallContext);
        try{
        try{
        	// The servant's init runs under the same interceptor and strategy handling as the
        	// other operations.
        	implementation.init();
        
        __return.add(VoidMarker.VOID);
        
        __return.add(diMeCallContext.getTransportableCallContext());
        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
        InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
	        switch (interceptorResponse.getCommand()){
	    		case ABORT:
					if (interceptorResponse.getException() instanceof java.lang.RuntimeException)
						throw (java.lang.RuntimeException) interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof APIInitException)
						throw (APIInitException) interceptorResponse.getException();
					throw new java.lang.RuntimeException("Interceptor exception", interceptorResponse.getException());
    			case RETURN:
        			 __return.set(0, interceptorResponse.getReturnValue());
        			 diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
        			 continue;
				case OVERWRITE_RETURN_AND_CONTINUE:
        			 __return.set(0, interceptorResponse.getReturnValue());
        			 diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
        			 continue;
			}
		}//end interceptor postprocess
        } catch (APIInitException e){
        	if (Verbosity.logServerSideExceptions())
				log.error("init()", e);
			throw e;
        }
        }
        finally{
        initCCStrategy.notifyServerSideCallFinished(diMeCallContext);
        }
        return __return;
    }
    
    // deInit declares no checked exceptions, so in both phases an ABORT rethrows only a
    // RuntimeException as it is and wraps everything else.
    @Override public List deInit(Map<?, ?> __transportableCallContext){
        this.lastAccess = System.currentTimeMillis();
    	ArrayList __return;
        ServerSideCallContext diMeCallContext = new ServerSideCallContext("deInit", (Map)__transportableCallContext);
        	diMeCallContext.setServiceId(NowRunningAPIConstants.getServiceId());
        ArrayList<Object> diMeParameters = new ArrayList<Object>();
        diMeCallContext.setParameters(diMeParameters);
    	InterceptionContext diMeInterceptionContext = new InterceptionContext();
        List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
        __return = new ArrayList();
        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
        InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
	        switch (interceptorResponse.getCommand()){
	    		case ABORT:
					if (interceptorResponse.getException() instanceof java.lang.RuntimeException)
						throw (java.lang.RuntimeException) interceptorResponse.getException();
					throw new java.lang.RuntimeException("Interceptor exception", interceptorResponse.getException());
    			case RETURN:
        			 __return.add(interceptorResponse.getReturnValue());
        			 diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
        			 __return.add(diMeCallContext.getTransportableCallContext());
        			 return __return;
				case OVERWRITE_RETURN_AND_CONTINUE:
        			 // No reply exists before the servant runs: the servant's result will fill slot 0.
        			 diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
        			 continue;
			}
		}//end interceptor preprocess
        deInitCCStrategy.notifyServerSideCallStarted(diMeCallContext);
        // A single try without catch: nothing thrown here is logged, but the finished notification
        // in the finally block still runs.
        try{
        	implementation.deInit();
        
        __return.add(VoidMarker.VOID);
        
        __return.add(diMeCallContext.getTransportableCallContext());
        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
        InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
	        switch (interceptorResponse.getCommand()){
	    		case ABORT:
					if (interceptorResponse.getException() instanceof java.lang.RuntimeException)
						throw (java.lang.RuntimeException) interceptorResponse.getException();
					throw new java.lang.RuntimeException("Interceptor exception", interceptorResponse.getException());
    			case RETURN:
        			 __return.set(0, interceptorResponse.getReturnValue());
        			 diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
        			 continue;
				case OVERWRITE_RETURN_AND_CONTINUE:
        			 __return.set(0, interceptorResponse.getReturnValue());
        			 diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
        			 continue;
			}
		}//end interceptor postprocess
        }
        finally{
        deInitCCStrategy.notifyServerSideCallFinished(diMeCallContext);
        }
        return __return;
    }
    // Milliseconds since the epoch, fixed when the skeleton was constructed.
    public long getCreationTimestamp(){
    	return created;
    }
    
    // Stays 0 until the first remote call on this skeleton, then holds the start time of the
    // latest call.
    public long getLastAccessTimestamp(){
    	return lastAccess;
	}
}
