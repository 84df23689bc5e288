package app.listeners;

// Empty runnable for cases involving empty run method
public final class EmptyRunnable implements Runnable {
    /**
     * Does nothing. Posting it only queues a no-op on the handler.
     */
    @Override
    public void run() {
        // Empty
    }
}
