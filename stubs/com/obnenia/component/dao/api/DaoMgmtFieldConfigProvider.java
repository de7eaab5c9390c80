// Stand-in for the dao component's management-field provider interface: only the methods that src/ overrides.
package com.obnenia.component.dao.api;

public interface DaoMgmtFieldConfigProvider {
    String getMgmtFieldInsertMappings();
    String getMgmtFieldUpdateMappings();
    String getMgmtFieldAliasName();
    String getMgmtFieldResolver();
    Boolean isMgmtFieldEnabled();
    Boolean isMgmtFieldIgnoreCustomValue();
    String getSourceAppId();
    Boolean isMultipleAppEnv();
}
