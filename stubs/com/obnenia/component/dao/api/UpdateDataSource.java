// Stand-in for the dao component's update-data-source interface: only the method that src/ overrides.
package com.obnenia.component.dao.api;

import org.springframework.http.ResponseEntity;

public interface UpdateDataSource {
    ResponseEntity<Object> execute(String appId) throws Exception;
}
