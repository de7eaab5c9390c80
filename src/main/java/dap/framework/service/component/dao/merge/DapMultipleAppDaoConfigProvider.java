/*
 * Reads two settings from application config instead of the tenant utility used by the parent
 * class. Tenant isolation defaults to on, and the column name falls back to the inherited value.
 */
package dap.framework.service.component.dao.merge;

import com.drarenor.app.common.DWApplicationConfigUtils;
import com.drarenor.app.dao.filter.DWSQLTenantIsolationFilter;

import dap.framework.service.component.dao.DapDaoConfigProvider;

import org.apache.commons.lang3.BooleanUtils;

/**
 * 多应用合并环境下dao component重写的配置获取实现<br>
 *
 **/
public class DapMultipleAppDaoConfigProvider extends DapDaoConfigProvider {

	private static final String DEFAULT_PROPERTY_TENANT_COLUMN_NAME = "tenantColumnname";

	/**
	 * 是否启用租户隔离机制.
	 * @return true:启用  false:不启用.
	 */
	@Override
	public boolean isTenantenabled() {
		// BooleanUtils.toBoolean treats null and unrecognised text as false, so only an absent key
		// gets the "true" default.
		return BooleanUtils.toBoolean(DWApplicationConfigUtils.getProperty(DWSQLTenantIsolationFilter.OPTION_TENANT_ENABLED,"true"));
	}

	@Override
	public String getTenantColumnName(){
		// The inherited lookup runs on every call, even when the key is set, because it is
		// evaluated as the default argument.
		return DWApplicationConfigUtils.getProperty(DEFAULT_PROPERTY_TENANT_COLUMN_NAME,super.getTenantColumnName());
	}
	

}
