// Stand-in for the dao component's data source provider interface: only the method that src/ overrides.
package com.obnenia.component.dao.api;

public interface DaoDataSourceConfigProvider {
    Boolean getDaoUnderScoreToCamelCase();
}
