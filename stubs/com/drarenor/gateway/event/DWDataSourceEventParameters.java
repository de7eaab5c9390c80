// Stand-in for the framework's data source event parameters: the request's JSON body.
package com.drarenor.gateway.event;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

public class DWDataSourceEventParameters {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Map<String, Object> pararmeters;

    public DWDataSourceEventParameters(final String body) throws JsonProcessingException {
        this.pararmeters = MAPPER.readValue(body, new TypeReference<Map<String, Object>>() { });
    }

    public Map<String, Object> getPararmeters() {
        return pararmeters;
    }
}
