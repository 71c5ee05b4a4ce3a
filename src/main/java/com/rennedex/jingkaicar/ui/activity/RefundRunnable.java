package com.rennedex.jingkaicar.ui.activity;

/**
 * Carries the activity and message so that showError runs later, wherever this runnable is
 * posted.
 */
final class RefundRunnable implements Runnable {
    private final TuiKuanActivity activity;
    private final String message;

    private RefundRunnable(TuiKuanActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public static Runnable create(TuiKuanActivity activity, String message) {
        return new RefundRunnable(activity, message);
    }

    @Override
    public void run() {
        activity.showError(message);
    }
}
