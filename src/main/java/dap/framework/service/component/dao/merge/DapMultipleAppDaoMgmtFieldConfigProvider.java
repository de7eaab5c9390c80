/*
 * Supplies the DAO component's management-field settings from application config. In a merged
 * multi-application setup, it also tells the component which source application the current
 * request belongs to. The four mapping and name getters return the raw property, which may be
 * null.
 */
package dap.framework.service.component.dao.merge;

import com.obnenia.component.dao.api.DaoMgmtFieldConfigProvider;
import com.drarenor.app.common.DWApplicationConfigUtils;
import com.drarenor.app.merge.DWSourceAppAwareUtils;
import com.drarenor.app.service.DWServiceContext;

import org.springframework.util.StringUtils;

public class DapMultipleAppDaoMgmtFieldConfigProvider implements DaoMgmtFieldConfigProvider {

    @Override
    public String getMgmtFieldInsertMappings() {
        return DWApplicationConfigUtils.getProperty("mgmtFieldInsertMappings");
    }

    @Override
    public String getMgmtFieldUpdateMappings() {
        return DWApplicationConfigUtils.getProperty("mgmtFieldUpdateMappings");
    }

    @Override
    public String getMgmtFieldAliasName() {
        return DWApplicationConfigUtils.getProperty("mgmtFieldAliasName");
    }

    @Override
    public String getMgmtFieldResolver() {
        return DWApplicationConfigUtils.getProperty("mgmtFieldResolver");
    }

    @Override
    public Boolean isMgmtFieldEnabled() {
        String mgmtFieldEnabled = DWApplicationConfigUtils.getProperty("mgmtFieldEnabled");
        // A missing or blank value yields null, so the component can apply its own default.
        // Boolean.valueOf returns true only for "true" (case ignored), so any other text gives
        // false.
        if(StringUtils.hasText(mgmtFieldEnabled)){
            return Boolean.valueOf(mgmtFieldEnabled);
        }
        return null;
    }

    @Override
    public Boolean isMgmtFieldIgnoreCustomValue() {
        String mgmtFieldIgnoreCustomValue = DWApplicationConfigUtils.getProperty("mgmtFieldIgnoreCustomValue");
        // This uses the same rule as isMgmtFieldEnabled: null when unset, and true only for
        // "true".
        if(StringUtils.hasText(mgmtFieldIgnoreCustomValue)){
            return Boolean.valueOf(mgmtFieldIgnoreCustomValue);
        }
        return null;
    }

    //多应用的情况下，按当前请求的分组名取来源应用的appId
    @Override
    public String getSourceAppId() {
        // The group name is read from the service context on each call, so the result follows the
        // request currently in that context.
        String sourceAppId = DWSourceAppAwareUtils.getSourceAppId(DWServiceContext.getContext().getGroupName());
        return sourceAppId;
    }

    @Override
    public Boolean isMultipleAppEnv() {
        return DWSourceAppAwareUtils.isMultipleAppEnvironment();
    }
}
