// Stand-in for the framework's HTTP utility: the current request from Spring's RequestContextHolder.
package com.drarenor.gateway.utils;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public final class HttpServerletUtil {

    private HttpServerletUtil() {
    }

    public static HttpServletRequest getRequest() {
        return ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
    }
}
