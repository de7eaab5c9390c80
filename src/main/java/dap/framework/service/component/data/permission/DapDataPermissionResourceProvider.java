/*
 * Loads the data permission schema and value definitions as JSON text from two fixed application
 * resource files.
 */
package dap.framework.service.component.data.permission;

import com.obnenia.component.data.permission.api.DataPermissionResourceProvider;
import com.drarenor.app.common.DWResourceUtils;

/**
 * data permission component 资源文件获取的实现.
 *
 **/
public class DapDataPermissionResourceProvider implements DataPermissionResourceProvider {

	/**
	 * These names are public constants so that other classes can refer to the same files.
	 */
	public static final String FILE_NAME_SCHEMAS = "data-permission-schemas.json";

	public static final String FILE_NAME_VALUES = "data-permission-values.json";

	@Override
	public String getDataPermissionSchemasJson(String appId) {
		// The appId argument is not used here, so every application gets the same file. The
		// multi-application subclass makes use of it.
		String fileContent = DWResourceUtils.getApplicationResourceString(FILE_NAME_SCHEMAS);
		return fileContent;
	}

	@Override
	public String getDataPermissionValueJson(String appId) {
		String fileContent = DWResourceUtils.getApplicationResourceString(FILE_NAME_VALUES);
		return fileContent;
	}

}
