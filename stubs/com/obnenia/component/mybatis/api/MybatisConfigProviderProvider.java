// Stand-in for the mybatis component's provider interface: only the methods that src/ overrides.
package com.obnenia.component.mybatis.api;

public interface MybatisConfigProviderProvider {
    String getIAMTenantSidKey();
    boolean isTenantenabled();
    String getTenantColumnName();
}
