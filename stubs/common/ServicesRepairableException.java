// Stand-in for the ads service's failure when its services need repair.
package common;

public final class ServicesRepairableException extends Exception {
}
