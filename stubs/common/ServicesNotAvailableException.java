// Stand-in for the ads service's failure when its services are not on the device.
package common;

public final class ServicesNotAvailableException extends Exception {
}
