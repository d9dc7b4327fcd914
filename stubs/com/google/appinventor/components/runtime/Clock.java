// Stand-in for the component runtime's Clock (no registry serves the component library).
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/**
 * Fires Timer on the main looper every TimerInterval ms once initialized. Unless TimerAlwaysFires,
 * it does not fire while its form is paused.
 */
public class Clock extends ComponentBase {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable ticker = this::tick;
  private int interval = 1000;
  private boolean alwaysFires = true;
  private boolean running;
  private boolean paused;

  public Clock(Form container) {
    super(container);
    container.clocks.add(this);
  }

  public void Initialize() {
    running = true;
    schedule();
  }

  public void TimerInterval(int interval) {
    this.interval = interval;
    schedule();
  }

  public void TimerAlwaysFires(boolean alwaysFires) {
    this.alwaysFires = alwaysFires;
    schedule();
  }

  /** The device clock in ms. */
  public long SystemTime() {
    return System.currentTimeMillis();
  }

  public void Timer() {
    EventDispatcher.dispatchEvent(this, "Timer");
  }

  void onPause() {
    paused = true;
    schedule();
  }

  void onResume() {
    paused = false;
    schedule();
  }

  private void schedule() {
    handler.removeCallbacks(ticker);
    if (running && (alwaysFires || !paused)) {
      handler.postDelayed(ticker, interval);
    }
  }

  private void tick() {
    schedule();
    Timer();
  }
}
