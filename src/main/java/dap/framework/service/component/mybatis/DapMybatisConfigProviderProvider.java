package dap.framework.service.component.mybatis;

import com.obnenia.component.mybatis.api.MybatisConfigProviderProvider;
import com.drarenor.utils.DWTenantUtils;

/**
 * Single-application variant: every tenant setting comes straight from DWTenantUtils, with no
 * per-app override.
 */
public class DapMybatisConfigProviderProvider implements MybatisConfigProviderProvider {
    @Override
    public String getIAMTenantSidKey(){
        final String IAM_TENANTSIDKEY = DWTenantUtils.getIAMTenantSidKey();
        return IAM_TENANTSIDKEY;
    }

    @Override
    public boolean isTenantenabled() {
        final boolean tenantenabled = DWTenantUtils.isTenantenabled();
        return tenantenabled;
    }

    @Override
    public String getTenantColumnName() {
        return DWTenantUtils.getTenantColumnName();
    }
}
