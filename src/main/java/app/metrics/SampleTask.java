package app.metrics;

import logging.Logger;

import proto.Sample;

import util.Timer;

/** Runnable that takes one sample for the given timer and queues it in the collector. */
public final class SampleTask implements Runnable {
  public final int kind;
  public final SampleCollector collector;
  public final Timer snapshot;

  public SampleTask(SampleCollector collector, Timer snapshot, int kind) {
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
         SampleCollector collector = this.collector;
         Timer snapshot = this.snapshot;
         Logger logger = SampleCollector.LOG;
         Sample sample = collector.createSample(snapshot);
         if (sample != null) {
           collector.samples.add(sample);
         }
         break;
       case 1:
         SampleCollector collector1 = this.collector;
         Timer snapshot1 = this.snapshot;
         Logger logger1 = SampleCollector.LOG;
         Sample sample1 = collector1.createSample(snapshot1);
         if (sample1 != null) {
           collector1.samples.add(sample1);
         }
         break;
     }
  }
}
