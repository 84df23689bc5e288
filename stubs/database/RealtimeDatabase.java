// Stand-in for the realtime database's entry point (one per app): name names the database,
// dataLocation says where its data lives; client is made by the caller.
package database;

public final class RealtimeDatabase {
    private static RealtimeDatabase instance;
    public final String name = "default";
    public final String dataLocation = "/realtime-database.json";
    public DatabaseClient client;

    private RealtimeDatabase() {
    }

    public static synchronized RealtimeDatabase getInstance() {
        if (instance == null) {
            instance = new RealtimeDatabase();
        }
        return instance;
    }
}
