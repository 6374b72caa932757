/*
 * Serves incoming EchoService calls on the server side by forwarding each one to an implementation
 * wrapped in a Moskito statistics proxy, with registered request interceptors run before and after
 * it. The constructor builds the proxy once and creates statistics loggers for it and for the
 * producers of the builtin subsystem. Each service method follows the same sequence: stamp
 * lastAccess, build a call context holding the method name, service id and boxed arguments, run
 * the before-phase interceptors, notify the concurrency strategy, call the proxy, run the
 * after-phase interceptors and return a two-element list of result and transportable call context.
 * All four per-method concurrency strategy fields start as the same class-wide object, so every
 * call's start and finish reach one strategy unless a field is reassigned.
 */
package org.renvorix.test.jsonrpc.generated;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.landeza.anoprise.metafactory.Service;
import net.landeza.moskito.core.dynamic.MoskitoInvokationProxy;
import net.landeza.moskito.core.logging.DefaultStatsLogger;
import net.landeza.moskito.core.logging.IntervalStatsLogger;
import net.landeza.moskito.core.logging.SL4JLogOutput;
import net.landeza.moskito.core.predefined.ServiceStatsCallHandler;
import net.landeza.moskito.core.predefined.ServiceStatsFactory;
import net.landeza.moskito.core.producers.IStatsProducer;
import net.landeza.moskito.core.registry.IProducerRegistryAPI;
import net.landeza.moskito.core.registry.ProducerRegistryAPIFactory;
import net.landeza.moskito.core.stats.DefaultIntervals;

import org.renvorix.core.Defaults;
import org.renvorix.core.ServerSideCallContext;
import org.renvorix.core.Verbosity;
import org.renvorix.core.concurrencycontrol.ConcurrencyControlStrategy;
import org.renvorix.core.interceptor.InterceptionContext;
import org.renvorix.core.interceptor.InterceptionPhase;
import org.renvorix.core.interceptor.InterceptorRegistry;
import org.renvorix.core.interceptor.InterceptorResponse;
import org.renvorix.core.interceptor.ServerSideRequestInterceptor;
import org.renvorix.test.jsonrpc.A;
import org.renvorix.test.jsonrpc.EchoService;
import org.renvorix.test.jsonrpc.EchoServiceException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Skeleton for remote EchoService service.
 */

public class RemoteEchoServiceSkeleton implements RemoteEchoService {

	/**
	 * Shared by all instances; used only to report a checked exception from the servant or from an
	 * after-phase abort, and only when server-side exception logging is enabled.
	 */
	private static Logger log = LoggerFactory.getLogger(RemoteEchoServiceSkeleton.class);
	/**
	 * Creates the skeleton without an implementation reference.
	 */
	public RemoteEchoServiceSkeleton() {
		// Passes a null implementation through the other constructor, so the proxy, its loggers
		// and the builtin-producer loggers are still set up; what a later call does with no
		// servant is up to the proxy.
		this(null);
	}

	/**
	 * Constructs the skeleton with an implementation reference provided.
	 * The implementation is wrapped in a Moskito proxy.
	 *
	 * @param anImplementation
	 *            the implementation calls are redirected to.
	 */
	public RemoteEchoServiceSkeleton(EchoService anImplementation) {
		// Set once here and read only by getCreationTimestamp; instance field initializers have
		// already run at this point, so the concurrency strategy fields are in place before any
		// call.
		created = System.currentTimeMillis();
		// The proxy is built for the EchoService and Service interfaces with
		// ServiceStatsCallHandler and ServiceStatsFactory; every service method below reaches the
		// servant only through this proxy, never through anImplementation directly.
		MoskitoInvokationProxy proxy = new MoskitoInvokationProxy(anImplementation, new ServiceStatsCallHandler(),
				new ServiceStatsFactory(), "EchoService", "service", "default", EchoService.class, Service.class);
		// The cast relies on EchoService being one of the interfaces passed to the proxy; the
		// unwrapped anImplementation is not kept in any field.
		implementation = (EchoService) proxy.createProxy();
		//Moskito stats loggers for the service producer
		new DefaultStatsLogger(proxy.getProducer(), new SL4JLogOutput(LoggerFactory.getLogger("moskito.custom.default")));
		// Four interval loggers follow the default one, for five minutes, fifteen minutes, one
		// hour and one day, each writing to its own SLF4J logger name under moskito.custom so the
		// outputs can be routed separately.
		new IntervalStatsLogger(proxy.getProducer(),  DefaultIntervals.FIVE_MINUTES, new SL4JLogOutput(LoggerFactory.getLogger("moskito.custom.5m")));
		new IntervalStatsLogger(proxy.getProducer(),  DefaultIntervals.FIFTEEN_MINUTES, new SL4JLogOutput(LoggerFactory.getLogger("moskito.custom.15m")));
		new IntervalStatsLogger(proxy.getProducer(),  DefaultIntervals.ONE_HOUR, new SL4JLogOutput(LoggerFactory.getLogger("moskito.custom.1h")));
		new IntervalStatsLogger(proxy.getProducer(),  DefaultIntervals.ONE_DAY, new SL4JLogOutput(LoggerFactory.getLogger("moskito.custom.1d")));

		// A new registry API instance is created here only to look up the producers already known
		// under the builtin subsystem.
		IProducerRegistryAPI api = (new ProducerRegistryAPIFactory()).createProducerRegistryAPI();
		List<IStatsProducer> stats = api.getAllProducersBySubsystem("builtin");
		// Each builtin producer gets the same five loggers as the service proxy, writing under
		// moskito.bi names instead of moskito.custom; an empty list leaves nothing to do. Because
		// this runs in every constructor call, each new skeleton creates another set of loggers
		// for the same builtin producers.
		for (IStatsProducer producer: stats){
			new DefaultStatsLogger(producer, new SL4JLogOutput(LoggerFactory.getLogger("moskito.bi.default")));
			new IntervalStatsLogger(producer,  DefaultIntervals.FIVE_MINUTES, new SL4JLogOutput(LoggerFactory.getLogger("moskito.bi.5m")));
			new IntervalStatsLogger(producer,  DefaultIntervals.FIFTEEN_MINUTES, new SL4JLogOutput(LoggerFactory.getLogger("moskito.bi.15m")));
			new IntervalStatsLogger(producer,  DefaultIntervals.ONE_HOUR, new SL4JLogOutput(LoggerFactory.getLogger("moskito.bi.1h")));
			new IntervalStatsLogger(producer,  DefaultIntervals.ONE_DAY, new SL4JLogOutput(LoggerFactory.getLogger("moskito.bi.1d")));
		}
	}

	/**
	 * Reference to the implementation, wrapped in a Moskito proxy.
	 */
	private org.renvorix.test.jsonrpc.EchoService implementation;

	/**
	 * Last access timestamp for this stub.
	 */
	private long lastAccess;
	/**
	 * Creation timestamp.
	 */
	private long created;
	/**
	 * ConcurrencyControlStrategy for all methods.
	 */
	private ConcurrencyControlStrategy clazzWideCCStrategy = Defaults.getDefaultConcurrencyControlStrategy();

	/**
	 * ConcurrencyControlStrategy for method echo(long).
	 */
	private ConcurrencyControlStrategy echoCCStrategy_longaValue = clazzWideCCStrategy;
	/**
	 * ConcurrencyControlStrategy for method echoObjectParam1(Object).
	 */
	private ConcurrencyControlStrategy echoObjectParam1CCStrategy_javalangObjectaValue = clazzWideCCStrategy;
	/**
	 * ConcurrencyControlStrategy for method echoObjectParam(A).
	 */
	private ConcurrencyControlStrategy echoObjectParamCCStrategy_orgrenvorixtestjsonrpcAaValue = clazzWideCCStrategy;
	/**
	 * ConcurrencyControlStrategy for method echoManyParams(int,String,Long).
	 */
	private ConcurrencyControlStrategy echoManyParamsCCStrategy_intind_javalangStringstrNum_javalangLongincremt = clazzWideCCStrategy;

	/**
	 * Redirects service call to implementation.
	 */
	@Override
	public List echo(long aValue, Map<?, ?> __transportableCallContext) throws EchoServiceException {
		// Stamped before any interceptor runs, so a call answered or aborted by an interceptor
		// still counts as an access.
		lastAccess = System.currentTimeMillis();
		// The call context carries the method name and the caller's transportable context map;
		// interceptors receive it in both phases and the reply's second slot is read back from it.
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("echo", __transportableCallContext);
		diMeCallContext.setServiceId(org.renvorix.test.jsonrpc.generated.EchoServiceConstants.getServiceId());
		ArrayList diMeParameters = new ArrayList();
		// The long is boxed to a Long, which is what interceptors see at index 0 of the parameter
		// list.
		diMeParameters.add(aValue);
		diMeCallContext.setParameters(diMeParameters);

		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		InterceptorResponse interceptorResponse;
		// Fetched once per call; the same list drives both phases, so interceptors see the before
		// and after phases in the same order.
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		// Every list returned by this method holds the servant's or an interceptor's value at
		// index 0 and the transportable call context at index 1.
		ArrayList __return = new ArrayList();

		// The before phase sits outside the try/finally below: a RETURN or ABORT here sends
		// neither the start nor the finish notification to the concurrency strategy, and an ABORT
		// here is not logged.
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch (interceptorResponse.getCommand()) {
				case ABORT:
					// ABORT rethrows the interceptor's exception when it is unchecked or the
					// declared checked type; anything else, including a null exception, is
					// wrapped. Example: an IOException given here becomes a RuntimeException with
					// message Interceptor exception and the IOException as its cause.
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException) interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof EchoServiceException)
						throw (EchoServiceException) interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				case RETURN:{
					// Index 0 of the reply list is the result slot. The interceptor's value is
					// answered there at once, with the call context at index 1, and the servant is
					// not called.
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE:{
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
				case CONTINUE:
				default:
					break;
			}
		}

		// Reached only once every before-phase interceptor has continued; the finally below pairs
		// this with notifyServerSideCallFinished. If this call itself throws, no finish
		// notification is sent because the try has not been entered.
		echoCCStrategy_longaValue.notifyServerSideCallStarted(diMeCallContext);
		// The outer try exists only for the finally; the inner try handles logging of the declared
		// checked exception.
		try {
		try {

			// The call goes through the Moskito proxy, and its result is kept as Object and placed
			// unchanged at index 0.
			Object __result = implementation.echo(aValue);
			__return.add(__result);
			// This replaces any value a before-phase OVERWRITE_RETURN_AND_CONTINUE stored in the
			// interception context, so after-phase interceptors start from the servant's result.
			diMeInterceptionContext.setReturnValue(__result);

			// The context goes in at index 1 before the after phase, so an after-phase RETURN can
			// hand back the list as it stands once index 0 is replaced.
			__return.add(diMeCallContext.getTransportableCallContext());

			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
				interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch (interceptorResponse.getCommand()) {
					// Same ABORT handling as before the call, but inside the try: an
					// EchoServiceException thrown here is logged by the catch below, and the
					// finish notification still runs.
					case ABORT:
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException) interceptorResponse.getException();
						if (interceptorResponse.getException() instanceof EchoServiceException)
							throw (EchoServiceException) interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN:{
						// set(0) works here because index 0 was filled right after the servant
						// call; RETURN skips any remaining interceptors.
						__return.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						return __return;
					}
					case OVERWRITE_RETURN_AND_CONTINUE:{
						// The reply value is replaced and the loop goes on, so later interceptors
						// read the new value from the interception context. Example: with
						// interceptors P then Q, P overwriting with x and Q continuing, the reply
						// is [x, context]; if Q also overwrites with y, it becomes [y, context].
						__return.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					}
					case CONTINUE:
					default:
						break;
				}
			}
			return __return;
		 }catch(EchoServiceException e){
			// Only the declared checked exception is caught and logged, and only when Verbosity
			// allows; RuntimeExceptions pass through unlogged. Either way the exception is
			// rethrown unchanged.
			if (Verbosity.logServerSideExceptions()){
				log.error("echo()",e);
			}
			throw e;
		 }
		}finally{
			// Runs for every outcome once the call was started, including servant exceptions and
			// after-phase RETURN or ABORT, so started and finished notifications stay paired.
			echoCCStrategy_longaValue.notifyServerSideCallFinished(diMeCallContext);
		}
	}

	/**
	 * Redirects service call to implementation.
	 */
	@Override
	public List echoObjectParam1(Object aValue, Map<?, ?> __transportableCallContext) throws EchoServiceException {
		// Same flow as echo, differing only in method name, log tag and strategy field; the
		// argument is stored as given, so a null Object goes into the parameter list as null.
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("echoObjectParam1", __transportableCallContext);
		diMeCallContext.setServiceId(org.renvorix.test.jsonrpc.generated.EchoServiceConstants.getServiceId());
		ArrayList diMeParameters = new ArrayList();
		diMeParameters.add(aValue);
		diMeCallContext.setParameters(diMeParameters);

		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		InterceptorResponse interceptorResponse;
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();

		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch (interceptorResponse.getCommand()) {
				case ABORT:
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException) interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof EchoServiceException)
						throw (EchoServiceException) interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE:{
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
				case CONTINUE:
				default:
					break;
			}
		}

		// This field aliases the class-wide strategy like the other three, so echo and
		// echoObjectParam1 calls report to the same strategy object.
		echoObjectParam1CCStrategy_javalangObjectaValue.notifyServerSideCallStarted(diMeCallContext);
		try {
		try {

			Object __result = implementation.echoObjectParam1(aValue);
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);

			__return.add(diMeCallContext.getTransportableCallContext());

			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
				interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch (interceptorResponse.getCommand()) {
					case ABORT:
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException) interceptorResponse.getException();
						if (interceptorResponse.getException() instanceof EchoServiceException)
							throw (EchoServiceException) interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN:{
						__return.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						return __return;
					}
					case OVERWRITE_RETURN_AND_CONTINUE:{
						__return.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					}
					case CONTINUE:
					default:
						break;
				}
			}
			return __return;
		 }catch(EchoServiceException e){
			if (Verbosity.logServerSideExceptions()){
				log.error("echoObjectParam1()",e);
			}
			throw e;
		 }
		}finally{
			// Paired with the start notification above for every call that got past the before
			// phase.
			echoObjectParam1CCStrategy_javalangObjectaValue.notifyServerSideCallFinished(diMeCallContext);
		}
	}

	/**
	 * Redirects service call to implementation.
	 */
	@Override
	public List echoObjectParam(A aValue, Map<?, ?> __transportableCallContext) throws EchoServiceException {
		// Identical sequence to echo with an A argument; the servant is called with the original
		// aValue, not with anything an interceptor puts into the call context's parameter list.
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("echoObjectParam", __transportableCallContext);
		diMeCallContext.setServiceId(org.renvorix.test.jsonrpc.generated.EchoServiceConstants.getServiceId());
		ArrayList diMeParameters = new ArrayList();
		diMeParameters.add(aValue);
		diMeCallContext.setParameters(diMeParameters);

		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		InterceptorResponse interceptorResponse;
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();

		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch (interceptorResponse.getCommand()) {
				case ABORT:
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException) interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof EchoServiceException)
						throw (EchoServiceException) interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE:{
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
				case CONTINUE:
				default:
					break;
			}
		}

		// Not reached when a before-phase interceptor answers or aborts, so such calls leave this
		// strategy untouched.
		echoObjectParamCCStrategy_orgrenvorixtestjsonrpcAaValue.notifyServerSideCallStarted(diMeCallContext);
		try {
		try {

			Object __result = implementation.echoObjectParam(aValue);
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);

			__return.add(diMeCallContext.getTransportableCallContext());

			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
				interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch (interceptorResponse.getCommand()) {
					case ABORT:
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException) interceptorResponse.getException();
						if (interceptorResponse.getException() instanceof EchoServiceException)
							throw (EchoServiceException) interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN:{
						__return.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						return __return;
					}
					case OVERWRITE_RETURN_AND_CONTINUE:{
						__return.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					}
					case CONTINUE:
					default:
						break;
				}
			}
			return __return;
		 }catch(EchoServiceException e){
			if (Verbosity.logServerSideExceptions()){
				log.error("echoObjectParam()",e);
			}
			throw e;
		 }
		}finally{
			// Runs even when the servant or an after-phase interceptor throws, keeping the
			// strategy's bookkeeping paired.
			echoObjectParamCCStrategy_orgrenvorixtestjsonrpcAaValue.notifyServerSideCallFinished(diMeCallContext);
		}
	}

	/**
	 * Redirects service call to implementation.
	 */
	@Override
	public List echoManyParams(int ind,String strNum,Long incremt, Map<?, ?> __transportableCallContext) throws EchoServiceException,IOException {
		// Same flow as echo with three arguments and a second declared checked exception,
		// IOException, which gets its own rethrow branch in both abort switches and its own catch.
		lastAccess = System.currentTimeMillis();
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("echoManyParams", __transportableCallContext);
		diMeCallContext.setServiceId(org.renvorix.test.jsonrpc.generated.EchoServiceConstants.getServiceId());
		ArrayList diMeParameters = new ArrayList();
		// Arguments go in as Integer, String and Long in declaration order, so interceptors read
		// them at indexes 0, 1 and 2; a null strNum or incremt is stored as null.
		diMeParameters.add(ind);
		diMeParameters.add(strNum);
		diMeParameters.add(incremt);
		diMeCallContext.setParameters(diMeParameters);

		InterceptionContext diMeInterceptionContext = new InterceptionContext();
		InterceptorResponse interceptorResponse;
		List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();

		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
			interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch (interceptorResponse.getCommand()) {
				case ABORT:
					if (interceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException) interceptorResponse.getException();
					if (interceptorResponse.getException() instanceof EchoServiceException)
						throw (EchoServiceException) interceptorResponse.getException();
					// Checked after EchoServiceException; an interceptor exception of any other
					// checked type is still wrapped in a RuntimeException.
					if (interceptorResponse.getException() instanceof IOException)
						throw (IOException) interceptorResponse.getException();
					throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
				case RETURN:{
					__return.add(interceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
				}
				case OVERWRITE_RETURN_AND_CONTINUE:{
					// No reply exists before the servant runs: the servant's result will fill slot 0.
					diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
					break;
				}
				case CONTINUE:
				default:
					break;
			}
		}

		// As in echo, reached only after every before-phase interceptor continued; an abort above
		// throws before this line.
		echoManyParamsCCStrategy_intind_javalangStringstrNum_javalangLongincremt.notifyServerSideCallStarted(diMeCallContext);
		try {
		try {

			Object __result = implementation.echoManyParams(ind, strNum, incremt);
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);

			__return.add(diMeCallContext.getTransportableCallContext());

			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
				interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch (interceptorResponse.getCommand()) {
					case ABORT:
						if (interceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException) interceptorResponse.getException();
						if (interceptorResponse.getException() instanceof EchoServiceException)
							throw (EchoServiceException) interceptorResponse.getException();
						// An IOException from an after-phase abort is rethrown as is and then
						// logged by the IOException catch below.
						if (interceptorResponse.getException() instanceof IOException)
							throw (IOException) interceptorResponse.getException();
						throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
					case RETURN:{
						__return.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						return __return;
					}
					case OVERWRITE_RETURN_AND_CONTINUE:{
						__return.set(0, interceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
						break;
					}
					case CONTINUE:
					default:
						break;
				}
			}
			return __return;
		 }catch(EchoServiceException e){
			if (Verbosity.logServerSideExceptions()){
				log.error("echoManyParams()",e);
			}
			throw e;
		 }catch(IOException e){
			// An IOException from the servant or an after-phase abort is logged under the same tag
			// and rethrown unchanged, just like EchoServiceException.
			if (Verbosity.logServerSideExceptions()){
				log.error("echoManyParams()",e);
			}
			throw e;
		 }
		}finally{
			// Runs for every call that reached the start notification, whichever of the two
			// checked exceptions or any unchecked one ended it.
			echoManyParamsCCStrategy_intind_javalangStringstrNum_javalangLongincremt.notifyServerSideCallFinished(diMeCallContext);
		}
	}

	@Override
	public long getCreationTimestamp() {
		// The time the constructor began, in milliseconds since the epoch from
		// System.currentTimeMillis.
		return created;
	}

	@Override
	public long getLastAccessTimestamp() {
		// Zero until the first service call on this skeleton, since lastAccess is written only at
		// the start of the four service methods; after that it is the start time of the latest
		// call in milliseconds.
		return lastAccess;
	}
}
