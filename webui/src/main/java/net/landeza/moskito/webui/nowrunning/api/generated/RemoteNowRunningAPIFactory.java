/*
 * Creates NowRunningAPI instances as a new RemoteNowRunningAPIStub on each create call; nothing is
 * cached, so every caller gets its own stub.
 */
package net.landeza.moskito.webui.nowrunning.api.generated;

import net.landeza.anoprise.metafactory.ServiceFactory;
import net.landeza.moskito.webui.nowrunning.api.NowRunningAPI;

/**
 * ServiceFactory that creates the remote stub for NowRunningAPI.
 */
@SuppressWarnings({"unchecked"})
public class RemoteNowRunningAPIFactory implements ServiceFactory<NowRunningAPI>{

	@Override public NowRunningAPI create(){
		return new RemoteNowRunningAPIStub();
	}

}
