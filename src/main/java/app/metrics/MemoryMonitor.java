/*
 * startCollecting (re)schedules a MemorySampleTask at a fixed rate on one background thread. Each
 * run calls createSample with the given Timer and appends any non-null reading to the samples
 * queue, from which other threads can read. Calling startCollecting again cancels the previous
 * schedule, so one sampling task stays active.
 */
package app.metrics;

import android.annotation.SuppressLint;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import com.google.firebase.perf.logging.AndroidLogger;

import com.google.protobuf.GeneratedMessageLite;

import com.google.firebase.perf.v1.AndroidMemoryReading;

import com.google.firebase.perf.util.Utils;
import com.google.firebase.perf.util.StorageUnit;
import com.google.firebase.perf.util.Timer;

/**
 * Periodically samples the memory used by the app's heap and queues the samples.
 */
public class MemoryMonitor {

  public static final AndroidLogger LOG = AndroidLogger.getInstance();

  @SuppressLint("StaticFieldLeak")
  public static final MemoryMonitor INSTANCE = new MemoryMonitor();

  /**
   * A single-thread scheduled executor runs the samples one after another, never in parallel.
   */
  public final ScheduledExecutorService executor;

  /**
   * A concurrent queue, because the sampler thread adds readings while other threads may read
   * them.
   */
  public final ConcurrentLinkedQueue<AndroidMemoryReading> samples;

  public final Runtime runtime;

  /**
   * Holds the current schedule so the next startCollecting call can cancel it.
   */
  public ScheduledFuture future = null;

  public long periodMillis = -1;

  public MemoryMonitor() {
    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    Runtime runtime = Runtime.getRuntime();
    this.executor = executor;
    this.samples = new ConcurrentLinkedQueue<>();
    this.runtime = runtime;
  }

  /**
   * synchronized so that two callers cannot both schedule a task. The old task is cancelled
   * without interrupting a sample already running. A non-positive period makes scheduleAtFixedRate
   * throw IllegalArgumentException, and that exception is not caught here.
   */
  public final synchronized void startCollecting(long periodMillis, Timer snapshot) {
    this.periodMillis = periodMillis;

    if (future != null) {
      future.cancel(false);
    }

    // Schedule the runner with a period of periodMillis.
    try {
      // An initial delay of 0 takes the first sample immediately.
      future = executor.scheduleAtFixedRate(new MemorySampleTask(this, snapshot, 0), 0, periodMillis,
          TimeUnit.MILLISECONDS);
    } catch (RejectedExecutionException e) {
      // Scheduling is rejected, for example, once the executor has been shut down. The failure is
      // only logged, and no sampling runs.
      LOG.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
    }
  }

  public final AndroidMemoryReading createSample(Timer snapshot) {
    if (snapshot == null) {
      return null;
    }
    // The timestamp is the timer's start plus its elapsed time. For example, a start of 1,000,000
    // µs plus 250,000 µs elapsed gives 1,250,000.
    long timeMicros = snapshot.startMicros + snapshot.elapsedMicros();
    GeneratedMessageLite.Builder memorySampleBuilder = AndroidMemoryReading.newBuilder();
    // A protobuf-lite builder needs copyOnWrite before each change to its instance, so that an
    // instance it shares is not modified.
    memorySampleBuilder.copyOnWrite();
    AndroidMemoryReading.setTimeMicros((AndroidMemoryReading) memorySampleBuilder.instance, timeMicros);
    int usedAppHeap =
        Utils.saturatedIntCast(StorageUnit.BYTES.toKilobytes(runtime.totalMemory() - runtime.freeMemory()));
    memorySampleBuilder.copyOnWrite();
    AndroidMemoryReading.setUsedAppHeap((AndroidMemoryReading) memorySampleBuilder.instance, usedAppHeap);
    return (AndroidMemoryReading) memorySampleBuilder.build();
  }
}
