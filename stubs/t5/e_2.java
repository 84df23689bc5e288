// Stand-in for the realtime database's entry point (one per app): a names the database, b where its
// data lives; c is the client, made by the caller.
package t5;

public final class e_2 {
    private static e_2 instance;
    public final String a = "default";
    public final String b = "/realtime-database.json";
    public y5.x c;

    private e_2() {
    }

    public static synchronized e_2 a() {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }
}
