/*
 * Reads the optional dwDaoUnderScoreToCamelCase switch from application config for the DAO
 * component.
 */
package dap.framework.service.component.dao.merge;

import com.obnenia.component.dao.api.DaoDataSourceConfigProvider;
import com.drarenor.app.common.DWApplicationConfigUtils;

import org.springframework.util.StringUtils;

public class DapMultipleAppDaoDataSourceConfigProvider implements DaoDataSourceConfigProvider {
    @Override
    public Boolean getDaoUnderScoreToCamelCase() {
        String dwDaoUnderScoreToCamelCase = DWApplicationConfigUtils.getProperty("dwDaoUnderScoreToCamelCase");
        if(StringUtils.hasText(dwDaoUnderScoreToCamelCase)){
            return Boolean.valueOf(dwDaoUnderScoreToCamelCase);
        }
        // A missing or blank value gives null rather than false, so the caller can tell "unset"
        // from "off".
        return null;
    }
}
