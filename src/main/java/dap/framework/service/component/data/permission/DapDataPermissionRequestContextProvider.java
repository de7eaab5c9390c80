/*
 * Gives the data permission component the current request's details by reading DWServiceContext
 * afresh on each call. It reports whether several applications are merged into one deployment. It
 * can also run a piece of business logic under another application's id through a source-app
 * switch processor.
 */
package dap.framework.service.component.data.permission;

import com.obnenia.component.data.permission.api.DataPermissionRequestContextProvider;
import com.drarenor.app.merge.DWSourceAppAwareUtils;
import com.drarenor.app.merge.processor.DWSourceAppSwitchProcessor;
import com.drarenor.app.service.DWServiceContext;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * data permission component 从DWServiceContext获取配置请求上下文的实现
 *
 **/
public class DapDataPermissionRequestContextProvider implements DataPermissionRequestContextProvider {

	/**
	 * One processor is created per provider instance and reused by every switchAppContext call.
	 */
	private DWSourceAppSwitchProcessor switchContextAppIdProcessor = new DWSourceAppSwitchProcessor();

	@Override
	public String getRequestUserId(){
		// The user id is the profile map's "userId" entry, cast to String. A non-String value
		// there throws ClassCastException.
		return (String) DWServiceContext.getContext().getProfile().get("userId");
	}

	@Override
	public Map<String, Object> getProfile() {
		return DWServiceContext.getContext().getProfile();
	}

	@Override
    public String getToken(){
		return DWServiceContext.getContext().getToken();
	}

	@Override
	public Map<String, Object> getRequestHeader() {
		return DWServiceContext.getContext().getRequestHeader();
	}

	@Override
	public boolean getAllowCrossTenant() {
		return DWServiceContext.getContext().getAllowCrossTenant();
	}

    @Override
    public String getRequestURI() {
        return DWServiceContext.getContext().getRequestURI();
    }

	@Override
	public boolean isMultipleAppEnv() {
		return DWSourceAppAwareUtils.isMultipleAppEnvironment();
	}

	@Override
	public String switchAppContext(String appId, Callable<String> businessLogic) throws Exception {
		// The appId is handed to the processor as a supplier, together with the logic to run. The
		// processor's result is cast back to String.
		return (String) switchContextAppIdProcessor.process(() -> appId,businessLogic);
	}

}
