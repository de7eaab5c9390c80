// Stand-in for the framework's request wrapper that keeps the request body.
package com.drarenor.gateway.http;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;

import java.io.IOException;

public class DWRequestWrapper extends HttpServletRequestWrapper {

    private final byte[] body;

    public DWRequestWrapper(final HttpServletRequest request) throws IOException {
        super(request);
        this.body = request.getInputStream().readAllBytes();
    }

    public byte[] getBody() {
        return body;
    }
}
