package net.lordavia.ge_coloring_eng.consts;

/**
 * Every address the app calls lies under one server address. It is a setting, the system property
 * "coloring.server", and points at this machine's stub server by default.
 */
public class EndPoints {
    public static final String SERVER = System.getProperty("coloring.server", "http://127.0.0.1:8089/");

    public static final String API = SERVER + "api/";

    /** The server knows the app by its package name. */
    public static final String PACKAGE = "net.lordavia.ge_coloring_eng";

    public static final String WEBVIEW_URL = SERVER + "web/";

    public static final String IMAGE_RESOURCE = SERVER + "image/";
}
