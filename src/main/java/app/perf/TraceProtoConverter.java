/*
 * Converts a performance Trace into a TraceMetric protobuf, copying its name, start time,
 * duration, counters, custom attributes and sessions. Nested traces are converted by recursion, so
 * the result mirrors the trace tree.
 */
package app.perf;

import com.google.firebase.perf.metrics.Trace;

import com.google.firebase.perf.session.PerfSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.v1.TraceMetric;

import com.google.protobuf.MapFieldLite;

public class TraceProtoConverter {

    public final Trace trace;

    public TraceProtoConverter(Trace trace) {
        this.trace = trace;
    }

    public TraceMetric toProto() {
        Trace trace = this.trace;

        TraceMetric.Builder metricBuilder = TraceMetric.newBuilder();

        String name = trace.h;
        metricBuilder.setName(name);

        var start = trace.o;
        long startTime = start.f;
        metricBuilder.setStartTime(startTime);

        Trace tr = this.trace;

        var start2 = tr.o;
        long duration = start2.b(tr.p);
        metricBuilder.setDuration(duration);

        // Each counter is stored under its key, so two counters with the same key would leave only
        // the last value.
        for (Counter counter : trace.k.values()) {
            metricBuilder.putCounters(counter.key, counter.getCount());
        }

        List<Trace> subtraces = trace.j;

        if (!subtraces.isEmpty()) {
            // Each subtrace gets its own converter and is fully built before being appended, so
            // deeper levels finish first.
            for (Trace subtrace : subtraces) {
                TraceMetric subtraceProto = new TraceProtoConverter(subtrace).toProto();
                // copyOnWrite is needed before each static mutator call on metricBuilder.instance,
                // because the code bypasses the builder's own setters and the instance may still
                // be shared with an earlier built message.
                metricBuilder.copyOnWrite();
                TraceMetric.addSubtraces(metricBuilder.instance, subtraceProto);
            }
        }


        // Attributes are merged with putAll, so an incoming key overwrites any value already in
        // the map.
        Map<String, String> attributes = trace.getAttributes();
        metricBuilder.copyOnWrite();
        ((MapFieldLite) TraceMetric.getMutableCustomAttributesMap(metricBuilder.instance)).putAll(attributes);

        // Snapshot of the trace's non-null sessions, taken under the session list lock.
        List<PerfSession> sessions;
        synchronized (trace.i) {
            ArrayList<PerfSession> sessionList = new ArrayList<>();
            for (PerfSession session : trace.i) {
                if (session != null) {
                    sessionList.add(session);
                }
            }
            sessions = Collections.unmodifiableList(sessionList);
        }

        com.google.firebase.perf.v1.PerfSession[] sessionProto = PerfSession.buildAll(sessions);
        // When buildAll returns null, the metric simply has no sessions.
        if (sessionProto != null) {
            List<com.google.firebase.perf.v1.PerfSession> sessionProtoList = Arrays.asList(sessionProto);
            metricBuilder.copyOnWrite();
            TraceMetric.addAllPerfSessions(metricBuilder.instance, sessionProtoList);
        }


        return metricBuilder.build();
    }
}
