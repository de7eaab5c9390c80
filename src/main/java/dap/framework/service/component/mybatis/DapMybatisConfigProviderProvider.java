/*
 * Gives the MyBatis component its tenant settings by passing each call straight to DWTenantUtils,
 * with no per-application override.
 */
package dap.framework.service.component.mybatis;

import com.obnenia.component.mybatis.api.MybatisConfigProviderProvider;
import com.drarenor.utils.DWTenantUtils;

public class DapMybatisConfigProviderProvider implements MybatisConfigProviderProvider {
    @Override
    public String getIAMTenantSidKey(){
        return DWTenantUtils.getIAMTenantSidKey();
    }

    @Override
    public boolean isTenantenabled() {
        return DWTenantUtils.isTenantenabled();
    }

    @Override
    public String getTenantColumnName() {
        return DWTenantUtils.getTenantColumnName();
    }
}
