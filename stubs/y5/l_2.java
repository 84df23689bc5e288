// Stand-in for the realtime database's path: the name of a node under the root.
package y5;

public final class l_2 {
    public final String path;

    public l_2(String path) {
        this.path = path;
    }
}
