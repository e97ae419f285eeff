package unnamed;

public final class ApiUrls {
    private ApiUrls() {
    }

    /**
     * Where the app list is fetched from. A setting: the system property {@code apps.url}, by
     * default the stubs/ app-list server on this machine (see the README).
     */
    public static String APPS_URL =
            System.getProperty("apps.url", "http://localhost:8080/apps.json");
}
