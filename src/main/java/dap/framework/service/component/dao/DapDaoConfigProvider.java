package dap.framework.service.component.dao;

import com.obnenia.component.dao.api.DaoConfigProvider;
import com.drarenor.app.common.DWApplicationConfigUtils;
import com.drarenor.app.common.DWApplicationPropertiesUtils;
import com.drarenor.app.common.DWPropertiesUtils;
import com.drarenor.app.module.DWModulePropertiesUtils;
import com.drarenor.app.service.DWServiceContext;
import com.drarenor.utils.DWTenantUtils;

import java.util.Properties;

/**
 * dao component 基础配置文件获取的实现<br>
 **/
public class DapDaoConfigProvider implements DaoConfigProvider {
	
	/**
	 * 获取配置seata.enabled
	 * @param defaultValue 默认值
	 * @return 对应值
	 */
	@Override
	public String getSeataEnabled(final String defaultValue){
		// The caller's defaultValue is handed straight to the config lookup, so each caller picks
		// its own fallback for seata.enabled.
		final String seataEnabled = DWApplicationConfigUtils.getProperty("seata.enabled", defaultValue);
		return seataEnabled;
	}

	

	/**
	 * 获取配置appId
	 * @param defaultValue 默认值
	 * @return 对应值
	 */
	@Override
	public String getAppId(final String defaultValue){
		final String appId = DWApplicationConfigUtils.getProperty("appId", defaultValue);
		return appId;
	}
	
	/**
	 * 获取应用模块层的配置值（application-module的properties文件）
	 * @param propertiesName 配置文件名称
	 * @param moduleName 模块名称
	 * @param key 属性的键
	 * @return 属性的值
	 */
	@Override
	public String getModuleLayerValue(final String propertiesName, final String moduleName, final String key){
		// No fallback is passed here; the overload below is the one that takes a default value.
		final String value = DWModulePropertiesUtils.getProperty(propertiesName, moduleName, key);
		return value;
	}
	
	/**
	 * 获取应用模块层的配置值（application-module的properties文件）
	 * @param propertiesName 配置文件名称
	 * @param moduleName 模块名称
	 * @param key 属性的键
	 * @param defaultValue 属性的默认值
	 * @return 属性的值
	 */
	@Override
	public String getModuleLayerValue(final String propertiesName, final String moduleName, final String key, final String defaultValue){
		final String value = DWModulePropertiesUtils.getProperty(propertiesName, moduleName, key, defaultValue);
		return value;
	}
	

	/**
	 * 获取应用模块层的配置文件
	 * @param propertiesName 配置文件名称
	 * @param moduleName 模块名称
	 * @return 应用模块层的配置文件
	 */
	@Override
	public Properties getModuleLayerProperties(final String propertiesName, final String moduleName){
		final Properties properties = DWPropertiesUtils.getApplicationModuleProperties(propertiesName, moduleName);
		return properties;
	}
	
	/**
	 * 获取应用层的配置值（application的properties文件）
	 * @param propertiesName 配置文件名称
	 * @param key 属性的键
	 * @return 属性的值
	 */
	@Override
	public String getApplicationLayerValue(final String propertiesName, final String key){
		final String value = DWApplicationPropertiesUtils.getProperty(propertiesName, key);
		return value;
	}
	
	/**
	 * 获取应用层的配置值（application的properties文件）
	 * @param propertiesName 配置文件名称
	 * @param key 属性的键
	 * @param defaultValue 属性的默认值
	 * @return 属性的值
	 */
	@Override
	public String getApplicationLayerValue(final String propertiesName, final String key, final String defaultValue){
		final String value = DWApplicationPropertiesUtils.getProperty(propertiesName, key, defaultValue);
		return value;
	}
	
	/**
	 * 获取应用层的配置文件
	 * @param propertiesName 配置文件名称
	 * @return 应用层的配置文件
	 */
	@Override
	public Properties getApplicationLayerProperties(final String propertiesName){
		final Properties properties = DWPropertiesUtils.getApplicationProperties(propertiesName);
		return properties;
	}
	
	/**
	 * 是否启用租户隔离机制
	 * @return true:启用  false:不启用
	 */
	@Override
    public boolean isTenantenabled() {
		// Delegates to DWTenantUtils. DapMultipleAppDaoConfigProvider overrides this and
		// getTenantColumnName to read application config instead.
		final boolean tenantEnabled = DWTenantUtils.isTenantenabled();
		return tenantEnabled;
	}
    
    /**
     * 把租户的objectSid统一规定成特定的名称
     * @return objectSid统一改写的名称
     */
	@Override
	public String getIAMTenantSidKey(){
		final String iamTenantSid = DWTenantUtils.getIAMTenantSidKey();
		return iamTenantSid;
	}
    
	/**
	 * 获取数据库表中租户字段的名称
	 * @return 数据库表中租户字段的名称 
	 */
	@Override
	public String getTenantColumnName(){
		final String tenantColumnName = DWTenantUtils.getTenantColumnName();
		return tenantColumnName;
	}
	
	/**
	 * 获取租户在SQL语句中标识的名称
	 * @return 标识的名称
	 */
	@Override
	public String getTenantTagByColumnName(){
		// All tenant tag and marker getters below pass the DWTenantUtils value through unchanged;
		// this class adds no defaults of its own.
		final String sqlTenantTag = DWTenantUtils.getTenantTagByColumnName();
		return sqlTenantTag;
	}
	
	/**
	 * 在SQL语句中租户标识的开始符
	 * @return 租户标识的开始符
	 */
	@Override
	public String getSqlTenantNameTag(){
		final String sqlTenantNameTag = DWTenantUtils.getSqlTenantNameTag();
		return sqlTenantNameTag;
	}
	
	/**
	 * SQL语句中租户标识的结束符
	 * @return 租户标识的结束符
	 */
	@Override
	public String getSqlTenantValueTag(){
		final String sqlTenantValueTag = DWTenantUtils.getSqlTenantValueTag();
		return sqlTenantValueTag;
	}
	
	/**
	 * 获取sql执行器忽略租户控制的标识
	 * @return 忽略租户控制的标识
	 */
	@Override
	public String getTenantIgnoreTagByColumnName(){
		final String sqlIgnoreTenantTag = DWTenantUtils.getTenantIgnoreTagByColumnName();
		return sqlIgnoreTenantTag;
	}
	
	/**
	 * 获取sql执行器忽略租户控制的开始标识
	 * @return 忽略租户控制的开始标识
	 */
	@Override
	public String getSqlIgnoreTenantNameTag(){
		final String sqlIgnoreTenantNameTag = DWTenantUtils.getSqlIgnoreTenantNameTag();
		return sqlIgnoreTenantNameTag;
	}
	
	/**
	 * 获取sql执行器忽略租户控制的结束标识
	 * @return 忽略租户控制的结束标识
	 */
	@Override
	public String getSqlIgnoreTenantValueTag(){
		final String sqlIgnoreTenantValueTag = DWTenantUtils.getSqlIgnoreTenantValueTag();
		return sqlIgnoreTenantValueTag;
	}
	
	/**
	 * 获取当前服务上下文中的数据源
	 * @return 数据源
	 */
	@Override
	public String getDataSource() {
		// Read from the current service context on every call and never cached, so it always
		// reflects the active request's data source.
		return DWServiceContext.getContext().getDataSource();
	}
	
	/**
	 * 数据库是否使用全局加密密钥.
	 * @return "true":使用， "false":不使用
	 */
	@Override
	public String dbUseGlobalCryptoKey() {
		// An unset key is read as "", which falls through to "false".
		final String value = DWApplicationConfigUtils.getProperty("dbUseGlobalCryptoKey", "");
		// Only a case-insensitive "true" gives "true". For example "TRUE" returns "true", while
		// "yes", "1" or "" return "false". The result is always one of these two strings.
		if(Boolean.TRUE.toString().equalsIgnoreCase(value)) {
			return Boolean.TRUE.toString();
		}else {
			return Boolean.FALSE.toString();
		}
	}
}
