// Stand-in for the ads service's network log entry of a body's bytes: nothing is logged in the stand-in.
package app.worker;

public final class ByteRunnable implements Runnable {
    public ByteRunnable(byte[] bytes, int kind) {
    }

    @Override
    public void run() {
    }
}
