// Stand-in for the realtime database's path: the name of a node under the root.
package database;

public final class DatabasePath {
    public final String path;

    public DatabasePath(String path) {
        this.path = path;
    }
}
