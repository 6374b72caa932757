/*
 * Declares the remote form of the now-running API: every operation takes an extra map with the
 * transportable call context and returns a raw List rather than its declared result.
 */
package net.landeza.moskito.webui.nowrunning.api.generated;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import net.landeza.anoplass.api.APIException;
import net.landeza.anoplass.api.APIInitException;

import org.renvorix.core.lifecycle.ServiceAdapter;

/**
 * The remote version of the interface NowRunningAPI.
 */
@SuppressWarnings({"unchecked"})
public interface RemoteNowRunningAPI extends Remote, ServiceAdapter {

    public List getEntryPoints(Map<?, ?> __transportableCallContext) throws APIException, RemoteException;
    // Even the count comes back as a List: the skeleton puts the boxed int in slot 0 and the call
    // context in slot 1.
    public List getNowRunningCount(Map<?, ?> __transportableCallContext) throws APIException, RemoteException;
    public List removePastMeasurement(String producerId, String measurementPosition, Map<?, ?> __transportableCallContext) throws APIException, RemoteException;
    public List init(Map<?, ?> __transportableCallContext) throws APIInitException, RemoteException;
    public List deInit(Map<?, ?> __transportableCallContext) throws RemoteException;
}
