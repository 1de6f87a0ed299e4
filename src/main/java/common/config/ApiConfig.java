/*
 * Holds the backend base URL, read once when the class loads; it is null if the property is unset.
 */
package common.config;

/**
 * Where the backend is: the "api.baseUrl" setting (a system property), e.g. http://host:port.
 */
public class ApiConfig {
    public static String baseUrl = System.getProperty("api.baseUrl");
}
