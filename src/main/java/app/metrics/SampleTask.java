/*
 * Calls the CpuGaugeCollector's createSample with the stored timer on each run and adds the
 * resulting CpuMetricReading to the collector's samples only when it is non-null. Kind 1 and every
 * other kind value follow the identical path in both the constructor and run.
 */
package app.metrics;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;

import com.google.firebase.perf.v1.CpuMetricReading;

import com.google.firebase.perf.util.Timer;

/** Runnable that takes one sample for the given timer and queues it in the collector. */
public final class SampleTask implements Runnable {
  /**
   * Only selects a switch branch, and the branches do the same work.
   */
  public final int kind;
  public final CpuGaugeCollector collector;
  public final Timer snapshot;

  public SampleTask(CpuGaugeCollector collector, Timer snapshot, int kind) {
    this.kind = kind;
    switch (kind) {
      default:
        this.collector = collector;
        this.snapshot = snapshot;
        break;
      case 1:
        this.collector = collector;
        this.snapshot = snapshot;
        break;
    }
  }

  @Override
  public void run() {
     switch (kind) {
       default:
         CpuGaugeCollector collector = this.collector;
         CpuMetricReading sample = collector.createSample(this.snapshot);
         // A null reading is skipped, so the queue receives only readings that were built.
         if (sample != null) {
           collector.samples.add(sample);
         }
         break;
       case 1:
         CpuGaugeCollector collector1 = this.collector;
         CpuMetricReading sample1 = collector1.createSample(this.snapshot);
         if (sample1 != null) {
           collector1.samples.add(sample1);
         }
         break;
     }
  }
}
