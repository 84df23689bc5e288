// Stand-in for the realtime database's path check: refuses a path with characters keys can't hold.
package b6;

public final class j_2 {
    private j_2() {
    }

    public static void b(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid path: " + path);
        }
    }
}
