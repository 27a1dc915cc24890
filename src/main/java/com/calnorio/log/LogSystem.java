/*
 * Loads log4j settings from a log4j.properties resource in this class's package directory on the
 * classpath, then hands out log4j loggers. The static url field marks that configuration has been
 * done, so getLogger configures only on its first call. main configures separately and logs one
 * error.
 */
package com.calnorio.log;

import java.net.URL;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class LogSystem {
    /**
     * Null until getLogger resolves the resource.
     */
    private static URL url = null;

    public static void main(String[] args) {
        // Builds the classpath resource path from the package name, e.g. com.calnorio.log becomes
        // com/calnorio/log/log4j.properties.
        String strURL = LogSystem.class.getPackage().getName().replaceAll("\\.", "/") + "/log4j.properties";
        // This local hides the static field, so main leaves url null and a later getLogger
        // configures again.
        URL url = LogSystem.class.getClassLoader().getResource(strURL);
        PropertyConfigurator.configure(url);
        Logger logger = Logger.getLogger(LogSystem.class);
        logger.error("LV logger jdoe");

    }

    public static Logger getLogger(Class<?> clazz) {
        // Configure log4j once from the log4j.properties in this package
        if (url == null) {
            String strURL = LogSystem.class.getPackage().getName().replaceAll("\\.", "/") + "/log4j.properties";
            url = LogSystem.class.getClassLoader().getResource(strURL);
            PropertyConfigurator.configure(url);
        }
        Logger logger = Logger.getLogger(clazz);
        // Every call also logs an info line through LogSystem's own logger before returning the
        // caller's logger.
        Logger logger1 = Logger.getLogger(LogSystem.class);
        logger1.info("Logger logger1 = Logger.getLogger(LogSystem.class);");
        return logger;
    }
}
