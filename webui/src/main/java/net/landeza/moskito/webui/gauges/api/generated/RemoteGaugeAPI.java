/*
 * Declares the RMI form of GaugeAPI. Each method takes an extra transportable call context map and
 * returns a List reply whose index 1 carries the server's context back.
 */
package net.landeza.moskito.webui.gauges.api.generated;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import net.landeza.anoplass.api.APIException;
import net.landeza.anoplass.api.APIInitException;

import org.renvorix.core.lifecycle.ServiceAdapter;

/**
 * The remote version of the interface GaugeAPI.
 */
@SuppressWarnings({"unchecked"})
public interface RemoteGaugeAPI extends Remote, ServiceAdapter {

    public List getGauges(Map<?, ?> __transportableCallContext) throws APIException, RemoteException;
    public List getGauges(String[] names, Map<?, ?> __transportableCallContext) throws APIException, RemoteException;
    // init and deInit also cross RMI, and every method declares RemoteException, as a remote
    // interface needs.
    public List init(Map<?, ?> __transportableCallContext) throws APIInitException, RemoteException;
    public List deInit(Map<?, ?> __transportableCallContext) throws RemoteException;
}
