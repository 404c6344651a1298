package tai.mengzhu.circle.fragment;

/**
 * Runs the tools tab's clock loop on its own thread.
 */
public class ClockRunnable implements Runnable {
    private final Tab3Fragment fragment;

    public ClockRunnable(Tab3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.runClock();
    }
}
