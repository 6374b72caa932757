/*
 * Receives remote calls for the producer API, passes each one through the registered server-side
 * request interceptors and a per-method concurrency control strategy, and then forwards it to a
 * wrapped ProducerAPI servant. Every remote method runs the same sequence. It stamps lastAccess
 * and builds a ServerSideCallContext holding the method name, service id and argument list. It
 * then runs each interceptor's before-phase hook, tells the strategy the call started, invokes the
 * servant and runs each after-phase hook, and it sends the strategy's finished notification from a
 * finally block. A remote method answers with a raw two-element list: slot 0 holds the result
 * (VoidMarker.VOID for servant methods without one, or an interceptor's replacement) and slot 1
 * holds the transportable call context. Between calls the class keeps only the servant reference,
 * the two timestamps and the strategy fields; the contexts and the reply list are created fresh
 * for each call.
 */
package net.landeza.moskito.webui.producers.api.generated;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.landeza.moskito.webui.producers.api.ProducerAPI;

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
 * Implements RemoteProducerAPI by giving each ProducerAPI method an extra trailing call-context
 * map and returning the wrapped reply list instead of the plain result; the servant's checked
 * exception is rethrown unchanged rather than folded into the reply.
 */
public class RemoteProducerAPISkeleton implements RemoteProducerAPI{
  /**
   * Static, so it is shared by every skeleton instance; the catch blocks are the only place that
   * writes to it, and only when Verbosity.logServerSideExceptions() is true.
   */
  private static Logger log = LoggerFactory.getLogger(RemoteProducerAPISkeleton.class);

  /**
   * Servant that does the real work; each remote method calls exactly one method on it with the
   * received arguments, minus the call-context map. After the no-argument constructor it is null,
   * and a call that gets past the before-phase interceptors then throws NullPointerException at
   * the servant step, inside the try, so the finished notification is still sent.
   */
  private ProducerAPI implementation;
  /**
   * Milliseconds since the epoch at which the most recent remote call entered, set as the first
   * step of each remote method before any interceptor can abort; it stays 0 until the first call
   * and is read back through getLastAccessTimestamp.
   */
  private long lastAccess;
  /**
   * Set once in the constructor, so it marks when this skeleton was built, independent of when the
   * servant was created.
   */
  private long created;

  /**
   * Obtained once per instance from Defaults when the field initializers run, before either
   * constructor body. It must stay declared above the per-method fields, because Java runs field
   * initializers in textual order and a field declared later would still be null when they copy
   * it. By default all nineteen remote methods therefore report to this one strategy object.
   */
  private ConcurrencyControlStrategy clazzWideCCStrategy= Defaults.getDefaultConcurrencyControlStrategy();
  
  /**
   * One strategy field per remote method, with a separate field for each overload (getAllProducers
   * and its createAllStats variant, for example), so each method's started and finished
   * notifications go to its own field. All of them start as the class-wide instance, and nothing
   * in this class reassigns them.
   */
  private ConcurrencyControlStrategy getCategoriesCCStrategy = clazzWideCCStrategy;
private ConcurrencyControlStrategy getSubsystemsCCStrategy = clazzWideCCStrategy;
private ConcurrencyControlStrategy getAllProducersCCStrategy = clazzWideCCStrategy;
private ConcurrencyControlStrategy getAllProducersWithStatsCCStrategy = clazzWideCCStrategy;
private ConcurrencyControlStrategy getAllProducersByCategoryCCStrategy = clazzWideCCStrategy;
private ConcurrencyControlStrategy getAllProducersByCategoryWithStatsCCStrategy = clazzWideCCStrategy;
private ConcurrencyControlStrategy getProducersByFilterCCStrategy = clazzWideCCStrategy;
private ConcurrencyControlStrategy getProducersByIdsCCStrategy = clazzWideCCStrategy;
private ConcurrencyControlStrategy getAllProducersBySubsystemCCStrategy = clazzWideCCStrategy;
private ConcurrencyControlStrategy getAllProducersBySubsystemWithStatsCCStrategy = clazzWideCCStrategy;
private ConcurrencyControlStrategy getProducerCCStrategy = clazzWideCCStrategy;
private ConcurrencyControlStrategy getSingleValueCCStrategy = clazzWideCCStrategy;
private ConcurrencyControlStrategy getMultipleValuesCCStrategy = clazzWideCCStrategy;
private ConcurrencyControlStrategy enableLoggingCCStrategy = clazzWideCCStrategy;
private ConcurrencyControlStrategy disableLoggingCCStrategy = clazzWideCCStrategy;
private ConcurrencyControlStrategy enableSourceMonitoringCCStrategy = clazzWideCCStrategy;
private ConcurrencyControlStrategy disableSourceMonitoringCCStrategy = clazzWideCCStrategy;
private ConcurrencyControlStrategy initCCStrategy = clazzWideCCStrategy;
private ConcurrencyControlStrategy deInitCCStrategy = clazzWideCCStrategy;

  /**
   * Delegates with a null servant; see the implementation field for what happens once a call
   * reaches the servant step.
   */
  public RemoteProducerAPISkeleton() {
    this(null);
  }

  /**
   * Stores the servant as given, without a null check, and records the creation time; lastAccess
   * stays 0 until a remote method runs.
   */
  public RemoteProducerAPISkeleton(ProducerAPI anImplementation) {
    created = System.currentTimeMillis();
    implementation = anImplementation;
  }

  /**
   * Remote form of getCategories. The servant takes no arguments here, so the parameter list
   * handed to interceptors is empty. The reply is [categories, context] unless an interceptor
   * replaces slot 0 or aborts; a before-phase RETURN yields [interceptorValue, context] without
   * touching the servant or the strategy.
   */
  @Override public java.util.List getCategories(final java.util.Map<?, ?> __transportableCallContext) throws net.landeza.anoplass.api.APIException{
    // Stamped before anything can fail, so even a call that an interceptor aborts counts as an
    // access.
    lastAccess = System.currentTimeMillis();
    // The method name identifies the call to interceptors; the raw cast only changes the static
    // type so the wildcard map fits the constructor's Map parameter.
    ServerSideCallContext diMeCallContext = new ServerSideCallContext("getCategories", (Map) __transportableCallContext);
    // The service id comes from the generated constants and is set on every call, so an
    // interceptor can match on service and method together.
    diMeCallContext.setServiceId(ProducerAPIConstants.getServiceId());
    // Built before any interceptor runs, so beforeServantCall already sees the arguments; here it
    // stays empty because getCategories takes none.
    ArrayList<Object> diMeParameters = new ArrayList<Object>();
    diMeCallContext.setParameters(diMeParameters);
    // Fresh for each call. It carries the current phase and the latest return value from one
    // interceptor to the next, and from the before phase into the after phase.
    InterceptionContext diMeInterceptionContext = new InterceptionContext();
    // Fetched once and reused for both loops, so the same list reference drives the before phase
    // and the after phase of this call.
    List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

    // Interceptors (incl. security) may need to override the return value. In order to guarantee type safety internally, we
    // wrap all possinle values in the list.
    ArrayList __return = new ArrayList();

    // Set before the loop so an interceptor that inspects the phase knows that no servant result
    // exists yet.
    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      // Interceptors run in list order and each receives the same two context objects. Example
      // with interceptors A, B, C: if A answers OVERWRITE_RETURN_AND_CONTINUE with X and B answers
      // RETURN with Y, the method replies [Y, context], C is never asked, and neither the strategy
      // nor the servant is involved.
      InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          // ABORT carries the exception to raise, and unchecked ones are rethrown as they are. The
          // instanceof test is false for a null exception, so null falls through to the wrapping
          // below.
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();

          // A checked APIException matches the method's throws clause and reaches the caller
          // unchanged. This throw is outside the inner try, so the log block further down never
          // sees before-phase aborts.
          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          // Anything else, such as another checked exception, becomes a RuntimeException with it
          // as the cause; an IOException, for example, arrives as RuntimeException("Interceptor
          // exception", thatIOException), and a null exception leaves the cause empty. Since this
          // is still the before phase, neither the strategy nor the servant is touched.
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // RETURN answers the interceptor's value with the call context at once, and the servant
        // is not called. OVERWRITE_RETURN_AND_CONTINUE gives the value to the interception
        // context only, and break leaves only the switch, so the loop goes on with the next
        // interceptor. In this phase the servant still runs afterwards.
        case RETURN : {
          __return.add(interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          // Slot 1 is filled on the early exit too, so a short-circuited reply has the same
          // [value, context] shape as a normal one and the caller unpacks both the same way.
          __return.add(diMeCallContext.getTransportableCallContext());
          return __return;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          // No reply exists before the servant runs: the servant's result will fill slot 0.
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }

    // Reached only after every before-phase interceptor has answered with something other than
    // ABORT or RETURN. The started notification sits outside the try, so if it throws, no finished
    // notification follows; once it returns, the finally guarantees the matching one.
    getCategoriesCCStrategy.notifyServerSideCallStarted(diMeCallContext);
    // This outer try exists only for its finally, which must run on success, on a servant
    // exception and on an after-phase ABORT alike.
    try{
    // The inner try catches only the API's checked exception, so it can be logged;
    // RuntimeExceptions and Errors skip it and go straight to the finally.
    try{
    // The result is held as Object because it goes straight into the untyped reply list; the
    // servant's declared return type plays no part past this point.
    Object __result =implementation.getCategories();
  // Slot 0 is added first and slot 1 second. The after-phase set(0, ...) calls depend on slot 0
  // already existing; without this add they would throw IndexOutOfBoundsException.
  __return.add(__result);
  // This replaces any value a before-phase OVERWRITE_RETURN_AND_CONTINUE stored in the
  // interception context, so after-phase interceptors see the servant's actual result.
  diMeInterceptionContext.setReturnValue(__result);
    // Taken after the servant returned. The after-phase loop below never re-reads it, since only
    // slot 0 is replaced there.
    __return.add(diMeCallContext.getTransportableCallContext());

    // Switches the shared interception context to the after phase before any afterServantCall
    // runs.
    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      // Each after-phase interceptor sees the return value left by the servant or by the previous
      // interceptor, so replacements chain: if the servant returns A and two interceptors answer
      // OVERWRITE_RETURN_AND_CONTINUE with B and then C, the reply carries C.
      InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        // An after-phase ABORT throws away the servant's result even though the servant already
        // ran, and any side effect it had remains. These throws sit inside the inner try, so an
        // APIException raised here is logged just like a servant exception.
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();
          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // Unlike in the before phase, RETURN here does not leave the method. It replaces slot 0
        // and breaks out of the switch, and the loop carries on with the next interceptor, exactly
        // as OVERWRITE_RETURN_AND_CONTINUE does.
        case RETURN :{
          // Index 0 exists because the servant result was added above.
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }
    // Slot 0 holds the last interceptor replacement, or the servant's result if nothing replaced
    // it. The finally below still runs before the caller receives the list.
    return __return;
  }catch(net.landeza.anoplass.api.APIException e){
    // Logging is switched globally by Verbosity. The message is only the method name; the stack
    // trace comes from the exception.
    if (Verbosity.logServerSideExceptions()) {
      log.error("getCategories()", e);
    }
    // Rethrown unchanged after logging, so the caller receives the same APIException instance and
    // the finally still sends the finished notification.
    throw e;
  }
    }finally{
      // Runs on every exit after the started notification, including the normal return above, so
      // each started notification is matched by exactly one finished notification for the same
      // call context.
      getCategoriesCCStrategy.notifyServerSideCallFinished(diMeCallContext);
    }
  }
  /**
   * Same pipeline as getCategories with no servant arguments. Its notifications go to
   * getSubsystemsCCStrategy, and the started call and the finally must name the same field.
   */
  @Override public java.util.List getSubsystems(final java.util.Map<?, ?> __transportableCallContext) throws net.landeza.anoplass.api.APIException{
    lastAccess = System.currentTimeMillis();
    ServerSideCallContext diMeCallContext = new ServerSideCallContext("getSubsystems", (Map) __transportableCallContext);
    diMeCallContext.setServiceId(ProducerAPIConstants.getServiceId());
    // Left empty because getSubsystems takes no arguments, so interceptors get a list of size 0
    // rather than null.
    ArrayList<Object> diMeParameters = new ArrayList<Object>();
    diMeCallContext.setParameters(diMeParameters);
    InterceptionContext diMeInterceptionContext = new InterceptionContext();
    List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

    // Interceptors (incl. security) may need to override the return value. In order to guarantee type safety internally, we
    // wrap all possinle values in the list.
    ArrayList __return = new ArrayList();

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      // The before-phase hook runs before the strategy hears of the call, so an interceptor that
      // refuses the call keeps it out of whatever the strategy counts or limits.
      InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();

          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        case RETURN : {
          __return.add(interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          __return.add(diMeCallContext.getTransportableCallContext());
          // Returning here skips the started notification, which is why no finished notification
          // is owed on this path.
          return __return;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          // No reply exists before the servant runs: the servant's result will fill slot 0.
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }

    // The same field serves both start and finish. Using different fields would leave one strategy
    // with an unmatched start.
    getSubsystemsCCStrategy.notifyServerSideCallStarted(diMeCallContext);
    try{
    try{
    // If the servant throws a RuntimeException, slot 0 is never added and no after-phase
    // interceptor runs; only the finally executes.
    Object __result =implementation.getSubsystems();
  __return.add(__result);
  diMeInterceptionContext.setReturnValue(__result);
    __return.add(diMeCallContext.getTransportableCallContext());

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      // Only interceptors in the same registry list that the before phase used are asked here, and
      // only when the servant returned normally.
      InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();
          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        case RETURN :{
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }
    return __return;
  }catch(net.landeza.anoplass.api.APIException e){
    if (Verbosity.logServerSideExceptions()) {
      // The log label is the method name that was also put into the call context.
      log.error("getSubsystems()", e);
    }
    throw e;
  }
    }finally{
      getSubsystemsCCStrategy.notifyServerSideCallFinished(diMeCallContext);
    }
  }
  /**
   * Two-argument overload. The call context carries only the name getAllProducers, the same as the
   * createAllStats overload below, so an interceptor that must tell them apart has to look at the
   * parameter list: two entries here, three there.
   */
  @Override public java.util.List getAllProducers(final java.lang.String intervalName, final net.landeza.moskito.core.stats.TimeUnit timeUnit, final java.util.Map<?, ?> __transportableCallContext) throws net.landeza.anoplass.api.APIException{
    lastAccess = System.currentTimeMillis();
    ServerSideCallContext diMeCallContext = new ServerSideCallContext("getAllProducers", (Map) __transportableCallContext);
    diMeCallContext.setServiceId(ProducerAPIConstants.getServiceId());
    ArrayList<Object> diMeParameters = new ArrayList<Object>();
    // Arguments are stored in the servant's order: index 0 intervalName, index 1 timeUnit.
    // Interceptors that read parameters by position depend on this order.
    diMeParameters.add(intervalName);
    diMeParameters.add(timeUnit);
    diMeCallContext.setParameters(diMeParameters);
    InterceptionContext diMeInterceptionContext = new InterceptionContext();
    List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

    // Interceptors (incl. security) may need to override the return value. In order to guarantee type safety internally, we
    // wrap all possinle values in the list.
    ArrayList __return = new ArrayList();

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();

          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // An early RETURN here answers without querying the servant at all, so interval and time
        // unit are not looked at by this class.
        case RETURN : {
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
        default: {} // other commands do not interest us here.
      }
    }

    // This overload reports to getAllProducersCCStrategy, not to the createAllStats variant's
    // field.
    getAllProducersCCStrategy.notifyServerSideCallStarted(diMeCallContext);
    try{
    try{
    // The servant gets the method's own arguments, not entries read back from the parameter list,
    // so an interceptor that replaces entries in that list does not change what the servant
    // receives.
    Object __result =implementation.getAllProducers(intervalName, timeUnit);
  __return.add(__result);
  diMeInterceptionContext.setReturnValue(__result);
    __return.add(diMeCallContext.getTransportableCallContext());

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();
          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // Even a RETURN from an after-phase interceptor lets later interceptors run, and a later
        // OVERWRITE_RETURN_AND_CONTINUE or RETURN replaces its value again.
        case RETURN :{
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }
    return __return;
  }catch(net.landeza.anoplass.api.APIException e){
    if (Verbosity.logServerSideExceptions()) {
      // Both overloads log under the same label, getAllProducers(), so the label alone does not
      // show which one failed.
      log.error("getAllProducers()", e);
    }
    throw e;
  }
    }finally{
      getAllProducersCCStrategy.notifyServerSideCallFinished(diMeCallContext);
    }
  }
  /**
   * createAllStats overload. The primitive boolean is autoboxed when it goes into the parameter
   * list, so interceptors find a Boolean at index 2.
   */
  @Override public java.util.List getAllProducers(final java.lang.String intervalName, final net.landeza.moskito.core.stats.TimeUnit timeUnit, final boolean createAllStats, final java.util.Map<?, ?> __transportableCallContext) throws net.landeza.anoplass.api.APIException{
    lastAccess = System.currentTimeMillis();
    ServerSideCallContext diMeCallContext = new ServerSideCallContext("getAllProducers", (Map) __transportableCallContext);
    diMeCallContext.setServiceId(ProducerAPIConstants.getServiceId());
    ArrayList<Object> diMeParameters = new ArrayList<Object>();
    diMeParameters.add(intervalName);
    diMeParameters.add(timeUnit);
    // Index 2, after intervalName and timeUnit; boxing turns true into Boolean.TRUE.
    diMeParameters.add(createAllStats);
    diMeCallContext.setParameters(diMeParameters);
    InterceptionContext diMeInterceptionContext = new InterceptionContext();
    List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

    // Interceptors (incl. security) may need to override the return value. In order to guarantee type safety internally, we
    // wrap all possinle values in the list.
    ArrayList __return = new ArrayList();

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
      // Interceptors see three parameters here against two in the other overload; that count is
      // how the two are told apart, since the method name is shared.
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();

          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        case RETURN : {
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
        default: {} // other commands do not interest us here.
      }
    }

    // Uses getAllProducersWithStatsCCStrategy, which keeps this overload's notifications apart
    // from the two-argument one whenever the two fields are set to different strategies.
    getAllProducersWithStatsCCStrategy.notifyServerSideCallStarted(diMeCallContext);
    try{
    try{
    // The servant receives the original primitive, not the boxed value from the parameter list.
    Object __result =implementation.getAllProducers(intervalName, timeUnit, createAllStats);
  __return.add(__result);
  diMeInterceptionContext.setReturnValue(__result);
    __return.add(diMeCallContext.getTransportableCallContext());

    // From here on the interception context holds the servant's list, ready for after-phase
    // interceptors to inspect or replace.
    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();
          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        case RETURN :{
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }
    return __return;
  }catch(net.landeza.anoplass.api.APIException e){
    if (Verbosity.logServerSideExceptions()) {
      // Same label as the two-argument overload.
      log.error("getAllProducers()", e);
    }
    throw e;
  }
    }finally{
      getAllProducersWithStatsCCStrategy.notifyServerSideCallFinished(diMeCallContext);
    }
  }
  /**
   * Category-filtered listing. The parameter list is [currentCategory, intervalName, timeUnit];
   * the createAllStats overload shares the method name and adds a fourth entry.
   */
  @Override public java.util.List getAllProducersByCategory(final java.lang.String currentCategory, final java.lang.String intervalName, final net.landeza.moskito.core.stats.TimeUnit timeUnit, final java.util.Map<?, ?> __transportableCallContext) throws net.landeza.anoplass.api.APIException{
    lastAccess = System.currentTimeMillis();
    ServerSideCallContext diMeCallContext = new ServerSideCallContext("getAllProducersByCategory", (Map) __transportableCallContext);
    diMeCallContext.setServiceId(ProducerAPIConstants.getServiceId());
    ArrayList<Object> diMeParameters = new ArrayList<Object>();
    // currentCategory goes first, so positional reads line up with the servant signature.
    diMeParameters.add(currentCategory);
    diMeParameters.add(intervalName);
    diMeParameters.add(timeUnit);
    diMeCallContext.setParameters(diMeParameters);
    InterceptionContext diMeInterceptionContext = new InterceptionContext();
    List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

    // Interceptors (incl. security) may need to override the return value. In order to guarantee type safety internally, we
    // wrap all possinle values in the list.
    ArrayList __return = new ArrayList();

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
      // ABORT, RETURN and OVERWRITE_RETURN_AND_CONTINUE are the only commands acted on; any other
      // command falls to the default branch and the loop continues.
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();

          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        case RETURN : {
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
        default: {} // other commands do not interest us here.
      }
    }

    // Started only once all before-phase interceptors have let the call through.
    getAllProducersByCategoryCCStrategy.notifyServerSideCallStarted(diMeCallContext);
    try{
    try{
    // currentCategory is passed on exactly as received, null included; this class does no checking
    // of it.
    Object __result =implementation.getAllProducersByCategory(currentCategory, intervalName, timeUnit);
  __return.add(__result);
  // Stored in the interception context as well as in slot 0, so after-phase interceptors can read
  // the category result without touching the reply list.
  diMeInterceptionContext.setReturnValue(__result);
    __return.add(diMeCallContext.getTransportableCallContext());

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();
          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        case RETURN :{
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }
    return __return;
  }catch(net.landeza.anoplass.api.APIException e){
    if (Verbosity.logServerSideExceptions()) {
      // Both category overloads share this label.
      log.error("getAllProducersByCategory()", e);
    }
    throw e;
  }
    }finally{
      getAllProducersByCategoryCCStrategy.notifyServerSideCallFinished(diMeCallContext);
    }
  }
  /**
   * Category listing with createAllStats; the parameter list has four entries, the last being the
   * boxed flag.
   */
  @Override public java.util.List getAllProducersByCategory(final java.lang.String currentCategory, final java.lang.String intervalName, final net.landeza.moskito.core.stats.TimeUnit timeUnit, final boolean createAllStats, final java.util.Map<?, ?> __transportableCallContext) throws net.landeza.anoplass.api.APIException{
    lastAccess = System.currentTimeMillis();
    ServerSideCallContext diMeCallContext = new ServerSideCallContext("getAllProducersByCategory", (Map) __transportableCallContext);
    diMeCallContext.setServiceId(ProducerAPIConstants.getServiceId());
    ArrayList<Object> diMeParameters = new ArrayList<Object>();
    diMeParameters.add(currentCategory);
    diMeParameters.add(intervalName);
    diMeParameters.add(timeUnit);
    // Boxed to Boolean at index 3.
    diMeParameters.add(createAllStats);
    diMeCallContext.setParameters(diMeParameters);
    InterceptionContext diMeInterceptionContext = new InterceptionContext();
    List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

    // Interceptors (incl. security) may need to override the return value. In order to guarantee type safety internally, we
    // wrap all possinle values in the list.
    ArrayList __return = new ArrayList();

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();

          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // A before-phase RETURN value goes into slot 0 as is; nothing checks that its type matches
        // what the servant would have returned.
        case RETURN : {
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
        default: {} // other commands do not interest us here.
      }
    }

    // Separate strategy from the three-argument category overload.
    getAllProducersByCategoryWithStatsCCStrategy.notifyServerSideCallStarted(diMeCallContext);
    try{
    try{
    // The primitive flag reaches the servant directly, unaffected by any change to the boxed copy
    // in the parameter list.
    Object __result =implementation.getAllProducersByCategory(currentCategory, intervalName, timeUnit, createAllStats);
  __return.add(__result);
  diMeInterceptionContext.setReturnValue(__result);
    __return.add(diMeCallContext.getTransportableCallContext());

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();
          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // Replaces slot 0 and the interception context's value together, so the reply and what
        // later interceptors see stay the same.
        case RETURN :{
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }
    return __return;
  }catch(net.landeza.anoplass.api.APIException e){
    if (Verbosity.logServerSideExceptions()) {
      log.error("getAllProducersByCategory()", e);
    }
    throw e;
  }
    }finally{
      // Paired with the started notification above on every exit from the try, whether normal or
      // exceptional.
      getAllProducersByCategoryWithStatsCCStrategy.notifyServerSideCallFinished(diMeCallContext);
    }
  }
  /**
   * Filter-array form of getProducers. Its call-context name and its parameter count of three are
   * the same as the id-list overload below, so an interceptor can tell them apart only by the type
   * of entry 0: an IProducerFilter array here, a List of ids there.
   */
  @Override public java.util.List getProducers(final net.landeza.moskito.core.registry.IProducerFilter[] iProducerFilters, final java.lang.String intervalName, final net.landeza.moskito.core.stats.TimeUnit timeUnit, final java.util.Map<?, ?> __transportableCallContext) throws net.landeza.anoplass.api.APIException{
    lastAccess = System.currentTimeMillis();
    ServerSideCallContext diMeCallContext = new ServerSideCallContext("getProducers", (Map) __transportableCallContext);
    diMeCallContext.setServiceId(ProducerAPIConstants.getServiceId());
    ArrayList<Object> diMeParameters = new ArrayList<Object>();
    // The array reference itself is stored, and the same reference goes to the servant, so an
    // interceptor that writes into its elements changes what the servant receives.
    diMeParameters.add(iProducerFilters);
    diMeParameters.add(intervalName);
    diMeParameters.add(timeUnit);
    diMeCallContext.setParameters(diMeParameters);
    InterceptionContext diMeInterceptionContext = new InterceptionContext();
    List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

    // Interceptors (incl. security) may need to override the return value. In order to guarantee type safety internally, we
    // wrap all possinle values in the list.
    ArrayList __return = new ArrayList();

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
      // Same command handling as the other methods; a null exception on ABORT ends as a
      // RuntimeException with no cause.
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();

          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        case RETURN : {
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
        default: {} // other commands do not interest us here.
      }
    }

    // Reports to getProducersByFilterCCStrategy; the id-list overload has its own field.
    getProducersByFilterCCStrategy.notifyServerSideCallStarted(diMeCallContext);
    try{
    try{
    // The filter array is passed on without a null or length check; an empty array goes to the
    // servant unchanged.
    Object __result =implementation.getProducers(iProducerFilters, intervalName, timeUnit);
  __return.add(__result);
  diMeInterceptionContext.setReturnValue(__result);
    __return.add(diMeCallContext.getTransportableCallContext());

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
      // A RuntimeException thrown by an after-phase ABORT leaves through the finally without being
      // logged, because the catch below accepts only APIException.
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();
          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        case RETURN :{
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }
    return __return;
  }catch(net.landeza.anoplass.api.APIException e){
    if (Verbosity.logServerSideExceptions()) {
      // Both getProducers overloads log under this label.
      log.error("getProducers()", e);
    }
    throw e;
  }
    }finally{
      getProducersByFilterCCStrategy.notifyServerSideCallFinished(diMeCallContext);
    }
  }
  /**
   * Id-list form of getProducers. Entry 0 is the producerIds list itself, so element edits made by
   * an interceptor reach the servant, while replacing entry 0 does not.
   */
  @Override public java.util.List getProducers(final java.util.List<java.lang.String> producerIds, final java.lang.String intervalName, final net.landeza.moskito.core.stats.TimeUnit timeUnit, final java.util.Map<?, ?> __transportableCallContext) throws net.landeza.anoplass.api.APIException{
    lastAccess = System.currentTimeMillis();
    ServerSideCallContext diMeCallContext = new ServerSideCallContext("getProducers", (Map) __transportableCallContext);
    diMeCallContext.setServiceId(ProducerAPIConstants.getServiceId());
    ArrayList<Object> diMeParameters = new ArrayList<Object>();
    // Stores the caller's list reference, not a copy.
    diMeParameters.add(producerIds);
    diMeParameters.add(intervalName);
    diMeParameters.add(timeUnit);
    diMeCallContext.setParameters(diMeParameters);
    InterceptionContext diMeInterceptionContext = new InterceptionContext();
    List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

    // Interceptors (incl. security) may need to override the return value. In order to guarantee type safety internally, we
    // wrap all possinle values in the list.
    ArrayList __return = new ArrayList();

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();

          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // A reply produced here contains no servant data at all; the caller only sees the
        // interceptor's value in slot 0.
        case RETURN : {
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
        default: {} // other commands do not interest us here.
      }
    }

    // Reports to getProducersByIdsCCStrategy.
    getProducersByIdsCCStrategy.notifyServerSideCallStarted(diMeCallContext);
    try{
    try{
    // A null or empty id list is passed straight through; this class does not inspect it.
    Object __result =implementation.getProducers(producerIds, intervalName, timeUnit);
  __return.add(__result);
  diMeInterceptionContext.setReturnValue(__result);
    __return.add(diMeCallContext.getTransportableCallContext());

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();
          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // Slot 0 can be replaced with any object, even one of another type than the servant's
        // list, because the reply list is untyped.
        case RETURN :{
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }
    return __return;
  }catch(net.landeza.anoplass.api.APIException e){
    if (Verbosity.logServerSideExceptions()) {
      log.error("getProducers()", e);
    }
    throw e;
  }
    }finally{
      // Matched to the started notification for the id-list overload only.
      getProducersByIdsCCStrategy.notifyServerSideCallFinished(diMeCallContext);
    }
  }
  /**
   * Subsystem-filtered listing. The parameter list is [currentSubsystem, intervalName, timeUnit],
   * and the createAllStats overload shares the method name with four entries.
   */
  @Override public java.util.List getAllProducersBySubsystem(final java.lang.String currentSubsystem, final java.lang.String intervalName, final net.landeza.moskito.core.stats.TimeUnit timeUnit, final java.util.Map<?, ?> __transportableCallContext) throws net.landeza.anoplass.api.APIException{
    lastAccess = System.currentTimeMillis();
    ServerSideCallContext diMeCallContext = new ServerSideCallContext("getAllProducersBySubsystem", (Map) __transportableCallContext);
    diMeCallContext.setServiceId(ProducerAPIConstants.getServiceId());
    ArrayList<Object> diMeParameters = new ArrayList<Object>();
    // currentSubsystem sits at index 0, ahead of interval and time unit, matching the servant
    // call.
    diMeParameters.add(currentSubsystem);
    diMeParameters.add(intervalName);
    diMeParameters.add(timeUnit);
    diMeCallContext.setParameters(diMeParameters);
    InterceptionContext diMeInterceptionContext = new InterceptionContext();
    List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

    // Interceptors (incl. security) may need to override the return value. In order to guarantee type safety internally, we
    // wrap all possinle values in the list.
    ArrayList __return = new ArrayList();

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();

          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // On this path the strategy is never told about the call, so a strategy that limits
        // parallel calls does not count calls answered by an interceptor.
        case RETURN : {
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
        default: {} // other commands do not interest us here.
      }
    }

    // Started only for calls that will actually reach the servant.
    getAllProducersBySubsystemCCStrategy.notifyServerSideCallStarted(diMeCallContext);
    try{
    try{
    // Arguments are forwarded unchanged and in the same order as in the parameter list.
    Object __result =implementation.getAllProducersBySubsystem(currentSubsystem, intervalName, timeUnit);
  __return.add(__result);
  diMeInterceptionContext.setReturnValue(__result);
    __return.add(diMeCallContext.getTransportableCallContext());

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
      // After-phase handling runs only if the servant returned normally; a servant APIException
      // jumps straight to the catch.
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();
          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        case RETURN :{
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }
    return __return;
  }catch(net.landeza.anoplass.api.APIException e){
    if (Verbosity.logServerSideExceptions()) {
      // Shared label for both subsystem overloads.
      log.error("getAllProducersBySubsystem()", e);
    }
    throw e;
  }
    }finally{
      getAllProducersBySubsystemCCStrategy.notifyServerSideCallFinished(diMeCallContext);
    }
  }
  /**
   * Subsystem listing with createAllStats; interceptors see four parameters, the last a Boolean.
   */
  @Override public java.util.List getAllProducersBySubsystem(final java.lang.String currentSubsystem, final java.lang.String intervalName, final net.landeza.moskito.core.stats.TimeUnit timeUnit, final boolean createAllStats, final java.util.Map<?, ?> __transportableCallContext) throws net.landeza.anoplass.api.APIException{
    lastAccess = System.currentTimeMillis();
    ServerSideCallContext diMeCallContext = new ServerSideCallContext("getAllProducersBySubsystem", (Map) __transportableCallContext);
    diMeCallContext.setServiceId(ProducerAPIConstants.getServiceId());
    ArrayList<Object> diMeParameters = new ArrayList<Object>();
    diMeParameters.add(currentSubsystem);
    diMeParameters.add(intervalName);
    diMeParameters.add(timeUnit);
    // Boxed flag at index 3.
    diMeParameters.add(createAllStats);
    diMeCallContext.setParameters(diMeParameters);
    InterceptionContext diMeInterceptionContext = new InterceptionContext();
    List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

    // Interceptors (incl. security) may need to override the return value. In order to guarantee type safety internally, we
    // wrap all possinle values in the list.
    ArrayList __return = new ArrayList();

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();

          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        case RETURN : {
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
        default: {} // other commands do not interest us here.
      }
    }

    // Separate strategy field from the three-argument subsystem overload.
    getAllProducersBySubsystemWithStatsCCStrategy.notifyServerSideCallStarted(diMeCallContext);
    try{
    try{
    // The primitive flag goes directly to the servant.
    Object __result =implementation.getAllProducersBySubsystem(currentSubsystem, intervalName, timeUnit, createAllStats);
  __return.add(__result);
  diMeInterceptionContext.setReturnValue(__result);
    __return.add(diMeCallContext.getTransportableCallContext());

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();
          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // The RETURN and OVERWRITE_RETURN_AND_CONTINUE branches of the after phase do the same
        // thing, so which of the two an interceptor uses makes no difference here.
        case RETURN :{
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }
    return __return;
  }catch(net.landeza.anoplass.api.APIException e){
    if (Verbosity.logServerSideExceptions()) {
      log.error("getAllProducersBySubsystem()", e);
    }
    throw e;
  }
    }finally{
      // Released on normal and exceptional exit alike.
      getAllProducersBySubsystemWithStatsCCStrategy.notifyServerSideCallFinished(diMeCallContext);
    }
  }
  /**
   * Single-producer lookup with the parameter list [producerId, intervalName, timeUnit]. Slot 0 of
   * the reply is whatever the servant returns for that id, or an interceptor's replacement.
   */
  @Override public java.util.List getProducer(final java.lang.String producerId, final java.lang.String intervalName, final net.landeza.moskito.core.stats.TimeUnit timeUnit, final java.util.Map<?, ?> __transportableCallContext) throws net.landeza.anoplass.api.APIException{
    lastAccess = System.currentTimeMillis();
    ServerSideCallContext diMeCallContext = new ServerSideCallContext("getProducer", (Map) __transportableCallContext);
    diMeCallContext.setServiceId(ProducerAPIConstants.getServiceId());
    ArrayList<Object> diMeParameters = new ArrayList<Object>();
    // producerId at index 0 is where an interceptor finds which producer is requested.
    diMeParameters.add(producerId);
    diMeParameters.add(intervalName);
    diMeParameters.add(timeUnit);
    diMeCallContext.setParameters(diMeParameters);
    InterceptionContext diMeInterceptionContext = new InterceptionContext();
    List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

    // Interceptors (incl. security) may need to override the return value. In order to guarantee type safety internally, we
    // wrap all possinle values in the list.
    ArrayList __return = new ArrayList();

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();

          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // An interceptor can answer a lookup for one id from its own data here; the reply still
        // carries the call context in slot 1.
        case RETURN : {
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
        default: {} // other commands do not interest us here.
      }
    }

    // Reports to getProducerCCStrategy.
    getProducerCCStrategy.notifyServerSideCallStarted(diMeCallContext);
    try{
    try{
    // The id is passed on as received; a null id or an unknown producer is for the servant to
    // handle.
    Object __result =implementation.getProducer(producerId, intervalName, timeUnit);
  __return.add(__result);
  diMeInterceptionContext.setReturnValue(__result);
    __return.add(diMeCallContext.getTransportableCallContext());

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();
          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        case RETURN :{
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }
    return __return;
  }catch(net.landeza.anoplass.api.APIException e){
    if (Verbosity.logServerSideExceptions()) {
      // Only APIException reaches this log line; unchecked failures leave through the finally
      // without it.
      log.error("getProducer()", e);
    }
    throw e;
  }
    }finally{
      getProducerCCStrategy.notifyServerSideCallFinished(diMeCallContext);
    }
  }
  /**
   * Reads one statistic value. The parameter list has five entries, the most of any method here,
   * in servant order.
   */
  @Override public java.util.List getSingleValue(final java.lang.String producerId, final java.lang.String statName, final java.lang.String valueName, final java.lang.String intervalName, final net.landeza.moskito.core.stats.TimeUnit timeUnit, final java.util.Map<?, ?> __transportableCallContext) throws net.landeza.anoplass.api.APIException{
    lastAccess = System.currentTimeMillis();
    ServerSideCallContext diMeCallContext = new ServerSideCallContext("getSingleValue", (Map) __transportableCallContext);
    diMeCallContext.setServiceId(ProducerAPIConstants.getServiceId());
    ArrayList<Object> diMeParameters = new ArrayList<Object>();
    // Layout: 0 producerId, 1 statName, 2 valueName, 3 intervalName, 4 timeUnit; an interceptor
    // calling get(2) on the list gets the value name.
    diMeParameters.add(producerId);
    diMeParameters.add(statName);
    diMeParameters.add(valueName);
    diMeParameters.add(intervalName);
    diMeParameters.add(timeUnit);
    diMeCallContext.setParameters(diMeParameters);
    InterceptionContext diMeInterceptionContext = new InterceptionContext();
    List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

    // Interceptors (incl. security) may need to override the return value. In order to guarantee type safety internally, we
    // wrap all possinle values in the list.
    ArrayList __return = new ArrayList();

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();

          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // The value returned here replaces the statistic entirely; the servant is not asked for
        // the real one.
        case RETURN : {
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
        default: {} // other commands do not interest us here.
      }
    }

    // Reports to getSingleValueCCStrategy.
    getSingleValueCCStrategy.notifyServerSideCallStarted(diMeCallContext);
    try{
    try{
    // The five arguments go to the servant in the same order as in the parameter list.
    Object __result =implementation.getSingleValue(producerId, statName, valueName, intervalName, timeUnit);
  __return.add(__result);
  diMeInterceptionContext.setReturnValue(__result);
    __return.add(diMeCallContext.getTransportableCallContext());

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();
          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // After-phase replacements can swap the fetched value for another one before the caller
        // sees it.
        case RETURN :{
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }
    return __return;
  }catch(net.landeza.anoplass.api.APIException e){
    if (Verbosity.logServerSideExceptions()) {
      log.error("getSingleValue()", e);
    }
    throw e;
  }
    }finally{
      getSingleValueCCStrategy.notifyServerSideCallFinished(diMeCallContext);
    }
  }
  /**
   * Batch value read. The whole request list is a single parameter entry, so interceptors see a
   * list of size 1 whose only element is the list of ValueRequestPO objects, not one entry per
   * request.
   */
  @Override public java.util.List getMultipleValues(final java.util.List<net.landeza.moskito.webui.producers.api.ValueRequestPO> requests, final java.util.Map<?, ?> __transportableCallContext) throws net.landeza.anoplass.api.APIException{
    lastAccess = System.currentTimeMillis();
    ServerSideCallContext diMeCallContext = new ServerSideCallContext("getMultipleValues", (Map) __transportableCallContext);
    diMeCallContext.setServiceId(ProducerAPIConstants.getServiceId());
    ArrayList<Object> diMeParameters = new ArrayList<Object>();
    // Stores the request list reference itself, so changes an interceptor makes inside it reach
    // the servant.
    diMeParameters.add(requests);
    diMeCallContext.setParameters(diMeParameters);
    InterceptionContext diMeInterceptionContext = new InterceptionContext();
    List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

    // Interceptors (incl. security) may need to override the return value. In order to guarantee type safety internally, we
    // wrap all possinle values in the list.
    ArrayList __return = new ArrayList();

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();

          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // A batch can be answered wholesale here; no individual request is passed to the servant.
        case RETURN : {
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
        default: {} // other commands do not interest us here.
      }
    }

    // One started and one finished notification per batch, however many requests it holds.
    getMultipleValuesCCStrategy.notifyServerSideCallStarted(diMeCallContext);
    try{
    try{
    // An empty or null request list is forwarded unchanged; this class does not inspect it.
    Object __result =implementation.getMultipleValues(requests);
  __return.add(__result);
  diMeInterceptionContext.setReturnValue(__result);
    __return.add(diMeCallContext.getTransportableCallContext());

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();
          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // The whole batch result in slot 0 is replaced at once; nothing here merges individual
        // values.
        case RETURN :{
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }
    return __return;
  }catch(net.landeza.anoplass.api.APIException e){
    if (Verbosity.logServerSideExceptions()) {
      log.error("getMultipleValues()", e);
    }
    throw e;
  }
    }finally{
      getMultipleValuesCCStrategy.notifyServerSideCallFinished(diMeCallContext);
    }
  }
  /**
   * Void servant method. After a normal call, slot 0 of the reply is VoidMarker.VOID, so each
   * remote method's reply has the same two-slot shape whether or not its servant returns
   * something.
   */
  @Override public java.util.List enableLogging(final java.lang.String producerId, final java.util.Map<?, ?> __transportableCallContext) throws net.landeza.anoplass.api.APIException{
    lastAccess = System.currentTimeMillis();
    ServerSideCallContext diMeCallContext = new ServerSideCallContext("enableLogging", (Map) __transportableCallContext);
    diMeCallContext.setServiceId(ProducerAPIConstants.getServiceId());
    ArrayList<Object> diMeParameters = new ArrayList<Object>();
    // producerId is the only parameter, at index 0.
    diMeParameters.add(producerId);
    diMeCallContext.setParameters(diMeParameters);
    InterceptionContext diMeInterceptionContext = new InterceptionContext();
    List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

    // Interceptors (incl. security) may need to override the return value. In order to guarantee type safety internally, we
    // wrap all possinle values in the list.
    ArrayList __return = new ArrayList();

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();

          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // A RETURN here means logging is not switched on by this call, and the caller gets the
        // interceptor's value in place of the void marker.
        case RETURN : {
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
        default: {} // other commands do not interest us here.
      }
    }

    // Reports to enableLoggingCCStrategy.
    enableLoggingCCStrategy.notifyServerSideCallStarted(diMeCallContext);
    try{
    try{
    // Nothing is captured, so the interception context's return value is not set from the servant.
    // After-phase interceptors see whatever a before-phase OVERWRITE_RETURN_AND_CONTINUE left
    // there, or the context's initial value, while slot 0 still holds the marker.
    implementation.enableLogging(producerId);
  // The marker fills slot 0 so the after-phase set(0, ...) has an index to replace.
  __return.add(VoidMarker.VOID);
    __return.add(diMeCallContext.getTransportableCallContext());

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();
          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // Replacing the marker means the caller receives the interceptor's value even though the
        // servant's change already took effect.
        case RETURN :{
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }
    return __return;
  }catch(net.landeza.anoplass.api.APIException e){
    if (Verbosity.logServerSideExceptions()) {
      log.error("enableLogging()", e);
    }
    throw e;
  }
    }finally{
      // Finished notification for enableLogging, sent on every exit from the try.
      enableLoggingCCStrategy.notifyServerSideCallFinished(diMeCallContext);
    }
  }
  /**
   * Void counterpart of enableLogging with the same single-argument layout and the same marker in
   * slot 0.
   */
  @Override public java.util.List disableLogging(final java.lang.String producerId, final java.util.Map<?, ?> __transportableCallContext) throws net.landeza.anoplass.api.APIException{
    lastAccess = System.currentTimeMillis();
    ServerSideCallContext diMeCallContext = new ServerSideCallContext("disableLogging", (Map) __transportableCallContext);
    diMeCallContext.setServiceId(ProducerAPIConstants.getServiceId());
    ArrayList<Object> diMeParameters = new ArrayList<Object>();
    diMeParameters.add(producerId);
    diMeCallContext.setParameters(diMeParameters);
    InterceptionContext diMeInterceptionContext = new InterceptionContext();
    List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

    // Interceptors (incl. security) may need to override the return value. In order to guarantee type safety internally, we
    // wrap all possinle values in the list.
    ArrayList __return = new ArrayList();

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();

          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // Returning early leaves the producer's logging state as it was, because the servant is
        // not called.
        case RETURN : {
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
        default: {} // other commands do not interest us here.
      }
    }

    // Reports to disableLoggingCCStrategy, a separate field from the enabling method's.
    disableLoggingCCStrategy.notifyServerSideCallStarted(diMeCallContext);
    try{
    try{
    // Like the other void methods, the interception context's return value is not updated after
    // this call.
    implementation.disableLogging(producerId);
  __return.add(VoidMarker.VOID);
    __return.add(diMeCallContext.getTransportableCallContext());

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();
          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // Only the reply changes; the servant's effect cannot be undone by an interceptor at this
        // point.
        case RETURN :{
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }
    return __return;
  }catch(net.landeza.anoplass.api.APIException e){
    if (Verbosity.logServerSideExceptions()) {
      log.error("disableLogging()", e);
    }
    throw e;
  }
    }finally{
      // Pairs with the started notification above.
      disableLoggingCCStrategy.notifyServerSideCallFinished(diMeCallContext);
    }
  }
  /**
   * Void method turning on source monitoring for one producer; reply slot 0 is VoidMarker.VOID
   * unless replaced.
   */
  @Override public java.util.List enableSourceMonitoring(final java.lang.String producerId, final java.util.Map<?, ?> __transportableCallContext) throws net.landeza.anoplass.api.APIException{
    lastAccess = System.currentTimeMillis();
    ServerSideCallContext diMeCallContext = new ServerSideCallContext("enableSourceMonitoring", (Map) __transportableCallContext);
    diMeCallContext.setServiceId(ProducerAPIConstants.getServiceId());
    ArrayList<Object> diMeParameters = new ArrayList<Object>();
    // Single parameter at index 0.
    diMeParameters.add(producerId);
    diMeCallContext.setParameters(diMeParameters);
    InterceptionContext diMeInterceptionContext = new InterceptionContext();
    List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

    // Interceptors (incl. security) may need to override the return value. In order to guarantee type safety internally, we
    // wrap all possinle values in the list.
    ArrayList __return = new ArrayList();

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();

          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // An early RETURN skips the servant, so monitoring is not enabled by this call.
        case RETURN : {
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
        default: {} // other commands do not interest us here.
      }
    }

    // Reports to enableSourceMonitoringCCStrategy.
    enableSourceMonitoringCCStrategy.notifyServerSideCallStarted(diMeCallContext);
    try{
    try{
    // The id goes to the servant unchanged; what an unknown id does is up to the servant.
    implementation.enableSourceMonitoring(producerId);
  __return.add(VoidMarker.VOID);
    __return.add(diMeCallContext.getTransportableCallContext());

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();
          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // The after phase here sees the servant already run, with no servant value in the
        // interception context.
        case RETURN :{
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }
    return __return;
  }catch(net.landeza.anoplass.api.APIException e){
    if (Verbosity.logServerSideExceptions()) {
      log.error("enableSourceMonitoring()", e);
    }
    throw e;
  }
    }finally{
      // Finished notification, sent even if the servant or an interceptor throws.
      enableSourceMonitoringCCStrategy.notifyServerSideCallFinished(diMeCallContext);
    }
  }
  /**
   * Void counterpart of enableSourceMonitoring, identical in shape.
   */
  @Override public java.util.List disableSourceMonitoring(final java.lang.String producerId, final java.util.Map<?, ?> __transportableCallContext) throws net.landeza.anoplass.api.APIException{
    lastAccess = System.currentTimeMillis();
    ServerSideCallContext diMeCallContext = new ServerSideCallContext("disableSourceMonitoring", (Map) __transportableCallContext);
    diMeCallContext.setServiceId(ProducerAPIConstants.getServiceId());
    ArrayList<Object> diMeParameters = new ArrayList<Object>();
    diMeParameters.add(producerId);
    diMeCallContext.setParameters(diMeParameters);
    InterceptionContext diMeInterceptionContext = new InterceptionContext();
    List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

    // Interceptors (incl. security) may need to override the return value. In order to guarantee type safety internally, we
    // wrap all possinle values in the list.
    ArrayList __return = new ArrayList();

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();

          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // An interceptor answering here keeps the servant from being called for this producer.
        case RETURN : {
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
        default: {} // other commands do not interest us here.
      }
    }

    // Reports to disableSourceMonitoringCCStrategy.
    disableSourceMonitoringCCStrategy.notifyServerSideCallStarted(diMeCallContext);
    try{
    try{
    // After this returns, the marker and context are added exactly as in the other void methods.
    implementation.disableSourceMonitoring(producerId);
  __return.add(VoidMarker.VOID);
    __return.add(diMeCallContext.getTransportableCallContext());

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();
          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIException)
            throw (net.landeza.anoplass.api.APIException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        // Same replace-and-continue handling as every after-phase RETURN in this class.
        case RETURN :{
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }
    return __return;
  }catch(net.landeza.anoplass.api.APIException e){
    if (Verbosity.logServerSideExceptions()) {
      log.error("disableSourceMonitoring()", e);
    }
    throw e;
  }
    }finally{
      // Ends the strategy's view of this call on every exit from the try.
      disableSourceMonitoringCCStrategy.notifyServerSideCallFinished(diMeCallContext);
    }
  }
  /**
   * Lifecycle call with no arguments. It declares APIInitException rather than APIException, so
   * the ABORT branches and the catch test for that type, and an interceptor exception that is not
   * an APIInitException is wrapped in a RuntimeException.
   */
  @Override public java.util.List init(final java.util.Map<?, ?> __transportableCallContext) throws net.landeza.anoplass.api.APIInitException{
    lastAccess = System.currentTimeMillis();
    ServerSideCallContext diMeCallContext = new ServerSideCallContext("init", (Map) __transportableCallContext);
    diMeCallContext.setServiceId(ProducerAPIConstants.getServiceId());
    ArrayList<Object> diMeParameters = new ArrayList<Object>();
    // No arguments, so the list is empty.
    diMeCallContext.setParameters(diMeParameters);
    InterceptionContext diMeInterceptionContext = new InterceptionContext();
    List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

    // Interceptors (incl. security) may need to override the return value. In order to guarantee type safety internally, we
    // wrap all possinle values in the list.
    ArrayList __return = new ArrayList();

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();

          // Only APIInitException passes through unwrapped here; any other checked exception,
          // APIException included unless it is an APIInitException, falls to the wrapping line.
          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIInitException)
            throw (net.landeza.anoplass.api.APIInitException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        case RETURN : {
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
        default: {} // other commands do not interest us here.
      }
    }

    // Reports to initCCStrategy.
    initCCStrategy.notifyServerSideCallStarted(diMeCallContext);
    try{
    try{
    // Going through the skeleton means init is seen by interceptors and the strategy like any
    // other remote call; the servant's init runs only if no before-phase interceptor returned or
    // aborted.
    implementation.init();
  __return.add(VoidMarker.VOID);
    __return.add(diMeCallContext.getTransportableCallContext());

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();
          // The after phase checks the same exception type as the method's throws clause,
          // APIInitException.
          if (interceptorResponse.getException() instanceof net.landeza.anoplass.api.APIInitException)
            throw (net.landeza.anoplass.api.APIInitException)interceptorResponse.getException();
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        case RETURN :{
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }
    return __return;
  }catch(net.landeza.anoplass.api.APIInitException e){
    if (Verbosity.logServerSideExceptions()) {
      // Logged only for APIInitException, under the label init().
      log.error("init()", e);
    }
    throw e;
  }
    }finally{
      // Sent even when initialization fails.
      initCCStrategy.notifyServerSideCallFinished(diMeCallContext);
    }
  }
  /**
   * Declares no checked exception, so there is no catch-and-log block: one try whose finally sends
   * the finished notification.
   */
  @Override public java.util.List deInit(final java.util.Map<?, ?> __transportableCallContext){
    lastAccess = System.currentTimeMillis();
    ServerSideCallContext diMeCallContext = new ServerSideCallContext("deInit", (Map) __transportableCallContext);
    diMeCallContext.setServiceId(ProducerAPIConstants.getServiceId());
    ArrayList<Object> diMeParameters = new ArrayList<Object>();
    // No arguments, so the list is empty.
    diMeCallContext.setParameters(diMeParameters);
    InterceptionContext diMeInterceptionContext = new InterceptionContext();
    List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();

    // Interceptors (incl. security) may need to override the return value. In order to guarantee type safety internally, we
    // wrap all possinle values in the list.
    ArrayList __return = new ArrayList();

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();

          // With no checked exception to pass through, any abort that is not a RuntimeException, a
          // null one included, is wrapped here.
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        case RETURN : {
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
        default: {} // other commands do not interest us here.
      }
    }

    // Reports to deInitCCStrategy.
    deInitCCStrategy.notifyServerSideCallStarted(diMeCallContext);
    // A single try is enough, since nothing checked can escape the servant call; its finally still
    // pairs the strategy notifications.
    try{
    // Like the other void methods, the interception context gets no value from the servant; slot 0
    // receives the marker.
    implementation.deInit();
  __return.add(VoidMarker.VOID);
    __return.add(diMeCallContext.getTransportableCallContext());

    diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
    for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
      InterceptorResponse interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
      switch(interceptorResponse.getCommand()){
        case ABORT:
          if (interceptorResponse.getException() instanceof RuntimeException)
            throw (RuntimeException)interceptorResponse.getException();
          // After-phase aborts are handled the same way as before-phase ones: unchecked exceptions
          // rethrown, everything else wrapped.
          throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
        case RETURN :{
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        case OVERWRITE_RETURN_AND_CONTINUE : {
          __return.set(0, interceptorResponse.getReturnValue());
          diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
          break;
        }
        default: {} // other commands do not interest us here.
      }
    }
    // Errors and RuntimeExceptions from the servant or interceptors pass out of this method
    // unlogged; only the finally runs.
    return __return;
    }finally{
      // Sent on every exit from the try above.
      deInitCCStrategy.notifyServerSideCallFinished(diMeCallContext);
    }
  }
  /**
   * Creation time in milliseconds since the epoch, fixed by the constructor.
   */
  public long getCreationTimestamp() {
    return created;
  }
  /**
   * Entry time of the latest remote call, or 0 if there has been none. A caller can subtract it
   * from System.currentTimeMillis() to get the idle time, e.g. 1000000 - 940000 = 60000 ms.
   */
  public long getLastAccessTimestamp(){
    return lastAccess;
  }

}
