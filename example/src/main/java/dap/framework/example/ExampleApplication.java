package dap.framework.example;

import com.drarenor.app.service.DWServiceContext;

import dap.framework.service.component.dao.DapUpdateDataSource;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Plays the host's part: routes the update-data-source call to the library, which reads the
 * request body itself, and drops the service context when the request ends.
 */
@SpringBootApplication
@RestController
public class ExampleApplication {

    public static void main(final String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @PostMapping("/dataSource/{appId}")
    public ResponseEntity<Object> updateDataSource(@PathVariable final String appId) throws Exception {
        try {
            return new DapUpdateDataSource().execute(appId);
        } finally {
            DWServiceContext.clear();
        }
    }
}
