/*
 * Scheduled by MemoryMonitor.startCollecting on its executor, so run is called once per period.
 * Every kind value, 1 or any other, stores the same two fields and takes the same path: it builds
 * a sample for the timer and queues it only when it is non-null. A null timer therefore makes each
 * run a no-op.
 */
package app.metrics;

import com.google.firebase.perf.v1.AndroidMemoryReading;

import com.google.firebase.perf.util.Timer;

/** Runnable that takes one memory sample for the given timer and queues it in the monitor. */
public final class MemorySampleTask implements Runnable {
  /**
   * Only selects a switch branch, and every branch behaves the same way.
   */
  public final int kind;
  public final MemoryMonitor monitor;
  public final Timer snapshot;

  public MemorySampleTask(MemoryMonitor monitor, Timer snapshot, int kind) {
    this.kind = kind;
    switch (kind) {
      default:
        this.monitor = monitor;
        this.snapshot = snapshot;
        break;
      case 1:
        this.monitor = monitor;
        this.snapshot = snapshot;
        break;
    }
  }

  @Override
  public void run() {
     switch (this.kind) {
       default:
         MemoryMonitor monitor = this.monitor;
         // createSample returns null when the timer is null, and that result is skipped.
         AndroidMemoryReading sample = monitor.createSample(this.snapshot);
         if (sample != null) {
           monitor.samples.add(sample);
         }
         break;
       case 1:
         MemoryMonitor monitor1 = this.monitor;
         AndroidMemoryReading sample1 = monitor1.createSample(this.snapshot);
         if (sample1 != null) {
           monitor1.samples.add(sample1);
         }
         break;
     }
  }
}
