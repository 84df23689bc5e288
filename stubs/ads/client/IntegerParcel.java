// Stand-in for the ads service's parcel of two ints that IntPairCreator builds.
package ads.client;

public final class IntegerParcel {
    public IntegerParcel(int first, int second) {
    }
}
