/*
 * Receives remote AdditionalFunctionalityAPI calls on the server, runs each through the registered
 * server-side request interceptors and forwards it to a wrapped implementation. Each call method
 * stamps lastAccess, builds a ServerSideCallContext with the method name, service id and
 * arguments, runs every beforeServantCall, and invokes the implementation between started and
 * finished notifications on its concurrency strategy. It then runs every afterServantCall. Each
 * returned list has two elements: first the result, VoidMarker.VOID or an interceptor's value,
 * then the call context's transportable form. Before-call interceptors can answer early or abort,
 * and after-call interceptors can replace the result. Two getters expose the creation and
 * last-access times.
 */
package net.landeza.moskito.webui.shared.api.generated;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.landeza.anoplass.api.APIException;
import net.landeza.anoplass.api.APIInitException;
import net.landeza.moskito.core.config.KillSwitchConfiguration;
import net.landeza.moskito.webui.shared.api.AdditionalFunctionalityAPI;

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
 * Generated server side skeleton for AdditionalFunctionalityAPI.
 *
 * @see RemoteAdditionalFunctionalityAPI
 */
public class RemoteAdditionalFunctionalityAPISkeleton implements RemoteAdditionalFunctionalityAPI {
    /**
     * Logger instance.
     */
    private static Logger log = LoggerFactory.getLogger(RemoteAdditionalFunctionalityAPISkeleton.class);

    /**
     * Implementation.
     */
    private AdditionalFunctionalityAPI implementation;

    /**
     * Timestamp of last access.
     */
    private long lastAccess;
    /**
     * Creation time.
     */
    private long created;

    /**
     * Class wide concurrency control Strategy.
     */
    private ConcurrencyControlStrategy classWideCCStrategy = Defaults.getDefaultConcurrencyControlStrategy();
    /**
     * Concurrency control Strategy for method getPlugins.
     */
    private ConcurrencyControlStrategy getPluginsCCStrategy = classWideCCStrategy;
    /**
     * Concurrency control Strategy for method removePlugin.
     */
    private ConcurrencyControlStrategy removePluginCCStrategy = classWideCCStrategy;
    /**
     * Concurrency control Strategy for method forceIntervalUpdate.
     */
    private ConcurrencyControlStrategy forceIntervalUpdateCCStrategy = classWideCCStrategy;
    /**
     * Concurrency control Strategy for method getMBeans.
     */
    private ConcurrencyControlStrategy getMBeansCCStrategy = classWideCCStrategy;
    /**
     * Concurrency control Strategy for method getIntervalInfos.
     */
    private ConcurrencyControlStrategy getIntervalInfosCCStrategy = classWideCCStrategy;
    /**
     * Concurrency control Strategy for method getConfigurationAsString.
     */
    private ConcurrencyControlStrategy getConfigurationAsStringCCStrategy = classWideCCStrategy;
    /**
     * Concurrency control Strategy for method getIntervalUpdateTimestamp.
     */
    private ConcurrencyControlStrategy getIntervalUpdateTimestampCCStrategy = classWideCCStrategy;
    /**
     * Concurrency control Strategy for method getConfiguration.
     */
    private ConcurrencyControlStrategy getConfigurationCCStrategy = classWideCCStrategy;
    /**
     * Concurrency control Strategy for method getActiveErrorCatchers.
     */
    private ConcurrencyControlStrategy getActiveErrorCatchersCCStrategy = classWideCCStrategy;
    /**
     * Concurrency control Strategy for method getCaughtErrorsByExceptionName.
     */
    private ConcurrencyControlStrategy getCaughtErrorsByExceptionNameCCStrategy = classWideCCStrategy;
    /**
     * Concurrency control Strategy for method setKillSwitchConfiguration.
     */
    private ConcurrencyControlStrategy setKillSwitchConfigurationCCStrategy = classWideCCStrategy;
    /**
     * Concurrency control Strategy for method getSystemStatus.
     */
    private ConcurrencyControlStrategy getSystemStatusCCStrategy = classWideCCStrategy;
    /**
     * Concurrency control Strategy for method init.
     */
    private ConcurrencyControlStrategy initCCStrategy = classWideCCStrategy;
    /**
     * Concurrency control Strategy for method deInit.
     */
    private ConcurrencyControlStrategy deInitCCStrategy = classWideCCStrategy;




    /**
     * With no implementation the field stays null, so a call succeeds only if a before-call
     * interceptor answers RETURN. Otherwise invoking the servant throws NullPointerException after
     * the started notification, and the outer finally still sends the finished one.
     */
    public RemoteAdditionalFunctionalityAPISkeleton() {
        // Delegating keeps the creation-time stamping in one constructor.
        this(null);
    }

    /**
     * By the time this body runs, field initializers have already set every per-method strategy to
     * the classWideCCStrategy instance. That works only because classWideCCStrategy is declared
     * above them, since initializers run in declaration order. Nothing in this class reassigns
     * those fields later, so all call methods notify one shared strategy object.
     */
    public RemoteAdditionalFunctionalityAPISkeleton(AdditionalFunctionalityAPI anImplementation) {
        // Milliseconds since the epoch, returned unchanged by getCreationTimestamp. lastAccess is
        // not set here and reads 0 until the first call arrives.
        this.created = System.currentTimeMillis();
        // Held by reference and used by every call method without a null check.
        implementation = anImplementation;
    }

    /**
     * Serves a remote getPlugins request, whose only input is the transportable call context. The
     * implementation's result travels back in slot 0 unless an interceptor replaces it. For
     * example, with no registered interceptors the reply is simply the getPlugins result followed
     * by the transportable context. Every other call method repeats this pipeline and changes only
     * the parameters, servant call, strategy field, log tag and exception types, so a change to
     * one usually needs to be made in all of them.
     */
    @Override
    public List getPlugins(Map <?,?> transportableCallContext) throws APIException  {
        // Stamped before any interceptor runs, so aborted or short-circuited calls also count as
        // access. The field is a plain long written by every call.
        lastAccess = System.currentTimeMillis();
        // The cast is unchecked because generics are erased, so a map holding other key or value
        // types is not rejected here. The method name given here travels in the context that every
        // interceptor and the concurrency strategy receive.
        ServerSideCallContext callContext = new ServerSideCallContext("getPlugins", (Map<String, String>) transportableCallContext);
        // Set before the interceptor list is fetched, so the service id is already in the context
        // when the first beforeServantCall receives it.
        callContext.setServiceId(AdditionalFunctionalityAPIConstants.getServiceId());

        // getPlugins has no arguments, so an empty list is still built and attached to the
        // context.
        ArrayList<Object> parameters = new ArrayList<Object>();
        callContext.setParameters(parameters);

        // One InterceptionContext per call carries the current phase and the current return value
        // from interceptor to interceptor and across both phases.
        InterceptionContext interceptionContext = new InterceptionContext();

        // Fetched from the registry singleton on each call. The same list object drives both
        // loops, so after-call interceptors run in the same order as before-call ones, not
        // reversed.
        List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

        /*
         * Goal of this method is to handle beforeServantCall and afterServantCall.
         * Servant method itself should be inserted in the middle of the interceptor processing and handled depending on response received from
         * interceptor.beforeServantCall method.
         */

        ArrayList returnList = new ArrayList();

        // Set once ahead of the loop, so every beforeServantCall of this call sees
        // BEFORE_SERVANT_CALL.
        interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
        // Runs in list order. A command that has no case in the switch leaves it silently, and the
        // loop moves on to the next interceptor.
        for (ServerSideRequestInterceptor interceptor : interceptors) {
            InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
            switch(interceptorResponse.getCommand()) {
                case ABORT:
                    // ABORT always throws, so it never falls into the next case. RuntimeException
                    // and APIException are rethrown unchanged, and any other value, including
                    // null, becomes the cause of a new RuntimeException. This throw happens before
                    // notifyServerSideCallStarted and outside the logging catch, so the
                    // concurrency strategy hears nothing and nothing is logged.
                    if (interceptorResponse.getException() instanceof RuntimeException)
                        throw (RuntimeException) interceptorResponse.getException();
                    else if (interceptorResponse.getException() instanceof APIException)
                        throw (APIException) interceptorResponse.getException();
                    else
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                case OVERWRITE_RETURN_AND_CONTINUE:
                    // No reply exists before the servant runs: the servant's result will fill slot 0.
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    // break leaves only the switch, so later interceptors still run and receive
                    // the stored value through interceptionContext. For this method the servant's
                    // result replaces that value before the after phase.
                    break;
                // RETURN short-circuits everything that follows: the remaining before-call
                // interceptors, the servant, the after-call interceptors and both concurrency
                // notifications. Example: with interceptors [A, B] where A answers RETURN with
                // value v, B never runs and the caller receives [v, transportable context].
                case RETURN:
                    returnList.add(interceptorResponse.getReturnValue());
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    // A short-circuited reply keeps the same two-slot shape as the normal path,
                    // with the transportable context in slot 1.
                    returnList.add(callContext.getTransportableCallContext());
                    return returnList;
            }
        }

        // The started notification is sent only once the call is certain to reach the servant. Its
        // finished partner sits in the outer finally, so it fires whether the servant succeeds,
        // throws an APIException or a RuntimeException, or an after-call interceptor aborts.
        getPluginsCCStrategy.notifyServerSideCallStarted(callContext);
        // Two nested trys: the inner one only logs APIExceptions, and the outer one guarantees the
        // finished notification on every exit path.
        try {
            try {
                // If this throws, the after-call interceptors are skipped, so they run only after
                // a servant call that returned normally.
                Object servantResult = implementation.getPlugins();
                // Slot 0 must exist before the after-call loop, which overwrites it with set(0,
                // ...) instead of adding.
                returnList.add(servantResult);
                // Overwrites any value a before-call OVERWRITE_RETURN_AND_CONTINUE left in the
                // context, so after-call interceptors see the servant's actual result.
                interceptionContext.setReturnValue(servantResult);
                // Taken from the call context here, before any after-call interceptor runs.
                returnList.add(callContext.getTransportableCallContext());
                // Switched only after the servant has returned and both reply slots are filled.
                interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
                // Unlike the before phase, nothing ends this loop early: RETURN behaves exactly
                // like OVERWRITE_RETURN_AND_CONTINUE, so the last interceptor to supply a value
                // wins. Example: A answers OVERWRITE_RETURN_AND_CONTINUE with x and B answers
                // RETURN with y. Slot 0 goes from the servant result to x, then to y, and y is
                // returned.
                for (ServerSideRequestInterceptor interceptor : interceptors) {
                    InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
                    switch (interceptorResponse.getCommand()) {
                        case ABORT:
                            // Thrown inside the inner try, so an APIException from an after-call
                            // abort is caught below, logged like a servant failure and rethrown.
                            // Runtime exceptions skip that logging. The reply built so far is
                            // dropped.
                            if (interceptorResponse.getException() instanceof RuntimeException)
                                throw (RuntimeException) interceptorResponse.getException();
                            else if (interceptorResponse.getException() instanceof APIException)
                                throw (APIException) interceptorResponse.getException();
                            else
                                throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                        case OVERWRITE_RETURN_AND_CONTINUE:
                        case RETURN:
                            // Works because the list already holds exactly two elements. set
                            // replaces the result without changing the size, so slot 1 stays the
                            // transportable context.
                            returnList.set(0,interceptorResponse.getReturnValue());
                            // Keeps the context in step with slot 0, so the next after-call
                            // interceptor sees the replaced value.
                            interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                            break;
                    }
                }
                // Carries the last replacement value, if any, in slot 0.
                return returnList;
            } catch(APIException e) {
                // Only APIExceptions are logged, and only when the static Verbosity setting asks
                // for it. The same exception object is rethrown either way, so logging does not
                // change what the caller sees.
                if (Verbosity.logServerSideExceptions())
                    log.error("getPlugins()", e);
                throw e;
            }
        } finally{
            // Each started notification for this strategy gets exactly one finished notification,
            // even when the call fails.
            getPluginsCCStrategy.notifyServerSideCallFinished(callContext);
        }
    }

    /**
     * Serves removePlugin with pluginName as the single argument, using the same pipeline as
     * getPlugins. Because the implementation returns nothing, a plain call replies
     * [VoidMarker.VOID, transportable context]. The servant never writes the interception
     * context's return value, so after-call interceptors see whatever the context already held,
     * such as a value stored by a before-call OVERWRITE_RETURN_AND_CONTINUE.
     */
    @Override
    public List removePlugin(String pluginName, Map <?,?> transportableCallContext) throws APIException  {
        // Recorded even if the removal later fails, since it precedes everything else.
        lastAccess = System.currentTimeMillis();
        ServerSideCallContext callContext = new ServerSideCallContext("removePlugin", (Map<String, String>) transportableCallContext);
        callContext.setServiceId(AdditionalFunctionalityAPIConstants.getServiceId());

        ArrayList<Object> parameters = new ArrayList<Object>();
        // Recorded at index 0, matching the declared argument order.
        parameters.add(pluginName);
        callContext.setParameters(parameters);

        InterceptionContext interceptionContext = new InterceptionContext();

        List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

        /*
         * Goal of this method is to handle beforeServantCall and afterServantCall.
         * Servant method itself should be inserted in the middle of the interceptor processing and handled depending on response received from
         * interceptor.beforeServantCall method.
         */

        ArrayList returnList = new ArrayList();

        interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : interceptors) {
            InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
            switch(interceptorResponse.getCommand()) {
                // Same routing as every other call method: RuntimeException and APIException are
                // rethrown as they are, and all else is wrapped. None of it reaches the logging
                // catch.
                case ABORT:
                    if (interceptorResponse.getException() instanceof RuntimeException)
                        throw (RuntimeException) interceptorResponse.getException();
                    else if (interceptorResponse.getException() instanceof APIException)
                        throw (APIException) interceptorResponse.getException();
                    else
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                case OVERWRITE_RETURN_AND_CONTINUE:
                    // No reply exists before the servant runs: the servant's result will fill slot 0.
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                // Answering here means the implementation's removePlugin is never called, and the
                // interceptor's value takes slot 0 in place of VoidMarker.VOID.
                case RETURN:
                    returnList.add(interceptorResponse.getReturnValue());
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    returnList.add(callContext.getTransportableCallContext());
                    return returnList;
            }
        }

        // Notifies removePlugin's own strategy field, which still refers to the shared class-wide
        // instance set at construction.
        removePluginCCStrategy.notifyServerSideCallStarted(callContext);
        try {
            try {
                // The servant receives the method's own pluginName variable, not the entry in the
                // parameter list. An interceptor that changes that list therefore cannot change
                // the argument the implementation gets.
                implementation.removePlugin(pluginName);
                // Stands in for the missing result so the reply keeps its two-element shape.
                returnList.add(VoidMarker.VOID);
                returnList.add(callContext.getTransportableCallContext());
                interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
                for (ServerSideRequestInterceptor interceptor : interceptors) {
                    InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
                    switch (interceptorResponse.getCommand()) {
                        case ABORT:
                            if (interceptorResponse.getException() instanceof RuntimeException)
                                throw (RuntimeException) interceptorResponse.getException();
                            else if (interceptorResponse.getException() instanceof APIException)
                                throw (APIException) interceptorResponse.getException();
                            else
                                throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                        case OVERWRITE_RETURN_AND_CONTINUE:
                        case RETURN:
                            // An after-call interceptor may replace VoidMarker.VOID with any
                            // value, and the caller then receives that value in slot 0.
                            returnList.set(0,interceptorResponse.getReturnValue());
                            interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                            break;
                    }
                }
                return returnList;
            } catch(APIException e) {
                // Logged under the removePlugin() tag when enabled, then rethrown.
                if (Verbosity.logServerSideExceptions())
                    log.error("removePlugin()", e);
                throw e;
            }
        } finally{
            removePluginCCStrategy.notifyServerSideCallFinished(callContext);
        }
    }

    /**
     * Serves forceIntervalUpdate, passing intervalName through to the implementation. Like
     * removePlugin it has no result, so without interceptor replacements the reply is
     * [VoidMarker.VOID, transportable context].
     */
    @Override
    public List forceIntervalUpdate(String intervalName, Map <?,?> transportableCallContext) throws APIException  {
        lastAccess = System.currentTimeMillis();
        ServerSideCallContext callContext = new ServerSideCallContext("forceIntervalUpdate", (Map<String, String>) transportableCallContext);
        callContext.setServiceId(AdditionalFunctionalityAPIConstants.getServiceId());

        ArrayList<Object> parameters = new ArrayList<Object>();
        // The only argument, at index 0 of the list that interceptors receive.
        parameters.add(intervalName);
        callContext.setParameters(parameters);

        InterceptionContext interceptionContext = new InterceptionContext();

        List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

        /*
         * Goal of this method is to handle beforeServantCall and afterServantCall.
         * Servant method itself should be inserted in the middle of the interceptor processing and handled depending on response received from
         * interceptor.beforeServantCall method.
         */

        ArrayList returnList = new ArrayList();

        interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : interceptors) {
            InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
            switch(interceptorResponse.getCommand()) {
                // If a before-call interceptor aborts, the implementation's forceIntervalUpdate is
                // never invoked and the concurrency strategy is not notified.
                case ABORT:
                    if (interceptorResponse.getException() instanceof RuntimeException)
                        throw (RuntimeException) interceptorResponse.getException();
                    else if (interceptorResponse.getException() instanceof APIException)
                        throw (APIException) interceptorResponse.getException();
                    else
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                case OVERWRITE_RETURN_AND_CONTINUE:
                    // No reply exists before the servant runs: the servant's result will fill slot 0.
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                // The implementation's forceIntervalUpdate is skipped when an interceptor answers
                // here.
                case RETURN:
                    returnList.add(interceptorResponse.getReturnValue());
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    returnList.add(callContext.getTransportableCallContext());
                    return returnList;
            }
        }

        // From here on, every exit path passes through the finished notification in the finally
        // below.
        forceIntervalUpdateCCStrategy.notifyServerSideCallStarted(callContext);
        try {
            try {
                // A null intervalName is handed over as it is, since this layer does no
                // validation.
                implementation.forceIntervalUpdate(intervalName);
                // Slot 0 placeholder for a method without a result.
                returnList.add(VoidMarker.VOID);
                returnList.add(callContext.getTransportableCallContext());
                interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
                // Runs only after forceIntervalUpdate has returned normally.
                for (ServerSideRequestInterceptor interceptor : interceptors) {
                    InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
                    switch (interceptorResponse.getCommand()) {
                        case ABORT:
                            if (interceptorResponse.getException() instanceof RuntimeException)
                                throw (RuntimeException) interceptorResponse.getException();
                            else if (interceptorResponse.getException() instanceof APIException)
                                throw (APIException) interceptorResponse.getException();
                            else
                                throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                        case OVERWRITE_RETURN_AND_CONTINUE:
                        case RETURN:
                            returnList.set(0,interceptorResponse.getReturnValue());
                            interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                            break;
                    }
                }
                return returnList;
            } catch(APIException e) {
                // Runtime exceptions from the implementation bypass this catch and are not logged
                // here, though the finally still runs.
                if (Verbosity.logServerSideExceptions())
                    log.error("forceIntervalUpdate()", e);
                throw e;
            }
        } finally{
            forceIntervalUpdateCCStrategy.notifyServerSideCallFinished(callContext);
        }
    }

    /**
     * Serves getMBeans with no arguments. It is built like getPlugins and differs only in the
     * servant method, strategy field and log tag.
     */
    @Override
    public List getMBeans(Map <?,?> transportableCallContext) throws APIException  {
        lastAccess = System.currentTimeMillis();
        ServerSideCallContext callContext = new ServerSideCallContext("getMBeans", (Map<String, String>) transportableCallContext);
        callContext.setServiceId(AdditionalFunctionalityAPIConstants.getServiceId());

        ArrayList<Object> parameters = new ArrayList<Object>();
        // Empty parameter list, still attached to the context.
        callContext.setParameters(parameters);

        InterceptionContext interceptionContext = new InterceptionContext();

        List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

        /*
         * Goal of this method is to handle beforeServantCall and afterServantCall.
         * Servant method itself should be inserted in the middle of the interceptor processing and handled depending on response received from
         * interceptor.beforeServantCall method.
         */

        ArrayList returnList = new ArrayList();

        interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : interceptors) {
            InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
            switch(interceptorResponse.getCommand()) {
                case ABORT:
                    if (interceptorResponse.getException() instanceof RuntimeException)
                        throw (RuntimeException) interceptorResponse.getException();
                    else if (interceptorResponse.getException() instanceof APIException)
                        throw (APIException) interceptorResponse.getException();
                    else
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                case OVERWRITE_RETURN_AND_CONTINUE:
                    // No reply exists before the servant runs: the servant's result will fill slot 0.
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                case RETURN:
                    // The interceptor's value takes the place of the implementation's result in
                    // the reply, and getMBeans on the implementation is not called.
                    returnList.add(interceptorResponse.getReturnValue());
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    returnList.add(callContext.getTransportableCallContext());
                    return returnList;
            }
        }

        // Started notification on getMBeansCCStrategy, paired with the finished one in the finally
        // below.
        getMBeansCCStrategy.notifyServerSideCallStarted(callContext);
        try {
            try {
                // Typed as Object, so after-call interceptors may substitute a value of any type.
                // The caller receives whatever ends up in slot 0.
                Object servantResult = implementation.getMBeans();
                returnList.add(servantResult);
                // Makes the fresh result the value that after-call interceptors read from the
                // context.
                interceptionContext.setReturnValue(servantResult);
                returnList.add(callContext.getTransportableCallContext());
                interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
                for (ServerSideRequestInterceptor interceptor : interceptors) {
                    InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
                    switch (interceptorResponse.getCommand()) {
                        case ABORT:
                            if (interceptorResponse.getException() instanceof RuntimeException)
                                throw (RuntimeException) interceptorResponse.getException();
                            else if (interceptorResponse.getException() instanceof APIException)
                                throw (APIException) interceptorResponse.getException();
                            else
                                throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                        case OVERWRITE_RETURN_AND_CONTINUE:
                        case RETURN:
                            // The replacement leaves slot 1 untouched.
                            returnList.set(0,interceptorResponse.getReturnValue());
                            interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                            break;
                    }
                }
                return returnList;
            } catch(APIException e) {
                if (Verbosity.logServerSideExceptions())
                    log.error("getMBeans()", e);
                throw e;
            }
        } finally{
            getMBeansCCStrategy.notifyServerSideCallFinished(callContext);
        }
    }

    /**
     * Serves getIntervalInfos, which takes no arguments and returns the implementation's result in
     * slot 0 unless an interceptor substitutes another value.
     */
    @Override
    public List getIntervalInfos(Map <?,?> transportableCallContext) throws APIException  {
        lastAccess = System.currentTimeMillis();
        ServerSideCallContext callContext = new ServerSideCallContext("getIntervalInfos", (Map<String, String>) transportableCallContext);
        callContext.setServiceId(AdditionalFunctionalityAPIConstants.getServiceId());

        ArrayList<Object> parameters = new ArrayList<Object>();
        callContext.setParameters(parameters);

        InterceptionContext interceptionContext = new InterceptionContext();

        List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

        /*
         * Goal of this method is to handle beforeServantCall and afterServantCall.
         * Servant method itself should be inserted in the middle of the interceptor processing and handled depending on response received from
         * interceptor.beforeServantCall method.
         */

        ArrayList returnList = new ArrayList();

        // Before phase for getIntervalInfos, where the commands have the same effect as in
        // getPlugins.
        interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : interceptors) {
            InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
            switch(interceptorResponse.getCommand()) {
                case ABORT:
                    if (interceptorResponse.getException() instanceof RuntimeException)
                        throw (RuntimeException) interceptorResponse.getException();
                    else if (interceptorResponse.getException() instanceof APIException)
                        throw (APIException) interceptorResponse.getException();
                    else
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                case OVERWRITE_RETURN_AND_CONTINUE:
                    // No reply exists before the servant runs: the servant's result will fill slot 0.
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                // Ends the call with the interceptor's value without asking the implementation.
                case RETURN:
                    returnList.add(interceptorResponse.getReturnValue());
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    returnList.add(callContext.getTransportableCallContext());
                    return returnList;
            }
        }

        getIntervalInfosCCStrategy.notifyServerSideCallStarted(callContext);
        try {
            try {
                // Exceptions from the implementation skip the after-call loop. An APIException is
                // logged below if enabled.
                Object servantResult = implementation.getIntervalInfos();
                returnList.add(servantResult);
                interceptionContext.setReturnValue(servantResult);
                returnList.add(callContext.getTransportableCallContext());
                interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
                // Both phases walk the same list, so with n interceptors a request that no
                // before-call interceptor ends early makes 2n interceptor calls: n before and n
                // after. For example, 3 interceptors give 6 calls.
                for (ServerSideRequestInterceptor interceptor : interceptors) {
                    InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
                    switch (interceptorResponse.getCommand()) {
                        case ABORT:
                            if (interceptorResponse.getException() instanceof RuntimeException)
                                throw (RuntimeException) interceptorResponse.getException();
                            else if (interceptorResponse.getException() instanceof APIException)
                                throw (APIException) interceptorResponse.getException();
                            else
                                throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                        case OVERWRITE_RETURN_AND_CONTINUE:
                        case RETURN:
                            returnList.set(0,interceptorResponse.getReturnValue());
                            interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                            break;
                    }
                }
                return returnList;
            } catch(APIException e) {
                if (Verbosity.logServerSideExceptions())
                    log.error("getIntervalInfos()", e);
                throw e;
            }
        } finally{
            // Sent on every exit after the started notification above.
            getIntervalInfosCCStrategy.notifyServerSideCallFinished(callContext);
        }
    }

    /**
     * Serves getConfigurationAsString with no arguments. The implementation's result, whatever its
     * runtime type, goes into slot 0.
     */
    @Override
    public List getConfigurationAsString(Map <?,?> transportableCallContext) throws APIException  {
        lastAccess = System.currentTimeMillis();
        ServerSideCallContext callContext = new ServerSideCallContext("getConfigurationAsString", (Map<String, String>) transportableCallContext);
        callContext.setServiceId(AdditionalFunctionalityAPIConstants.getServiceId());

        ArrayList<Object> parameters = new ArrayList<Object>();
        callContext.setParameters(parameters);

        InterceptionContext interceptionContext = new InterceptionContext();

        List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

        /*
         * Goal of this method is to handle beforeServantCall and afterServantCall.
         * Servant method itself should be inserted in the middle of the interceptor processing and handled depending on response received from
         * interceptor.beforeServantCall method.
         */

        ArrayList returnList = new ArrayList();

        // Every before-call interceptor sees the phase and an empty parameter list for this
        // method.
        interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : interceptors) {
            InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
            switch(interceptorResponse.getCommand()) {
                case ABORT:
                    if (interceptorResponse.getException() instanceof RuntimeException)
                        throw (RuntimeException) interceptorResponse.getException();
                    else if (interceptorResponse.getException() instanceof APIException)
                        throw (APIException) interceptorResponse.getException();
                    else
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                case OVERWRITE_RETURN_AND_CONTINUE:
                    // No reply exists before the servant runs: the servant's result will fill slot 0.
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                case RETURN:
                    returnList.add(interceptorResponse.getReturnValue());
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    returnList.add(callContext.getTransportableCallContext());
                    return returnList;
            }
        }

        // Start of the concurrency-guarded section for getConfigurationAsString.
        getConfigurationAsStringCCStrategy.notifyServerSideCallStarted(callContext);
        try {
            try {
                // The value is stored as returned. A null result becomes a null slot 0 and is not
                // treated as an error.
                Object servantResult = implementation.getConfigurationAsString();
                returnList.add(servantResult);
                interceptionContext.setReturnValue(servantResult);
                returnList.add(callContext.getTransportableCallContext());
                interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
                for (ServerSideRequestInterceptor interceptor : interceptors) {
                    InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
                    switch (interceptorResponse.getCommand()) {
                        case ABORT:
                            if (interceptorResponse.getException() instanceof RuntimeException)
                                throw (RuntimeException) interceptorResponse.getException();
                            else if (interceptorResponse.getException() instanceof APIException)
                                throw (APIException) interceptorResponse.getException();
                            else
                                throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                        case OVERWRITE_RETURN_AND_CONTINUE:
                        case RETURN:
                            // An interceptor may put null here too, since ArrayList accepts null
                            // elements.
                            returnList.set(0,interceptorResponse.getReturnValue());
                            interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                            break;
                    }
                }
                return returnList;
            } catch(APIException e) {
                if (Verbosity.logServerSideExceptions())
                    log.error("getConfigurationAsString()", e);
                throw e;
            }
        } finally{
            getConfigurationAsStringCCStrategy.notifyServerSideCallFinished(callContext);
        }
    }

    /**
     * Serves getIntervalUpdateTimestamp for the given intervalName and returns the
     * implementation's value in slot 0.
     */
    @Override
    public List getIntervalUpdateTimestamp(String intervalName, Map <?,?> transportableCallContext) throws APIException  {
        lastAccess = System.currentTimeMillis();
        ServerSideCallContext callContext = new ServerSideCallContext("getIntervalUpdateTimestamp", (Map<String, String>) transportableCallContext);
        callContext.setServiceId(AdditionalFunctionalityAPIConstants.getServiceId());

        ArrayList<Object> parameters = new ArrayList<Object>();
        // intervalName sits at index 0 for interceptors.
        parameters.add(intervalName);
        callContext.setParameters(parameters);

        InterceptionContext interceptionContext = new InterceptionContext();

        List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

        /*
         * Goal of this method is to handle beforeServantCall and afterServantCall.
         * Servant method itself should be inserted in the middle of the interceptor processing and handled depending on response received from
         * interceptor.beforeServantCall method.
         */

        ArrayList returnList = new ArrayList();

        interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : interceptors) {
            InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
            switch(interceptorResponse.getCommand()) {
                case ABORT:
                    if (interceptorResponse.getException() instanceof RuntimeException)
                        throw (RuntimeException) interceptorResponse.getException();
                    else if (interceptorResponse.getException() instanceof APIException)
                        throw (APIException) interceptorResponse.getException();
                    else
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                case OVERWRITE_RETURN_AND_CONTINUE:
                    // No reply exists before the servant runs: the servant's result will fill slot 0.
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                case RETURN:
                    returnList.add(interceptorResponse.getReturnValue());
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    returnList.add(callContext.getTransportableCallContext());
                    return returnList;
            }
        }

        getIntervalUpdateTimestampCCStrategy.notifyServerSideCallStarted(callContext);
        try {
            try {
                // Stored as Object, so a primitive value returned by the implementation arrives
                // boxed in slot 0.
                Object servantResult = implementation.getIntervalUpdateTimestamp(intervalName);
                returnList.add(servantResult);
                interceptionContext.setReturnValue(servantResult);
                returnList.add(callContext.getTransportableCallContext());
                interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
                for (ServerSideRequestInterceptor interceptor : interceptors) {
                    InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
                    switch (interceptorResponse.getCommand()) {
                        case ABORT:
                            if (interceptorResponse.getException() instanceof RuntimeException)
                                throw (RuntimeException) interceptorResponse.getException();
                            else if (interceptorResponse.getException() instanceof APIException)
                                throw (APIException) interceptorResponse.getException();
                            else
                                throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                        case OVERWRITE_RETURN_AND_CONTINUE:
                        case RETURN:
                            // Replacement values need not match the implementation's return type;
                            // the caller gets whatever was set last.
                            returnList.set(0,interceptorResponse.getReturnValue());
                            interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                            break;
                    }
                }
                return returnList;
            } catch(APIException e) {
                if (Verbosity.logServerSideExceptions())
                    log.error("getIntervalUpdateTimestamp()", e);
                throw e;
            }
        } finally{
            getIntervalUpdateTimestampCCStrategy.notifyServerSideCallFinished(callContext);
        }
    }

    /**
     * Serves getConfiguration with no arguments, through the same two-phase interceptor pipeline
     * as getPlugins.
     */
    @Override
    public List getConfiguration(Map <?,?> transportableCallContext) throws APIException  {
        lastAccess = System.currentTimeMillis();
        ServerSideCallContext callContext = new ServerSideCallContext("getConfiguration", (Map<String, String>) transportableCallContext);
        callContext.setServiceId(AdditionalFunctionalityAPIConstants.getServiceId());

        ArrayList<Object> parameters = new ArrayList<Object>();
        callContext.setParameters(parameters);

        InterceptionContext interceptionContext = new InterceptionContext();

        List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

        /*
         * Goal of this method is to handle beforeServantCall and afterServantCall.
         * Servant method itself should be inserted in the middle of the interceptor processing and handled depending on response received from
         * interceptor.beforeServantCall method.
         */

        ArrayList returnList = new ArrayList();

        interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : interceptors) {
            InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
            switch(interceptorResponse.getCommand()) {
                case ABORT:
                    if (interceptorResponse.getException() instanceof RuntimeException)
                        throw (RuntimeException) interceptorResponse.getException();
                    else if (interceptorResponse.getException() instanceof APIException)
                        throw (APIException) interceptorResponse.getException();
                    else
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                case OVERWRITE_RETURN_AND_CONTINUE:
                    // No reply exists before the servant runs: the servant's result will fill slot 0.
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                case RETURN:
                    returnList.add(interceptorResponse.getReturnValue());
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    returnList.add(callContext.getTransportableCallContext());
                    return returnList;
            }
        }

        // The concurrency strategy is notified only after every before-call interceptor has let
        // the call through.
        getConfigurationCCStrategy.notifyServerSideCallStarted(callContext);
        try {
            try {
                // The returned object goes straight into slot 0 and into the interception context.
                Object servantResult = implementation.getConfiguration();
                returnList.add(servantResult);
                interceptionContext.setReturnValue(servantResult);
                returnList.add(callContext.getTransportableCallContext());
                interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
                for (ServerSideRequestInterceptor interceptor : interceptors) {
                    InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
                    switch (interceptorResponse.getCommand()) {
                        case ABORT:
                            if (interceptorResponse.getException() instanceof RuntimeException)
                                throw (RuntimeException) interceptorResponse.getException();
                            else if (interceptorResponse.getException() instanceof APIException)
                                throw (APIException) interceptorResponse.getException();
                            else
                                throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                        case OVERWRITE_RETURN_AND_CONTINUE:
                        case RETURN:
                            returnList.set(0,interceptorResponse.getReturnValue());
                            interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                            break;
                    }
                }
                return returnList;
            } catch(APIException e) {
                // Logged under the getConfiguration() tag when enabled.
                if (Verbosity.logServerSideExceptions())
                    log.error("getConfiguration()", e);
                throw e;
            }
        } finally{
            getConfigurationCCStrategy.notifyServerSideCallFinished(callContext);
        }
    }

    /**
     * Serves getActiveErrorCatchers with no arguments. As in the other methods that return a
     * result, the implementation's value reaches slot 0 and the interception context before the
     * after-call interceptors run.
     */
    @Override
    public List getActiveErrorCatchers(Map <?,?> transportableCallContext) throws APIException  {
        lastAccess = System.currentTimeMillis();
        ServerSideCallContext callContext = new ServerSideCallContext("getActiveErrorCatchers", (Map<String, String>) transportableCallContext);
        callContext.setServiceId(AdditionalFunctionalityAPIConstants.getServiceId());

        ArrayList<Object> parameters = new ArrayList<Object>();
        callContext.setParameters(parameters);

        InterceptionContext interceptionContext = new InterceptionContext();

        List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

        /*
         * Goal of this method is to handle beforeServantCall and afterServantCall.
         * Servant method itself should be inserted in the middle of the interceptor processing and handled depending on response received from
         * interceptor.beforeServantCall method.
         */

        ArrayList returnList = new ArrayList();

        interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : interceptors) {
            InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
            switch(interceptorResponse.getCommand()) {
                // An abort here leaves both returnList and the concurrency strategy untouched.
                case ABORT:
                    if (interceptorResponse.getException() instanceof RuntimeException)
                        throw (RuntimeException) interceptorResponse.getException();
                    else if (interceptorResponse.getException() instanceof APIException)
                        throw (APIException) interceptorResponse.getException();
                    else
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                case OVERWRITE_RETURN_AND_CONTINUE:
                    // No reply exists before the servant runs: the servant's result will fill slot 0.
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                case RETURN:
                    returnList.add(interceptorResponse.getReturnValue());
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    returnList.add(callContext.getTransportableCallContext());
                    return returnList;
            }
        }

        getActiveErrorCatchersCCStrategy.notifyServerSideCallStarted(callContext);
        try {
            try {
                // Exceptions here skip the after phase; only APIException is logged.
                Object servantResult = implementation.getActiveErrorCatchers();
                returnList.add(servantResult);
                interceptionContext.setReturnValue(servantResult);
                returnList.add(callContext.getTransportableCallContext());
                interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
                // Each after-call interceptor sees the value left by the one before it, because
                // each replacement is written back into interceptionContext.
                for (ServerSideRequestInterceptor interceptor : interceptors) {
                    InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
                    switch (interceptorResponse.getCommand()) {
                        case ABORT:
                            if (interceptorResponse.getException() instanceof RuntimeException)
                                throw (RuntimeException) interceptorResponse.getException();
                            else if (interceptorResponse.getException() instanceof APIException)
                                throw (APIException) interceptorResponse.getException();
                            else
                                throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                        case OVERWRITE_RETURN_AND_CONTINUE:
                        case RETURN:
                            returnList.set(0,interceptorResponse.getReturnValue());
                            interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                            break;
                    }
                }
                return returnList;
            } catch(APIException e) {
                if (Verbosity.logServerSideExceptions())
                    log.error("getActiveErrorCatchers()", e);
                throw e;
            }
        } finally{
            getActiveErrorCatchersCCStrategy.notifyServerSideCallFinished(callContext);
        }
    }

    /**
     * Serves getCaughtErrorsByExceptionName with two arguments, catcherName and catcherType, which
     * are handed to the implementation in that order.
     */
    @Override
    public List getCaughtErrorsByExceptionName(String catcherName, String catcherType, Map <?,?> transportableCallContext) throws APIException  {
        lastAccess = System.currentTimeMillis();
        ServerSideCallContext callContext = new ServerSideCallContext("getCaughtErrorsByExceptionName", (Map<String, String>) transportableCallContext);
        callContext.setServiceId(AdditionalFunctionalityAPIConstants.getServiceId());

        ArrayList<Object> parameters = new ArrayList<Object>();
        // Index 0 is catcherName and index 1 is catcherType, matching the signature. Interceptors
        // that read parameters by index depend on this order.
        parameters.add(catcherName);
        parameters.add(catcherType);
        callContext.setParameters(parameters);

        InterceptionContext interceptionContext = new InterceptionContext();

        List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

        /*
         * Goal of this method is to handle beforeServantCall and afterServantCall.
         * Servant method itself should be inserted in the middle of the interceptor processing and handled depending on response received from
         * interceptor.beforeServantCall method.
         */

        ArrayList returnList = new ArrayList();

        interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : interceptors) {
            InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
            switch(interceptorResponse.getCommand()) {
                // Aborting here means neither argument reaches the implementation.
                case ABORT:
                    if (interceptorResponse.getException() instanceof RuntimeException)
                        throw (RuntimeException) interceptorResponse.getException();
                    else if (interceptorResponse.getException() instanceof APIException)
                        throw (APIException) interceptorResponse.getException();
                    else
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                case OVERWRITE_RETURN_AND_CONTINUE:
                    // No reply exists before the servant runs: the servant's result will fill slot 0.
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                case RETURN:
                    returnList.add(interceptorResponse.getReturnValue());
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    returnList.add(callContext.getTransportableCallContext());
                    return returnList;
            }
        }

        // Notifies this method's strategy field, which refers to the shared class-wide instance.
        getCaughtErrorsByExceptionNameCCStrategy.notifyServerSideCallStarted(callContext);
        try {
            try {
                // Both arguments come from the method's own variables, so changes interceptors
                // make to the parameter list do not reach the implementation.
                Object servantResult = implementation.getCaughtErrorsByExceptionName(catcherName, catcherType);
                returnList.add(servantResult);
                interceptionContext.setReturnValue(servantResult);
                returnList.add(callContext.getTransportableCallContext());
                interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
                for (ServerSideRequestInterceptor interceptor : interceptors) {
                    InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
                    switch (interceptorResponse.getCommand()) {
                        case ABORT:
                            if (interceptorResponse.getException() instanceof RuntimeException)
                                throw (RuntimeException) interceptorResponse.getException();
                            else if (interceptorResponse.getException() instanceof APIException)
                                throw (APIException) interceptorResponse.getException();
                            else
                                throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                        // Both commands only replace slot 0 and let the loop continue.
                        case OVERWRITE_RETURN_AND_CONTINUE:
                        case RETURN:
                            returnList.set(0,interceptorResponse.getReturnValue());
                            interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                            break;
                    }
                }
                return returnList;
            } catch(APIException e) {
                if (Verbosity.logServerSideExceptions())
                    log.error("getCaughtErrorsByExceptionName()", e);
                throw e;
            }
        } finally{
            getCaughtErrorsByExceptionNameCCStrategy.notifyServerSideCallFinished(callContext);
        }
    }

    /**
     * Serves setKillSwitchConfiguration. The implementation returns nothing, so slot 0 of the
     * reply is VoidMarker.VOID unless an after-call interceptor replaces it.
     */
    @Override
    public List setKillSwitchConfiguration(KillSwitchConfiguration killSwitchConfiguration, Map <?,?> transportableCallContext) throws APIException  {
        lastAccess = System.currentTimeMillis();
        ServerSideCallContext callContext = new ServerSideCallContext("setKillSwitchConfiguration", (Map<String, String>) transportableCallContext);
        callContext.setServiceId(AdditionalFunctionalityAPIConstants.getServiceId());

        ArrayList<Object> parameters = new ArrayList<Object>();
        // The configuration object itself goes into the list, so interceptors get the same
        // reference the implementation later receives.
        parameters.add(killSwitchConfiguration);
        callContext.setParameters(parameters);

        InterceptionContext interceptionContext = new InterceptionContext();

        List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

        /*
         * Goal of this method is to handle beforeServantCall and afterServantCall.
         * Servant method itself should be inserted in the middle of the interceptor processing and handled depending on response received from
         * interceptor.beforeServantCall method.
         */

        ArrayList returnList = new ArrayList();

        interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : interceptors) {
            InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
            switch(interceptorResponse.getCommand()) {
                case ABORT:
                    if (interceptorResponse.getException() instanceof RuntimeException)
                        throw (RuntimeException) interceptorResponse.getException();
                    else if (interceptorResponse.getException() instanceof APIException)
                        throw (APIException) interceptorResponse.getException();
                    else
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                case OVERWRITE_RETURN_AND_CONTINUE:
                    // No reply exists before the servant runs: the servant's result will fill slot 0.
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                // Answering here means the implementation never receives the new configuration.
                case RETURN:
                    returnList.add(interceptorResponse.getReturnValue());
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    returnList.add(callContext.getTransportableCallContext());
                    return returnList;
            }
        }

        // From here on, the finished notification below is certain to run.
        setKillSwitchConfigurationCCStrategy.notifyServerSideCallStarted(callContext);
        try {
            try {
                // Passes the method's own variable, which holds the same object reference stored
                // in the parameter list. Replacing that list entry has no effect on this call.
                implementation.setKillSwitchConfiguration(killSwitchConfiguration);
                // Placeholder result, keeping the two-slot reply shape.
                returnList.add(VoidMarker.VOID);
                returnList.add(callContext.getTransportableCallContext());
                interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
                for (ServerSideRequestInterceptor interceptor : interceptors) {
                    InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
                    switch (interceptorResponse.getCommand()) {
                        case ABORT:
                            if (interceptorResponse.getException() instanceof RuntimeException)
                                throw (RuntimeException) interceptorResponse.getException();
                            else if (interceptorResponse.getException() instanceof APIException)
                                throw (APIException) interceptorResponse.getException();
                            else
                                throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                        case OVERWRITE_RETURN_AND_CONTINUE:
                        case RETURN:
                            returnList.set(0,interceptorResponse.getReturnValue());
                            interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                            break;
                    }
                }
                return returnList;
            } catch(APIException e) {
                // Logged under the setKillSwitchConfiguration() tag when enabled, then rethrown.
                if (Verbosity.logServerSideExceptions())
                    log.error("setKillSwitchConfiguration()", e);
                throw e;
            }
        } finally{
            setKillSwitchConfigurationCCStrategy.notifyServerSideCallFinished(callContext);
        }
    }

    /**
     * Serves getSystemStatus, with no arguments, and returns the implementation's value in slot 0
     * unless an interceptor answers first or replaces it afterwards.
     */
    @Override
    public List getSystemStatus(Map <?,?> transportableCallContext) throws APIException  {
        lastAccess = System.currentTimeMillis();
        ServerSideCallContext callContext = new ServerSideCallContext("getSystemStatus", (Map<String, String>) transportableCallContext);
        callContext.setServiceId(AdditionalFunctionalityAPIConstants.getServiceId());

        ArrayList<Object> parameters = new ArrayList<Object>();
        callContext.setParameters(parameters);

        InterceptionContext interceptionContext = new InterceptionContext();

        List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

        /*
         * Goal of this method is to handle beforeServantCall and afterServantCall.
         * Servant method itself should be inserted in the middle of the interceptor processing and handled depending on response received from
         * interceptor.beforeServantCall method.
         */

        ArrayList returnList = new ArrayList();

        interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : interceptors) {
            InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
            switch(interceptorResponse.getCommand()) {
                case ABORT:
                    if (interceptorResponse.getException() instanceof RuntimeException)
                        throw (RuntimeException) interceptorResponse.getException();
                    else if (interceptorResponse.getException() instanceof APIException)
                        throw (APIException) interceptorResponse.getException();
                    else
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                case OVERWRITE_RETURN_AND_CONTINUE:
                    // No reply exists before the servant runs: the servant's result will fill slot 0.
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                case RETURN:
                    // The interceptor's value replaces the status the implementation would have
                    // supplied.
                    returnList.add(interceptorResponse.getReturnValue());
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    returnList.add(callContext.getTransportableCallContext());
                    return returnList;
            }
        }

        getSystemStatusCCStrategy.notifyServerSideCallStarted(callContext);
        try {
            try {
                // Result stored as Object in slot 0 and in the interception context.
                Object servantResult = implementation.getSystemStatus();
                returnList.add(servantResult);
                interceptionContext.setReturnValue(servantResult);
                returnList.add(callContext.getTransportableCallContext());
                interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
                for (ServerSideRequestInterceptor interceptor : interceptors) {
                    InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
                    switch (interceptorResponse.getCommand()) {
                        case ABORT:
                            if (interceptorResponse.getException() instanceof RuntimeException)
                                throw (RuntimeException) interceptorResponse.getException();
                            else if (interceptorResponse.getException() instanceof APIException)
                                throw (APIException) interceptorResponse.getException();
                            else
                                throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                        case OVERWRITE_RETURN_AND_CONTINUE:
                        case RETURN:
                            returnList.set(0,interceptorResponse.getReturnValue());
                            interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                            break;
                    }
                }
                return returnList;
            } catch(APIException e) {
                // Logged under the getSystemStatus() tag when enabled.
                if (Verbosity.logServerSideExceptions())
                    log.error("getSystemStatus()", e);
                throw e;
            }
        } finally{
            getSystemStatusCCStrategy.notifyServerSideCallFinished(callContext);
        }
    }

    /**
     * Serves init, whose checked exception is APIInitException, so the abort routing and the
     * logging catch use that type in place of APIException. No result is produced, so slot 0 holds
     * VoidMarker.VOID.
     */
    @Override
    public List init(Map <?,?> transportableCallContext) throws APIInitException  {
        lastAccess = System.currentTimeMillis();
        ServerSideCallContext callContext = new ServerSideCallContext("init", (Map<String, String>) transportableCallContext);
        callContext.setServiceId(AdditionalFunctionalityAPIConstants.getServiceId());

        ArrayList<Object> parameters = new ArrayList<Object>();
        callContext.setParameters(parameters);

        InterceptionContext interceptionContext = new InterceptionContext();

        List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

        /*
         * Goal of this method is to handle beforeServantCall and afterServantCall.
         * Servant method itself should be inserted in the middle of the interceptor processing and handled depending on response received from
         * interceptor.beforeServantCall method.
         */

        ArrayList returnList = new ArrayList();

        interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : interceptors) {
            InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
            switch(interceptorResponse.getCommand()) {
                case ABORT:
                    // An exception that is neither a RuntimeException nor an APIInitException,
                    // such as any other APIException, ends up wrapped in a RuntimeException.
                    if (interceptorResponse.getException() instanceof RuntimeException)
                        throw (RuntimeException) interceptorResponse.getException();
                    else if (interceptorResponse.getException() instanceof APIInitException)
                        throw (APIInitException) interceptorResponse.getException();
                    else
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                case OVERWRITE_RETURN_AND_CONTINUE:
                    // No reply exists before the servant runs: the servant's result will fill slot 0.
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                case RETURN:
                    returnList.add(interceptorResponse.getReturnValue());
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    returnList.add(callContext.getTransportableCallContext());
                    return returnList;
            }
        }

        // Notifies initCCStrategy, which is the same shared instance as every other method's
        // strategy.
        initCCStrategy.notifyServerSideCallStarted(callContext);
        try {
            try {
                // This class keeps no record of whether init already ran, so every remote init
                // call reaches the implementation unless an interceptor stops it.
                implementation.init();
                returnList.add(VoidMarker.VOID);
                returnList.add(callContext.getTransportableCallContext());
                interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
                for (ServerSideRequestInterceptor interceptor : interceptors) {
                    InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
                    switch (interceptorResponse.getCommand()) {
                        case ABORT:
                            // Same narrowed routing as the before phase. Only an APIInitException
                            // reaches the logging catch below.
                            if (interceptorResponse.getException() instanceof RuntimeException)
                                throw (RuntimeException) interceptorResponse.getException();
                            else if (interceptorResponse.getException() instanceof APIInitException)
                                throw (APIInitException) interceptorResponse.getException();
                            else
                                throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                        case OVERWRITE_RETURN_AND_CONTINUE:
                        case RETURN:
                            returnList.set(0,interceptorResponse.getReturnValue());
                            interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                            break;
                    }
                }
                return returnList;
            } catch(APIInitException e) {
                // Logged under the init() tag when enabled, then rethrown unchanged.
                if (Verbosity.logServerSideExceptions())
                    log.error("init()", e);
                throw e;
            }
        } finally{
            initCCStrategy.notifyServerSideCallFinished(callContext);
        }
    }

    /**
     * Serves deInit, which declares no checked exception. Abort routing therefore has two
     * branches, rethrow a RuntimeException or wrap anything else, and there is a single try with
     * no catch, so failures are not logged here. The finished notification still fires.
     */
    @Override
    public List deInit(Map <?,?> transportableCallContext)  {
        lastAccess = System.currentTimeMillis();
        ServerSideCallContext callContext = new ServerSideCallContext("deInit", (Map<String, String>) transportableCallContext);
        callContext.setServiceId(AdditionalFunctionalityAPIConstants.getServiceId());

        ArrayList<Object> parameters = new ArrayList<Object>();
        callContext.setParameters(parameters);

        InterceptionContext interceptionContext = new InterceptionContext();

        List<ServerSideRequestInterceptor> interceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

        /*
         * Goal of this method is to handle beforeServantCall and afterServantCall.
         * Servant method itself should be inserted in the middle of the interceptor processing and handled depending on response received from
         * interceptor.beforeServantCall method.
         */

        ArrayList returnList = new ArrayList();

        interceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
        for (ServerSideRequestInterceptor interceptor : interceptors) {
            InterceptorResponse interceptorResponse = interceptor.beforeServantCall(callContext, interceptionContext);
            switch(interceptorResponse.getCommand()) {
                case ABORT:
                    // Without a checked type to pass through, every non-runtime exception,
                    // APIException included, is wrapped in a RuntimeException.
                    if (interceptorResponse.getException() instanceof RuntimeException)
                        throw (RuntimeException) interceptorResponse.getException();
                    else
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                case OVERWRITE_RETURN_AND_CONTINUE:
                    // No reply exists before the servant runs: the servant's result will fill slot 0.
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                case RETURN:
                    returnList.add(interceptorResponse.getReturnValue());
                    interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    returnList.add(callContext.getTransportableCallContext());
                    return returnList;
            }
        }

        // Paired with the finished notification in the finally below.
        deInitCCStrategy.notifyServerSideCallStarted(callContext);
        try {
            // A RuntimeException thrown here goes to the caller once the finally has run, and no
            // after-call interceptor runs.
            implementation.deInit();
            // Placeholder result for a method without one.
            returnList.add(VoidMarker.VOID);
            returnList.add(callContext.getTransportableCallContext());
            interceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
            for (ServerSideRequestInterceptor interceptor : interceptors) {
                InterceptorResponse interceptorResponse = interceptor.afterServantCall(callContext, interceptionContext);
                switch (interceptorResponse.getCommand()) {
                    case ABORT:
                        // Thrown from inside the try, so the finished notification still follows.
                        if (interceptorResponse.getException() instanceof RuntimeException)
                            throw (RuntimeException) interceptorResponse.getException();
                        else
                            throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                    case OVERWRITE_RETURN_AND_CONTINUE:
                    case RETURN:
                        returnList.set(0,interceptorResponse.getReturnValue());
                        interceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                }
            }
            // Slot 0 holds VoidMarker.VOID or an after-call replacement.
            return returnList;
        } finally{
            // Sent even when deInit fails, which keeps started and finished notifications paired.
            deInitCCStrategy.notifyServerSideCallFinished(callContext);
        }
    }


    /**
     * Creation time in milliseconds since the epoch, fixed at construction.
     */
    public long getCreationTimestamp() {
        return created;
    }

    /**
     * Time of the most recent call in milliseconds since the epoch, or 0 if no call has arrived
     * yet. It is set on entry, so a call still running, aborted or answered by an interceptor
     * already counts.
     */
    public long getLastAccessTimestamp() {
        return lastAccess;
    }


}
