/*
 * Picks per-application data permission files when merged applications share one deployment. If
 * appId is null or blank, it falls back to the parent class's shared files.
 */
package dap.framework.service.component.data.permission;

import com.drarenor.app.common.DWResourceUtils;

import org.springframework.util.StringUtils;

public class DapMultipleAppPermissionResourceProvider extends DapDataPermissionResourceProvider {


    /**
     * The %s is replaced by the appId, so appId "crm" reads "crm-data-permission-schemas.json".
     */
    public static final String FILE_NAME_SCHEMAS_PLACEHOLDER = "%s-data-permission-schemas.json";

    public static final String FILE_NAME_VALUES_PLACEHOLDER = "%s-data-permission-values.json";


    @Override
    public String getDataPermissionSchemasJson(String appId) {
        //当appId不为空的时候优先以appId开头的文件
        if(StringUtils.hasText(appId)){
            // Once an appId is given, the shared file is never consulted, even if the app-specific
            // resource is absent. Whatever the lookup returns is passed straight back.
            return DWResourceUtils.getApplicationResourceString(String.format(FILE_NAME_SCHEMAS_PLACEHOLDER,appId));
        }
        //否则取默认文件
        return super.getDataPermissionSchemasJson(appId);
    }

    @Override
    public String getDataPermissionValueJson(String appId) {
        //当appId不为空的时候优先以appId开头的文件
        if(StringUtils.hasText(appId)){
            return DWResourceUtils.getApplicationResourceString(String.format(FILE_NAME_VALUES_PLACEHOLDER,appId));
        }
        return super.getDataPermissionValueJson(appId);
    }
}
