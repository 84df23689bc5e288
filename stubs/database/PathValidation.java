// Stand-in for the realtime database's path check: refuses a path with characters keys can't hold.
package database;

public final class PathValidation {
    private PathValidation() {
    }

    public static void validatePath(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid path: " + path);
        }
    }
}
